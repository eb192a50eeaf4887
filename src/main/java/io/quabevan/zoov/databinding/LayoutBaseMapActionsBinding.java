/*
 * Holds typed references to a layout whose LinearLayout root contains four floating action buttons
 * and a progress bar. Both inflate methods inflate that layout and pass its root to bind. bind can
 * also be called directly on a root that is already inflated. bind finds every child by ID and
 * hands the references to the constructor, which only stores them. After bind returns, all six
 * final fields point into the view tree it was given.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

public final class LayoutBaseMapActionsBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton baseFabCompass;

  @NonNull
  public final FloatingActionButton baseFabDrawer;

  @NonNull
  public final FloatingActionButton baseFabLocation;

  @NonNull
  public final FloatingActionButton baseFabSupport;

  @NonNull
  public final ProgressBar baseProgressBarMapContent;

  public LayoutBaseMapActionsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton baseFabCompass, @NonNull FloatingActionButton baseFabDrawer,
      @NonNull FloatingActionButton baseFabLocation, @NonNull FloatingActionButton baseFabSupport,
      @NonNull ProgressBar baseProgressBarMapContent) {
    this.rootView = rootView;
    this.baseFabCompass = baseFabCompass;
    this.baseFabDrawer = baseFabDrawer;
    this.baseFabLocation = baseFabLocation;
    this.baseFabSupport = baseFabSupport;
    this.baseProgressBarMapContent = baseProgressBarMapContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseMapActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params until a
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseMapActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachToRoot
    // stays false. Attaching happens below with addView, so a caller that passes true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_map_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseMapActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if only base_fabDrawer is absent, the compass lookup succeeds,
    // the drawer lookup returns null, and the exception names the drawer's ID.
    missingId: {
      id = R.id.base_fabCompass;
      FloatingActionButton baseFabCompass = (FloatingActionButton) rootView.findViewById(id);
      if (baseFabCompass == null) {
        break missingId;
      }

      id = R.id.base_fabDrawer;
      FloatingActionButton baseFabDrawer = (FloatingActionButton) rootView.findViewById(id);
      if (baseFabDrawer == null) {
        break missingId;
      }

      id = R.id.base_fabLocation;
      FloatingActionButton baseFabLocation = (FloatingActionButton) rootView.findViewById(id);
      if (baseFabLocation == null) {
        break missingId;
      }

      id = R.id.base_fabSupport;
      FloatingActionButton baseFabSupport = (FloatingActionButton) rootView.findViewById(id);
      if (baseFabSupport == null) {
        break missingId;
      }

      id = R.id.base_progressBarMapContent;
      ProgressBar baseProgressBarMapContent = (ProgressBar) rootView.findViewById(id);
      if (baseProgressBarMapContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new LayoutBaseMapActionsBinding((LinearLayout) rootView, baseFabCompass, baseFabDrawer,
          baseFabLocation, baseFabSupport, baseProgressBarMapContent);
    }
    // Reached only through a break. getResourceName turns the stored int into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
