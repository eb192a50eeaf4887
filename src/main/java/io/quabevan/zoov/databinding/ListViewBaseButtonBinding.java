/*
 * Holds direct references to the views of the list_view_base_button layout: a ConstraintLayout
 * root and one required TextView inside it. Both inflate overloads build the view tree and pass
 * its root to bind, which looks up the TextView and either constructs the holder or throws, naming
 * the missing id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class ListViewBaseButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView listViewBaseButtonTextView;

  public ListViewBaseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listViewBaseButtonTextView) {
    this.rootView = rootView;
    this.listViewBaseButtonTextView = listViewBaseButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent generate layout params for the root, yet the
    // inflater still returns the layout root itself, which bind requires; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_view_base_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBaseButtonBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_view_base_button_textView;
      TextView listViewBaseButtonTextView = rootView.findViewById(id);
      if (listViewBaseButtonTextView == null) {
        break missingId;
      }

      return new ListViewBaseButtonBinding((ConstraintLayout) rootView, listViewBaseButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
