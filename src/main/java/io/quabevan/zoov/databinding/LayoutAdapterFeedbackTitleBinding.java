/*
 * Inflates layout_adapter_feedback_title, or binds an existing view tree, and looks up its single
 * TextView under the root. If the view is absent, it throws with the view's resource name. The
 * one-argument inflate delegates with no parent and no attaching.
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
 * Holds the views of layout_adapter_feedback_title: the question above a feedback level.
 */
public final class LayoutAdapterFeedbackTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  private LayoutAdapterFeedbackTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, not the parent.
    // As a result, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adapter_feedback_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterFeedbackTitleBinding bind(@NonNull View rootView) {
    int id;
    // When the view is found, the labeled block returns directly. A break leaves the block with id
    // still set, so the error below can name the view.
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutAdapterFeedbackTitleBinding((FrameLayout) rootView, textView);
    }
    // getResourceName turns the int id into a readable name in the "package:type/entry" form, so
    // the message ends with "id/textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
