/*
 * Binds the settings_debug_activity layout, whose root is a LinearLayout holding one required
 * FrameLayout with the id settings. inflate expands the layout without attaching it during
 * inflation, optionally adds the root to the parent, then calls bind. bind looks up that child and
 * throws a NullPointerException naming the id if it is absent.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class SettingsDebugActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child view the binding keeps; bind refuses to build an instance without it.
   */
  @NonNull
  public final FrameLayout settings;

  public SettingsDebugActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settings) {
    this.rootView = rootView;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not the parent, as the returned view that bind then receives.
    View root = inflater.inflate(R.layout.settings_debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDebugActivityBinding bind(@NonNull View rootView) {
    int id;
    // Single-lookup form of the labeled-break pattern: a missing settings view skips the return
    // and falls through to the throw below.
    missingId: {
      id = R.id.settings;
      FrameLayout settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new SettingsDebugActivityBinding((LinearLayout) rootView, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
