/*
 * Holds typed references to a layout rooted in a WindowInsetsFrameLayoutApply that contains a
 * settings button and three text views labeled for battery, bike data and speed. The inflate
 * methods inflate that layout detached, add it to a parent when asked, and pass its root to bind.
 * bind looks up each child by ID and throws a NullPointerException naming the first one missing.
 * When bind succeeds, the root and all four children were found, and the casts confirm their
 * expected types.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutApply;

public final class LayoutDebugMenuBinding implements ViewBinding {
  /**
   * bind casts the view it receives to WindowInsetsFrameLayoutApply, so this layout must be rooted
   * in that type.
   */
  @NonNull
  public final WindowInsetsFrameLayoutApply rootView;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final TextView textViewBattery;

  @NonNull
  public final TextView textViewBikeData;

  @NonNull
  public final TextView textViewSpeed;

  public LayoutDebugMenuBinding(@NonNull WindowInsetsFrameLayoutApply rootView,
      @NonNull MaterialButton buttonSettings, @NonNull TextView textViewBattery,
      @NonNull TextView textViewBikeData, @NonNull TextView textViewSpeed) {
    this.rootView = rootView;
    this.buttonSettings = buttonSettings;
    this.textViewBattery = textViewBattery;
    this.textViewBikeData = textViewBikeData;
    this.textViewSpeed = textViewSpeed;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutApply getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. After a break, the exception names the
    // first absent view in the order buttonSettings, textViewBattery, textViewBikeData,
    // textViewSpeed.
    missingId: {
      id = R.id.buttonSettings;
      MaterialButton buttonSettings = (MaterialButton) rootView.findViewById(id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.textViewBattery;
      TextView textViewBattery = (TextView) rootView.findViewById(id);
      if (textViewBattery == null) {
        break missingId;
      }

      id = R.id.textViewBikeData;
      TextView textViewBikeData = (TextView) rootView.findViewById(id);
      if (textViewBikeData == null) {
        break missingId;
      }

      id = R.id.textViewSpeed;
      TextView textViewSpeed = (TextView) rootView.findViewById(id);
      if (textViewSpeed == null) {
        break missingId;
      }

      // A root that is not a WindowInsetsFrameLayoutApply fails this cast with ClassCastException
      // rather than the missing-view exception.
      return new LayoutDebugMenuBinding((WindowInsetsFrameLayoutApply) rootView, buttonSettings,
          textViewBattery, textViewBikeData, textViewSpeed);
    }
    // Reached only through a break. The stored ID becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
