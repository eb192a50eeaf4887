/*
 * Binds the registration layout, which holds fields for first name, email and birth date, a
 * checkbox, a continue button, an app bar and a loader container. Either inflate overload inflates
 * the layout and hands the root to bind, which looks up fifteen views by id, casts each one to its
 * expected type, and binds the included app bar through its own binding. The constructor just
 * stores what bind found. Because every lookup is required, the object only exists when the whole
 * layout is present, and any absent id raises an exception naming it. Callers reach the views
 * through the public final fields and never look them up by id again.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import io.quabevan.zoov.R;

public final class FragmentAuthRegisterBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The included app bar as its own binding; its views are not duplicated as fields here.
   */
  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final TextView authRegisterTextViewTitle;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * The birth date, email and first name inputs each come as a card, an edit text and a label. All
   * nine are resolved from the root independently, not through their cards.
   */
  @NonNull
  public final MaterialCardView cardViewBirthDate;

  @NonNull
  public final MaterialCardView cardViewEmail;

  @NonNull
  public final MaterialCardView cardViewFirstName;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText editTextBirthDate;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  /**
   * The loader container, resolved like the other views but typed as a plain FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutLoader;

  /**
   * The checkbox is the only Material checkbox in the layout, so bind casts the view at this id to
   * MaterialCheckBox.
   */
  @NonNull
  public final MaterialCheckBox materialCheckBox;

  @NonNull
  public final TextView textViewBirthDateLabel;

  @NonNull
  public final TextView textViewEmailLabel;

  @NonNull
  public final TextView textViewFirstNameLabel;

  /**
   * Takes the root, the nested app bar binding and fourteen views, and assigns them unchecked; the
   * argument order must match the order in which bind passes them.
   */
  public FragmentAuthRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarProgressBinding appbar,
      @NonNull TextView authRegisterTextViewTitle, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialCardView cardViewBirthDate, @NonNull MaterialCardView cardViewEmail,
      @NonNull MaterialCardView cardViewFirstName, @NonNull NestedScrollView content,
      @NonNull EditText editTextBirthDate, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFirstName, @NonNull FrameLayout layoutLoader,
      @NonNull MaterialCheckBox materialCheckBox, @NonNull TextView textViewBirthDateLabel,
      @NonNull TextView textViewEmailLabel, @NonNull TextView textViewFirstNameLabel) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authRegisterTextViewTitle = authRegisterTextViewTitle;
    this.buttonContinue = buttonContinue;
    this.cardViewBirthDate = cardViewBirthDate;
    this.cardViewEmail = cardViewEmail;
    this.cardViewFirstName = cardViewFirstName;
    this.content = content;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.layoutLoader = layoutLoader;
    this.materialCheckBox = materialCheckBox;
    this.textViewBirthDateLabel = textViewBirthDateLabel;
    this.textViewEmailLabel = textViewEmailLabel;
    this.textViewFirstNameLabel = textViewFirstNameLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root view, which is what a fragment returns as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; to place the result, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout parameters without adding it
    // yet.
    View root = inflater.inflate(R.layout.fragment_auth_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out of this block with id left at the view that failed, and then
    // the code after the block throws. Order matters for the message: with editTextEmail and
    // textViewEmailLabel both missing, editTextEmail is named, because its check runs first.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // This nested bind performs the app bar's own required-view checks and can throw from inside
      // this call.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);

      id = R.id.authRegisterTextViewTitle;
      TextView authRegisterTextViewTitle = (TextView) rootView.findViewById(id);
      if (authRegisterTextViewTitle == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      // A ClassCastException, not the missing-view exception, results when the id exists but the
      // view is not a MaterialButton.
      MaterialButton buttonContinue = (MaterialButton) rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cardViewBirthDate;
      MaterialCardView cardViewBirthDate = (MaterialCardView) rootView.findViewById(id);
      if (cardViewBirthDate == null) {
        break missingId;
      }

      id = R.id.cardViewEmail;
      MaterialCardView cardViewEmail = (MaterialCardView) rootView.findViewById(id);
      if (cardViewEmail == null) {
        break missingId;
      }

      id = R.id.cardViewFirstName;
      MaterialCardView cardViewFirstName = (MaterialCardView) rootView.findViewById(id);
      if (cardViewFirstName == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editTextBirthDate;
      // The edit text lookups search the whole tree under the root, so an id repeated elsewhere in
      // the layout returns whichever match is found first.
      EditText editTextBirthDate = (EditText) rootView.findViewById(id);
      if (editTextBirthDate == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = (EditText) rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditText editTextFirstName = (EditText) rootView.findViewById(id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = (FrameLayout) rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.materialCheckBox;
      MaterialCheckBox materialCheckBox = (MaterialCheckBox) rootView.findViewById(id);
      if (materialCheckBox == null) {
        break missingId;
      }

      id = R.id.textViewBirthDateLabel;
      TextView textViewBirthDateLabel = (TextView) rootView.findViewById(id);
      if (textViewBirthDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewEmailLabel;
      TextView textViewEmailLabel = (TextView) rootView.findViewById(id);
      if (textViewEmailLabel == null) {
        break missingId;
      }

      id = R.id.textViewFirstNameLabel;
      TextView textViewFirstNameLabel = (TextView) rootView.findViewById(id);
      if (textViewFirstNameLabel == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast to CoordinatorLayout here
      // and fails if the layout's root has another type.
      return new FragmentAuthRegisterBinding((CoordinatorLayout) rootView, binding_appbar,
          authRegisterTextViewTitle, buttonContinue, cardViewBirthDate, cardViewEmail,
          cardViewFirstName, content, editTextBirthDate, editTextEmail, editTextFirstName,
          layoutLoader, materialCheckBox, textViewBirthDateLabel, textViewEmailLabel,
          textViewFirstNameLabel);
    }
    // Builds a readable package:id/entry name from the numeric id so the exception states which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
