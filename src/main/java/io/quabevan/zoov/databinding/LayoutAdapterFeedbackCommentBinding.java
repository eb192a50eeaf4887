/*
 * Binds the feedback comment layout so callers reach its button, text field, error text and nested
 * loader through typed fields rather than repeated lookups. Both inflate overloads lead into bind.
 * bind looks up each child by id in a fixed order, treats the root itself as the parent layout,
 * and wraps the loader view in its own IncludeLoaderDarkBinding. The first lookup that returns
 * null stops construction and ends in a NullPointerException naming that id, so the layout
 * resource and this class must keep the same ids.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class LayoutAdapterFeedbackCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final IncludeLoaderDarkBinding includeLoader;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView textViewError;

  public LayoutAdapterFeedbackCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull EditText editText,
      @NonNull IncludeLoaderDarkBinding includeLoader, @NonNull ConstraintLayout layoutParent,
      @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.includeLoader = includeLoader;
    this.layoutParent = layoutParent;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout params, and the
    // view is added by hand below. Passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_adapter_feedback_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterFeedbackCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, so
    // reaching the return inside means every required view was found.
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.includeLoader;
      View includeLoader = rootView.findViewById(id);
      if (includeLoader == null) {
        break missingId;
      }
      // The included loader is bound as a whole binding of its own, so its children are checked by
      // that class's bind and may throw from there.
      IncludeLoaderDarkBinding binding_includeLoader = IncludeLoaderDarkBinding.bind(includeLoader);

      // layoutParent is the root view itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.textViewError;
      TextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      return new LayoutAdapterFeedbackCommentBinding((ConstraintLayout) rootView, button, editText,
          binding_includeLoader, layoutParent, textViewError);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if editText is absent, the break happens right after id = R.id.editText, and getResourceName
    // turns that id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
