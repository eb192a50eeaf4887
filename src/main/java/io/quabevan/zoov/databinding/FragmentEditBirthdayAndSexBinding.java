/*
 * Binds the fragment_edit_birthday_and_sex layout to typed fields for a back button, a birthday
 * input with its title and container, a save control, and three sex options, each with a container
 * and an icon. The inflate overloads build the tree and delegate to bind. bind searches thirteen
 * children in a fixed order, wraps the back button in its own binding, and returns an instance
 * only when all are present. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class FragmentEditBirthdayAndSexBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the binding of the included back-button layout, not the view itself.
   */
  @NonNull
  public final ButtonBackR27Binding editAgeSexSceneBackButton;

  @NonNull
  public final ConstraintLayout editBirthdayContainer;

  @NonNull
  public final AppCompatEditText editBirthdayEditText;

  @NonNull
  public final AppCompatTextView editBirthdayTitle;

  /**
   * Declared as an AppCompatTextView, so code that uses it must treat it as a text view, not as a
   * Button subclass.
   */
  @NonNull
  public final AppCompatTextView editSexAndAgeSaveButton;

  @NonNull
  public final ConstraintLayout editSexContainer;

  @NonNull
  public final ConstraintLayout editSexFemaleButtonContainer;

  @NonNull
  public final AppCompatImageView editSexFemaleButtonIcon;

  @NonNull
  public final ConstraintLayout editSexMaleButtonContainer;

  @NonNull
  public final AppCompatImageView editSexMaleButtonIcon;

  @NonNull
  public final AppCompatTextView editSexTextView;

  @NonNull
  public final ConstraintLayout editSexUndefinedButtonContainer;

  @NonNull
  public final AppCompatImageView editSexUndefinedButtonIcon;

  /**
   * Stores the references exactly as given and checks nothing. bind is the path that verifies each
   * view exists before calling this.
   */
  public FragmentEditBirthdayAndSexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonBackR27Binding editAgeSexSceneBackButton,
      @NonNull ConstraintLayout editBirthdayContainer,
      @NonNull AppCompatEditText editBirthdayEditText,
      @NonNull AppCompatTextView editBirthdayTitle,
      @NonNull AppCompatTextView editSexAndAgeSaveButton,
      @NonNull ConstraintLayout editSexContainer,
      @NonNull ConstraintLayout editSexFemaleButtonContainer,
      @NonNull AppCompatImageView editSexFemaleButtonIcon,
      @NonNull ConstraintLayout editSexMaleButtonContainer,
      @NonNull AppCompatImageView editSexMaleButtonIcon, @NonNull AppCompatTextView editSexTextView,
      @NonNull ConstraintLayout editSexUndefinedButtonContainer,
      @NonNull AppCompatImageView editSexUndefinedButtonIcon) {
    this.rootView = rootView;
    this.editAgeSexSceneBackButton = editAgeSexSceneBackButton;
    this.editBirthdayContainer = editBirthdayContainer;
    this.editBirthdayEditText = editBirthdayEditText;
    this.editBirthdayTitle = editBirthdayTitle;
    this.editSexAndAgeSaveButton = editSexAndAgeSaveButton;
    this.editSexContainer = editSexContainer;
    this.editSexFemaleButtonContainer = editSexFemaleButtonContainer;
    this.editSexFemaleButtonIcon = editSexFemaleButtonIcon;
    this.editSexMaleButtonContainer = editSexMaleButtonContainer;
    this.editSexMaleButtonIcon = editSexMaleButtonIcon;
    this.editSexTextView = editSexTextView;
    this.editSexUndefinedButtonContainer = editSexUndefinedButtonContainer;
    this.editSexUndefinedButtonIcon = editSexUndefinedButtonIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBirthdayAndSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root with no layout params taken from a container.
    // The caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBirthdayAndSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the inflater applies the parent's layout params to
    // the root without adding it. The add happens only in the branch below, so passing true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_birthday_and_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBirthdayAndSexBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for in id. A missing view breaks out of the
    // labeled block with id still set, and all later lookups are skipped. If editSexMaleButtonIcon
    // were absent, the first eight lookups would succeed and the error would name that icon's id.
    missingId: {
      id = R.id.editAgeSexSceneBackButton;
      View editAgeSexSceneBackButton = rootView.findViewById(id);
      if (editAgeSexSceneBackButton == null) {
        break missingId;
      }
      // The found view is handed to ButtonBackR27Binding.bind, and the resulting binding is what
      // the constructor receives.
      ButtonBackR27Binding binding_editAgeSexSceneBackButton = ButtonBackR27Binding.bind(editAgeSexSceneBackButton);

      id = R.id.editBirthdayContainer;
      ConstraintLayout editBirthdayContainer = rootView.findViewById(id);
      if (editBirthdayContainer == null) {
        break missingId;
      }

      // Each search starts at the root and covers its descendants, so a view nested inside
      // editBirthdayContainer is still found without first looking up the container.
      id = R.id.editBirthdayEditText;
      AppCompatEditText editBirthdayEditText = rootView.findViewById(id);
      if (editBirthdayEditText == null) {
        break missingId;
      }

      id = R.id.editBirthdayTitle;
      AppCompatTextView editBirthdayTitle = rootView.findViewById(id);
      if (editBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.editSexAndAgeSaveButton;
      AppCompatTextView editSexAndAgeSaveButton = rootView.findViewById(id);
      if (editSexAndAgeSaveButton == null) {
        break missingId;
      }

      id = R.id.editSexContainer;
      ConstraintLayout editSexContainer = rootView.findViewById(id);
      if (editSexContainer == null) {
        break missingId;
      }

      id = R.id.editSexFemaleButtonContainer;
      ConstraintLayout editSexFemaleButtonContainer = rootView.findViewById(id);
      if (editSexFemaleButtonContainer == null) {
        break missingId;
      }

      id = R.id.editSexFemaleButtonIcon;
      AppCompatImageView editSexFemaleButtonIcon = rootView.findViewById(id);
      if (editSexFemaleButtonIcon == null) {
        break missingId;
      }

      id = R.id.editSexMaleButtonContainer;
      ConstraintLayout editSexMaleButtonContainer = rootView.findViewById(id);
      if (editSexMaleButtonContainer == null) {
        break missingId;
      }

      id = R.id.editSexMaleButtonIcon;
      AppCompatImageView editSexMaleButtonIcon = rootView.findViewById(id);
      if (editSexMaleButtonIcon == null) {
        break missingId;
      }

      id = R.id.editSexTextView;
      AppCompatTextView editSexTextView = rootView.findViewById(id);
      if (editSexTextView == null) {
        break missingId;
      }

      id = R.id.editSexUndefinedButtonContainer;
      ConstraintLayout editSexUndefinedButtonContainer = rootView.findViewById(id);
      if (editSexUndefinedButtonContainer == null) {
        break missingId;
      }

      id = R.id.editSexUndefinedButtonIcon;
      AppCompatImageView editSexUndefinedButtonIcon = rootView.findViewById(id);
      if (editSexUndefinedButtonIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null. The cast expects the layout root to
      // be a CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentEditBirthdayAndSexBinding((CoordinatorLayout) rootView,
          binding_editAgeSexSceneBackButton, editBirthdayContainer, editBirthdayEditText,
          editBirthdayTitle, editSexAndAgeSaveButton, editSexContainer, editSexFemaleButtonContainer,
          editSexFemaleButtonIcon, editSexMaleButtonContainer, editSexMaleButtonIcon, editSexTextView,
          editSexUndefinedButtonContainer, editSexUndefinedButtonIcon);
    }
    // Converts the failing integer id into its package-qualified resource name, so the exception
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
