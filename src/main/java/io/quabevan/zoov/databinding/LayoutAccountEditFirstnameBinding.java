/*
 * Binds the views of the layout for editing a first name: a nested back-button binding, a
 * container, the text field, a save button and a title. The inflate overloads inflate the layout
 * resource and hand its root to bind, which resolves each child by ID and fails fast with the
 * first absent ID. getRoot returns the root that bind was given.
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

public final class LayoutAccountEditFirstnameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding built from the included back-button view, so the views inside that
   * include are reached through it rather than through this class.
   */
  @NonNull
  public final ButtonBackR27Binding editFirstNameBackButton;

  @NonNull
  public final ConstraintLayout editFirstNameContainer;

  @NonNull
  public final AppCompatEditText editFirstNameEditText;

  @NonNull
  public final AppCompatTextView editFirstNameSaveButton;

  @NonNull
  public final AppCompatTextView editFirstNameTitle;

  public LayoutAccountEditFirstnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonBackR27Binding editFirstNameBackButton,
      @NonNull ConstraintLayout editFirstNameContainer,
      @NonNull AppCompatEditText editFirstNameEditText,
      @NonNull AppCompatTextView editFirstNameSaveButton,
      @NonNull AppCompatTextView editFirstNameTitle) {
    this.rootView = rootView;
    this.editFirstNameBackButton = editFirstNameBackButton;
    this.editFirstNameContainer = editFirstNameContainer;
    this.editFirstNameEditText = editFirstNameEditText;
    this.editFirstNameSaveButton = editFirstNameSaveButton;
    this.editFirstNameTitle = editFirstNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountEditFirstnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountEditFirstnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false here and done by hand afterwards, so bind receives the layout
    // root and not the parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_account_edit_firstname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountEditFirstnameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The back button is checked first, so when it and the title are both absent, only the back
    // button's ID appears in the error.
    missingId: {
      id = R.id.editFirstNameBackButton;
      View editFirstNameBackButton = rootView.findViewById(id);
      if (editFirstNameBackButton == null) {
        break missingId;
      }
      ButtonBackR27Binding binding_editFirstNameBackButton = ButtonBackR27Binding.bind(editFirstNameBackButton);

      id = R.id.editFirstNameContainer;
      ConstraintLayout editFirstNameContainer = rootView.findViewById(id);
      if (editFirstNameContainer == null) {
        break missingId;
      }

      id = R.id.editFirstNameEditText;
      AppCompatEditText editFirstNameEditText = rootView.findViewById(id);
      if (editFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.editFirstNameSaveButton;
      AppCompatTextView editFirstNameSaveButton = rootView.findViewById(id);
      if (editFirstNameSaveButton == null) {
        break missingId;
      }

      id = R.id.editFirstNameTitle;
      AppCompatTextView editFirstNameTitle = rootView.findViewById(id);
      if (editFirstNameTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutAccountEditFirstnameBinding((ConstraintLayout) rootView,
          binding_editFirstNameBackButton, editFirstNameContainer, editFirstNameEditText,
          editFirstNameSaveButton, editFirstNameTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
