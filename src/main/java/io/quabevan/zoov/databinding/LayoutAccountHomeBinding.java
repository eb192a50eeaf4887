/*
 * Binds the account home layout: nineteen typed references to its back-button include, containers,
 * title and value texts for birthday, email, first name and sex, a favourite-addresses row, a
 * delete-account text and a version text. Callers get an instance either by inflating the layout
 * resource or by passing an inflated root to bind. Either way, bind checks each of eighteen IDs in
 * a fixed order before building the object. The first ID that resolves to null stops the lookups
 * and becomes the NullPointerException message, so a returned instance never holds a null view.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class LayoutAccountHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a View, wrapping the included back-button sub-layout
   * found under account_home_BackButton.
   */
  @NonNull
  public final ButtonBackR27Binding accountHomeBackButton;

  @NonNull
  public final ConstraintLayout birthdayContainer;

  @NonNull
  public final AppCompatTextView birthdayTextView;

  /**
   * This is declared as an AppCompatEditText, so the view under this ID must be an editable text
   * view in the layout, or the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText birthdayValueTextView;

  @NonNull
  public final AppCompatTextView deleteAccountTextView;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final AppCompatTextView emailValue;

  @NonNull
  public final ConstraintLayout firstNameContainer;

  @NonNull
  public final AppCompatTextView firstNameTitle;

  @NonNull
  public final AppCompatTextView firstNameValueTextView;

  @NonNull
  public final AppCompatImageView manageFavoriteAddressesChevron;

  @NonNull
  public final ConstraintLayout manageFavoriteAddressesContainer;

  @NonNull
  public final AppCompatTextView manageFavoriteAddressesTextView;

  @NonNull
  public final ConstraintLayout sexContainer;

  @NonNull
  public final AppCompatImageView sexIcon;

  @NonNull
  public final AppCompatTextView sexTextView;

  /**
   * This is declared as a plain TextView, so the view under this ID may be any TextView subclass.
   */
  @NonNull
  public final TextView versionTextView;

  /**
   * Assigns the arguments in order, without null checks; callers normally obtain instances through
   * bind, which guarantees each argument came from the same root and is non-null.
   */
  public LayoutAccountHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonBackR27Binding accountHomeBackButton,
      @NonNull ConstraintLayout birthdayContainer, @NonNull AppCompatTextView birthdayTextView,
      @NonNull AppCompatEditText birthdayValueTextView,
      @NonNull AppCompatTextView deleteAccountTextView,
      @NonNull ConstraintLayout emailContainer, @NonNull AppCompatTextView emailTitle,
      @NonNull AppCompatTextView emailValue, @NonNull ConstraintLayout firstNameContainer,
      @NonNull AppCompatTextView firstNameTitle,
      @NonNull AppCompatTextView firstNameValueTextView,
      @NonNull AppCompatImageView manageFavoriteAddressesChevron,
      @NonNull ConstraintLayout manageFavoriteAddressesContainer,
      @NonNull AppCompatTextView manageFavoriteAddressesTextView,
      @NonNull ConstraintLayout sexContainer, @NonNull AppCompatImageView sexIcon,
      @NonNull AppCompatTextView sexTextView, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.accountHomeBackButton = accountHomeBackButton;
    this.birthdayContainer = birthdayContainer;
    this.birthdayTextView = birthdayTextView;
    this.birthdayValueTextView = birthdayValueTextView;
    this.deleteAccountTextView = deleteAccountTextView;
    this.emailContainer = emailContainer;
    this.emailTitle = emailTitle;
    this.emailValue = emailValue;
    this.firstNameContainer = firstNameContainer;
    this.firstNameTitle = firstNameTitle;
    this.firstNameValueTextView = firstNameValueTextView;
    this.manageFavoriteAddressesChevron = manageFavoriteAddressesChevron;
    this.manageFavoriteAddressesContainer = manageFavoriteAddressesContainer;
    this.manageFavoriteAddressesTextView = manageFavoriteAddressesTextView;
    this.sexContainer = sexContainer;
    this.sexIcon = sexIcon;
    this.sexTextView = sexTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind needs. When a
    // parent is given, it still supplies layout params, and addView attaches the root when
    // requested. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_account_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The order of lookups decides which ID is reported. For example, if both emailTitle and
    // sexIcon are absent, emailTitle is checked earlier, so its name is the one in the error.
    missingId: {
      id = R.id.account_home_BackButton;
      View accountHomeBackButton = rootView.findViewById(id);
      if (accountHomeBackButton == null) {
        break missingId;
      }
      // This runs only after the included view has passed the null check, so the nested bind
      // always receives a real view.
      ButtonBackR27Binding binding_accountHomeBackButton = ButtonBackR27Binding.bind(accountHomeBackButton);

      id = R.id.birthdayContainer;
      ConstraintLayout birthdayContainer = rootView.findViewById(id);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.id.birthdayTextView;
      AppCompatTextView birthdayTextView = rootView.findViewById(id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.birthdayValueTextView;
      // findViewById returns whatever view has this ID, and the assignment casts it; a view of
      // another type under this ID throws ClassCastException rather than reaching the missing-view
      // branch.
      AppCompatEditText birthdayValueTextView = rootView.findViewById(id);
      if (birthdayValueTextView == null) {
        break missingId;
      }

      id = R.id.deleteAccountTextView;
      AppCompatTextView deleteAccountTextView = rootView.findViewById(id);
      if (deleteAccountTextView == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      ConstraintLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      AppCompatTextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.emailValue;
      AppCompatTextView emailValue = rootView.findViewById(id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.firstNameContainer;
      ConstraintLayout firstNameContainer = rootView.findViewById(id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.firstNameTitle;
      AppCompatTextView firstNameTitle = rootView.findViewById(id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.firstNameValueTextView;
      AppCompatTextView firstNameValueTextView = rootView.findViewById(id);
      if (firstNameValueTextView == null) {
        break missingId;
      }

      id = R.id.manageFavoriteAddressesChevron;
      AppCompatImageView manageFavoriteAddressesChevron = rootView.findViewById(id);
      if (manageFavoriteAddressesChevron == null) {
        break missingId;
      }

      id = R.id.manageFavoriteAddressesContainer;
      ConstraintLayout manageFavoriteAddressesContainer = rootView.findViewById(id);
      if (manageFavoriteAddressesContainer == null) {
        break missingId;
      }

      id = R.id.manageFavoriteAddressesTextView;
      AppCompatTextView manageFavoriteAddressesTextView = rootView.findViewById(id);
      if (manageFavoriteAddressesTextView == null) {
        break missingId;
      }

      id = R.id.sexContainer;
      ConstraintLayout sexContainer = rootView.findViewById(id);
      if (sexContainer == null) {
        break missingId;
      }

      id = R.id.sexIcon;
      AppCompatImageView sexIcon = rootView.findViewById(id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.sexTextView;
      AppCompatTextView sexTextView = rootView.findViewById(id);
      if (sexTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      // This is the last lookup; after it passes, all eighteen children are known to be non-null.
      TextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout and throws
      // ClassCastException otherwise.
      return new LayoutAccountHomeBinding((ConstraintLayout) rootView, binding_accountHomeBackButton,
          birthdayContainer, birthdayTextView, birthdayValueTextView, deleteAccountTextView,
          emailContainer, emailTitle, emailValue, firstNameContainer, firstNameTitle,
          firstNameValueTextView, manageFavoriteAddressesChevron, manageFavoriteAddressesContainer,
          manageFavoriteAddressesTextView, sexContainer, sexIcon, sexTextView, versionTextView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
