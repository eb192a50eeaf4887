/*
 * Binds the account email editing layout: a back button that is bound as its own nested binding, a
 * container, an edit text, a save button and a title under a ConstraintLayout root. inflate builds
 * R.layout.layout_account_edit_email and calls bind. bind resolves the children in order and
 * throws an exception naming the first id that is missing.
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

public final class LayoutAccountEditEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a nested binding instead of a View; bind builds it from the view found under
   * editEmailBackButton.
   */
  @NonNull
  public final ButtonBackR27Binding editEmailBackButton;

  @NonNull
  public final ConstraintLayout editEmailContainer;

  @NonNull
  public final AppCompatEditText editEmailEditText;

  @NonNull
  public final AppCompatTextView editEmailSaveButton;

  @NonNull
  public final AppCompatTextView editEmailTitle;

  public LayoutAccountEditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonBackR27Binding editEmailBackButton,
      @NonNull ConstraintLayout editEmailContainer,
      @NonNull AppCompatEditText editEmailEditText,
      @NonNull AppCompatTextView editEmailSaveButton,
      @NonNull AppCompatTextView editEmailTitle) {
    this.rootView = rootView;
    this.editEmailBackButton = editEmailBackButton;
    this.editEmailContainer = editEmailContainer;
    this.editEmailEditText = editEmailEditText;
    this.editEmailSaveButton = editEmailSaveButton;
    this.editEmailTitle = editEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountEditEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.editEmailBackButton;
      // Looked up as a plain View, because only its presence is checked here and the nested bind
      // handles its contents.
      View editEmailBackButton = rootView.findViewById(id);
      if (editEmailBackButton == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown by
      // ButtonBackR27Binding.bind propagates from here before editEmailContainer and the others
      // are checked.
      ButtonBackR27Binding binding_editEmailBackButton = ButtonBackR27Binding.bind(editEmailBackButton);

      id = R.id.editEmailContainer;
      ConstraintLayout editEmailContainer = rootView.findViewById(id);
      if (editEmailContainer == null) {
        break missingId;
      }

      id = R.id.editEmailEditText;
      AppCompatEditText editEmailEditText = rootView.findViewById(id);
      if (editEmailEditText == null) {
        break missingId;
      }

      id = R.id.editEmailSaveButton;
      AppCompatTextView editEmailSaveButton = rootView.findViewById(id);
      if (editEmailSaveButton == null) {
        break missingId;
      }

      id = R.id.editEmailTitle;
      AppCompatTextView editEmailTitle = rootView.findViewById(id);
      if (editEmailTitle == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw back-button view.
      return new LayoutAccountEditEmailBinding((ConstraintLayout) rootView,
          binding_editEmailBackButton, editEmailContainer, editEmailEditText, editEmailSaveButton,
          editEmailTitle);
    }
    // Names whichever id was assigned last before the break, for example R.id.editEmailSaveButton
    // if that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
