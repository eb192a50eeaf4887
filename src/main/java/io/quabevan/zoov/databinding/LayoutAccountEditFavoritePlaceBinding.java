/*
 * Binds the views of one layout resource for editing a saved place's label, and gives typed,
 * non-null references to its buttons, address text, label field and a nested back-button binding.
 * Both inflate overloads end in bind, which finds every required child by ID under the root. It
 * builds the object only when all of them are present; otherwise it throws an error naming the
 * first absent ID. Callers either inflate a fresh tree or wrap one they already have, and getRoot
 * returns that same root.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class LayoutAccountEditFavoritePlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deleteFavoritePlaceButton;

  @NonNull
  public final AppCompatTextView editFavPlaceSaveButton;

  @NonNull
  public final AppCompatTextView editFavoritePlaceAddress;

  /**
   * This is a nested binding, not a View: the included sub-layout is found by ID and wrapped by
   * ButtonBackR27Binding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final ButtonBackR27Binding editFavoritePlaceBackButton;

  @NonNull
  public final ConstraintLayout editFavoritePlaceLabelContainer;

  @NonNull
  public final AppCompatEditText editFavoritePlaceLabelEditText;

  @NonNull
  public final AppCompatTextView editFavoritePlaceLabelTitle;

  /**
   * Stores the given references as they are, without checks, because the NonNull annotations are
   * only lint hints; a caller building this directly must pass views from one tree.
   */
  public LayoutAccountEditFavoritePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deleteFavoritePlaceButton,
      @NonNull AppCompatTextView editFavPlaceSaveButton,
      @NonNull AppCompatTextView editFavoritePlaceAddress,
      @NonNull ButtonBackR27Binding editFavoritePlaceBackButton,
      @NonNull ConstraintLayout editFavoritePlaceLabelContainer,
      @NonNull AppCompatEditText editFavoritePlaceLabelEditText,
      @NonNull AppCompatTextView editFavoritePlaceLabelTitle) {
    this.rootView = rootView;
    this.deleteFavoritePlaceButton = deleteFavoritePlaceButton;
    this.editFavPlaceSaveButton = editFavPlaceSaveButton;
    this.editFavoritePlaceAddress = editFavoritePlaceAddress;
    this.editFavoritePlaceBackButton = editFavoritePlaceBackButton;
    this.editFavoritePlaceLabelContainer = editFavoritePlaceLabelContainer;
    this.editFavoritePlaceLabelEditText = editFavoritePlaceLabelEditText;
    this.editFavoritePlaceLabelTitle = editFavoritePlaceLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountEditFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountEditFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs. A given parent still supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_account_edit_favorite_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountEditFavoritePlaceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // id always holds the ID just tried, so after a break it names the absent view; for example,
    // if both the save button and the address are absent, the save button is checked first and is
    // the one reported.
    missingId: {
      id = R.id.deleteFavoritePlaceButton;
      AppCompatTextView deleteFavoritePlaceButton = rootView.findViewById(id);
      if (deleteFavoritePlaceButton == null) {
        break missingId;
      }

      id = R.id.edit_FavPlace_SaveButton;
      AppCompatTextView editFavPlaceSaveButton = rootView.findViewById(id);
      if (editFavPlaceSaveButton == null) {
        break missingId;
      }

      id = R.id.editFavoritePlace_Address;
      AppCompatTextView editFavoritePlaceAddress = rootView.findViewById(id);
      if (editFavoritePlaceAddress == null) {
        break missingId;
      }

      id = R.id.editFavoritePlaceBackButton;
      View editFavoritePlaceBackButton = rootView.findViewById(id);
      if (editFavoritePlaceBackButton == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null.
      ButtonBackR27Binding binding_editFavoritePlaceBackButton = ButtonBackR27Binding.bind(editFavoritePlaceBackButton);

      id = R.id.editFavoritePlaceLabelContainer;
      ConstraintLayout editFavoritePlaceLabelContainer = rootView.findViewById(id);
      if (editFavoritePlaceLabelContainer == null) {
        break missingId;
      }

      id = R.id.editFavoritePlaceLabelEditText;
      AppCompatEditText editFavoritePlaceLabelEditText = rootView.findViewById(id);
      if (editFavoritePlaceLabelEditText == null) {
        break missingId;
      }

      id = R.id.editFavoritePlaceLabelTitle;
      AppCompatTextView editFavoritePlaceLabelTitle = rootView.findViewById(id);
      if (editFavoritePlaceLabelTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutAccountEditFavoritePlaceBinding((ConstraintLayout) rootView,
          deleteFavoritePlaceButton, editFavPlaceSaveButton, editFavoritePlaceAddress,
          binding_editFavoritePlaceBackButton, editFavoritePlaceLabelContainer,
          editFavoritePlaceLabelEditText, editFavoritePlaceLabelTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID as written in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
