/*
 * Wraps the error-message layout, whose root is a WindowInsetsFrameLayoutApply that holds a
 * CoordinatorLayout with id snackbar_container. Only one child is required, so bind does a single
 * lookup and needs no labelled block or id variable.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutApply;

public final class IncludeErrorMessageBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsFrameLayoutApply rootView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  public IncludeErrorMessageBinding(@NonNull WindowInsetsFrameLayoutApply rootView,
      @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutApply getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorMessageBinding bind(@NonNull View rootView) {
    // A null result falls through to the throw, which resolves the same id into a resource name
    // for the message.
    CoordinatorLayout snackbarContainer = rootView.findViewById(R.id.snackbar_container);
    if (snackbarContainer != null) {
      // The root is cast to WindowInsetsFrameLayoutApply, so a root of another type throws
      // ClassCastException here.
      return new IncludeErrorMessageBinding((WindowInsetsFrameLayoutApply) rootView,
          snackbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(R.id.snackbar_container);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
