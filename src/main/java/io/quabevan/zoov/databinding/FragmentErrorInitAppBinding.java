/*
 * Binds the three views of the fragment_error_init_app layout, whose root is a CoordinatorLayout.
 * inflate builds the layout and calls bind, which looks up a button, an image and a text view by
 * id and throws a NullPointerException naming the first one that is absent. The resulting object
 * holds only final references to those views.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * All four fields are final and set once, so a binding keeps pointing at the same views for its
 * whole life.
 */
public final class FragmentErrorInitAppBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button errorInitButton;

  @NonNull
  public final ImageView errorInitImageViewLogo;

  @NonNull
  public final TextView errorInitTextView;

  public FragmentErrorInitAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button errorInitButton, @NonNull ImageView errorInitImageViewLogo,
      @NonNull TextView errorInitTextView) {
    this.rootView = rootView;
    this.errorInitButton = errorInitButton;
    this.errorInitImageViewLogo = errorInitImageViewLogo;
    this.errorInitTextView = errorInitTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorInitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorInitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; any attaching is then done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_error_init_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorInitAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run button, then logo, then text view, so if several are missing, only the first in
    // that order is reported.
    missingId: {
      id = R.id.errorInit_Button;
      Button errorInitButton = rootView.findViewById(id);
      if (errorInitButton == null) {
        break missingId;
      }

      id = R.id.errorInit_imageViewLogo;
      ImageView errorInitImageViewLogo = rootView.findViewById(id);
      if (errorInitImageViewLogo == null) {
        break missingId;
      }

      id = 2131362404;
      TextView errorInitTextView = rootView.findViewById(id);
      if (errorInitTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the layout's top
      // view is not a CoordinatorLayout.
      return new FragmentErrorInitAppBinding((CoordinatorLayout) rootView, errorInitButton,
          errorInitImageViewLogo, errorInitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
