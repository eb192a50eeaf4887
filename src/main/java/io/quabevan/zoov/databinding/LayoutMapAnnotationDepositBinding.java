/*
 * Binds the layout_map_annotation_deposit layout: it inflates the layout or wraps an existing
 * view, and looks up its single annotationDeposit TextView under the FrameLayout root. If that
 * view is absent, bind throws with its resource name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * Holds typed references to the views of the deposit map annotation layout. Every field is set once
 * in the constructor and never changes afterwards.
 */
public final class LayoutMapAnnotationDepositBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView annotationDeposit;

  /**
   * The constructor makes no checks. bind is the path that verifies the view exists.
   */
  public LayoutMapAnnotationDepositBinding(@NonNull FrameLayout rootView,
      @NonNull TextView annotationDeposit) {
    this.rootView = rootView;
    this.annotationDeposit = annotationDeposit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAnnotationDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAnnotationDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so inflate returns the annotation root and not the parent. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_map_annotation_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAnnotationDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.annotationDeposit;
      TextView annotationDeposit = rootView.findViewById(id);
      if (annotationDeposit == null) {
        break missingId;
      }

      // Reached only when the lookup succeeds. The root must be a FrameLayout for the cast to
      // pass.
      return new LayoutMapAnnotationDepositBinding((FrameLayout) rootView, annotationDeposit);
    }
    // After a break, id still holds annotationDeposit's id, which is turned into its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
