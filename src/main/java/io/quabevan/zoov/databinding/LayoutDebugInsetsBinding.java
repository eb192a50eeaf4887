/*
 * Holds typed references to a FrameLayout root and four plain child views named for its corners.
 * bind finds the four children by ID in a fixed order. It either builds the binding or throws a
 * NullPointerException that names the first absent ID. Both inflate methods inflate the layout and
 * pass its root to bind.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class LayoutDebugInsetsBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot. bind casts the root it is given to FrameLayout, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View viewBottomLeft;

  @NonNull
  public final View viewBottomRight;

  @NonNull
  public final View viewTopLeft;

  @NonNull
  public final View viewTopRight;

  public LayoutDebugInsetsBinding(@NonNull FrameLayout rootView, @NonNull View viewBottomLeft,
      @NonNull View viewBottomRight, @NonNull View viewTopLeft, @NonNull View viewTopRight) {
    this.rootView = rootView;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
    this.viewTopLeft = viewTopLeft;
    this.viewTopRight = viewTopRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugInsetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugInsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent afterwards only when asked. Attaching
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_debug_insets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugInsetsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it identifies the missing corner view.
    // For example, it holds viewTopLeft when that view is the only one absent.
    missingId: {
      id = R.id.viewBottomLeft;
      View viewBottomLeft = rootView.findViewById(id);
      if (viewBottomLeft == null) {
        break missingId;
      }

      id = R.id.viewBottomRight;
      View viewBottomRight = rootView.findViewById(id);
      if (viewBottomRight == null) {
        break missingId;
      }

      id = R.id.viewTopLeft;
      View viewTopLeft = rootView.findViewById(id);
      if (viewTopLeft == null) {
        break missingId;
      }

      id = R.id.viewTopRight;
      View viewTopRight = rootView.findViewById(id);
      if (viewTopRight == null) {
        break missingId;
      }

      // The corner views are passed in the order bottom left, bottom right, top left, top right,
      // matching the constructor's parameters.
      return new LayoutDebugInsetsBinding((FrameLayout) rootView, viewBottomLeft, viewBottomRight,
          viewTopLeft, viewTopRight);
    }
    // The int ID is converted to its resource name, so the message reads as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
