/*
 * Keeps references to the list_view_base_header layout's ConstraintLayout root, its ImageButton
 * and its TextView. The inflate overloads create the tree and defer to bind. bind checks the two
 * children in a fixed order and throws on the first one it cannot find, so a holder returned by
 * bind has both.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class ListViewBaseHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton listViewBaseHeaderImageButton;

  @NonNull
  public final TextView listViewBaseHeaderTextView;

  public ListViewBaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton listViewBaseHeaderImageButton,
      @NonNull TextView listViewBaseHeaderTextView) {
    this.rootView = rootView;
    this.listViewBaseHeaderImageButton = listViewBaseHeaderImageButton;
    this.listViewBaseHeaderTextView = listViewBaseHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching returns the layout root, not the parent, so
    // bind receives the ConstraintLayout; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_view_base_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBaseHeaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_view_base_header_imageButton;
      ImageButton listViewBaseHeaderImageButton = rootView.findViewById(id);
      if (listViewBaseHeaderImageButton == null) {
        break missingId;
      }

      // Reached only when the ImageButton was found; id is overwritten so a failure below is
      // reported under the TextView's name.
      id = R.id.list_view_base_header_textView;
      TextView listViewBaseHeaderTextView = rootView.findViewById(id);
      if (listViewBaseHeaderTextView == null) {
        break missingId;
      }

      return new ListViewBaseHeaderBinding((ConstraintLayout) rootView,
          listViewBaseHeaderImageButton, listViewBaseHeaderTextView);
    }
    // For example, a layout holding the ImageButton but no TextView leaves id at
    // list_view_base_header_textView, and the message ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
