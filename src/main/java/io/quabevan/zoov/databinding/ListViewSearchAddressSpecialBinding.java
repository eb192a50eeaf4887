/*
 * Binds the list_view_search_address_special layout, whose ConstraintLayout root doubles as
 * placesListLayoutParent, alongside a required ImageView and TextView. inflate builds the tree and
 * calls bind, which finds the two children by id and throws on the first missing one.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class ListViewSearchAddressSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout placesListLayoutParent;

  @NonNull
  public final TextView textView;

  public ListViewSearchAddressSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout placesListLayoutParent,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.placesListLayoutParent = placesListLayoutParent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSearchAddressSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSearchAddressSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root since the flag is false; the parent only contributes layout params,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_view_search_address_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSearchAddressSpecialBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is this view itself, so no lookup or null check is needed and id keeps the
      // ImageView's value; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout placesListLayoutParent = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ListViewSearchAddressSpecialBinding((ConstraintLayout) rootView, imageView,
          placesListLayoutParent, textView);
    }
    // For example, a missing TextView leaves id at R.id.textView, so the message names textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
