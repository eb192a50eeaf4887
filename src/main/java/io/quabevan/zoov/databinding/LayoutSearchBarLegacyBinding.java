/*
 * Holds typed references to the views of the legacy search bar layout under a ConstraintLayout
 * root: an AppCompat autocomplete field, clear and icon images, and an overline text. It is bound
 * either on its own through inflate or nested through bind, as LayoutScanManualBinding does with
 * the view it finds for includeSearch. bind checks each child by id and throws a
 * NullPointerException naming the first absent one. layoutContainer is the root itself, not a
 * separate child.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class LayoutSearchBarLegacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteSearchView;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Same object as rootView; bind assigns the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatTextView textViewOverline;

  public LayoutSearchBarLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteSearchView,
      @NonNull ImageView imageViewClear, @NonNull ImageView imageViewIcon,
      @NonNull ConstraintLayout layoutContainer, @NonNull AppCompatTextView textViewOverline) {
    this.rootView = rootView;
    this.autoCompleteSearchView = autoCompleteSearchView;
    this.imageViewClear = imageViewClear;
    this.imageViewIcon = imageViewIcon;
    this.layoutContainer = layoutContainer;
    this.textViewOverline = textViewOverline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind's cast.
    View root = inflater.inflate(R.layout.layout_search_bar_legacy, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarLegacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.autoCompleteSearchView;
      // When called from LayoutScanManualBinding, rootView is the included view, so these lookups
      // search only inside the search bar.
      AppCompatAutoCompleteTextView autoCompleteSearchView = rootView.findViewById(id);
      if (autoCompleteSearchView == null) {
        break missingId;
      }

      id = R.id.imageViewClear;
      ImageView imageViewClear = rootView.findViewById(id);
      if (imageViewClear == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // No lookup: the root doubles as layoutContainer, and id still holds R.id.imageViewIcon, but
      // no break can happen before the next assignment to id.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.textViewOverline;
      AppCompatTextView textViewOverline = rootView.findViewById(id);
      if (textViewOverline == null) {
        break missingId;
      }

      return new LayoutSearchBarLegacyBinding((ConstraintLayout) rootView,
          autoCompleteSearchView, imageViewClear, imageViewIcon, layoutContainer, textViewOverline);
    }
    // id is the lookup that came back null; when this bind is nested, the exception propagates out
    // of the outer bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
