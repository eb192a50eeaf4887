/*
 * Binds the phone sign-in layout: the app bar, title and summary texts, a card holding a country
 * code picker and a phone number field, a button, and a loader container. Each inflate overload
 * inflates the layout and passes its root to bind. bind resolves each view by id, binds the
 * included app bar separately, and returns a binding only when all nine child references are
 * found. Any gap ends in an exception that names the missing id, never in a partly filled object.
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
import com.hbb20.CountryCodePicker;

import io.quabevan.zoov.R;

public final class FragmentAuthPhoneBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding for the included app bar; its inner views are reached through it.
   */
  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final MaterialButton authButton;

  @NonNull
  public final TextView authTextViewSummary;

  @NonNull
  public final TextView authTextViewTitle;

  @NonNull
  public final MaterialCardView cardViewPhoneNumber;

  @NonNull
  public final NestedScrollView content;

  /**
   * A country picker widget from the com.hbb20 library; the view at this id must be exactly that
   * type, or the cast in bind fails.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * The phone number input, looked up from the root directly rather than through the card that
   * holds it in the layout.
   */
  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final FrameLayout layoutLoader;

  /**
   * Assigns each argument to its final field unchecked; only bind guarantees that none of them is
   * null.
   */
  public FragmentAuthPhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarProgressBinding appbar, @NonNull MaterialButton authButton,
      @NonNull TextView authTextViewSummary, @NonNull TextView authTextViewTitle,
      @NonNull MaterialCardView cardViewPhoneNumber, @NonNull NestedScrollView content,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText editTextPhoneNumber,
      @NonNull FrameLayout layoutLoader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authButton = authButton;
    this.authTextViewSummary = authTextViewSummary;
    this.authTextViewTitle = authTextViewTitle;
    this.cardViewPhoneNumber = cardViewPhoneNumber;
    this.content = content;
    this.countryCodePicker = countryCodePicker;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.layoutLoader = layoutLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters; the
    // optional attach happens in a separate step.
    View root = inflater.inflate(R.layout.fragment_auth_phone, parent, false);
    if (attachToParent) {
      // Calling this with true and a null parent fails at addView, so a parent is required
      // whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id set to the view that
    // was missing. Lookups follow field order, so the first absent id in that order is the one
    // reported.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the app bar's children and may throw before this
      // method checks any later view.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);

      id = R.id.authButton;
      // findViewById searches the whole tree under the root, so these ids must be unique there, or
      // the first match wins.
      MaterialButton authButton = (MaterialButton) rootView.findViewById(id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.authTextViewSummary;
      TextView authTextViewSummary = (TextView) rootView.findViewById(id);
      if (authTextViewSummary == null) {
        break missingId;
      }

      id = R.id.authTextViewTitle;
      TextView authTextViewTitle = (TextView) rootView.findViewById(id);
      if (authTextViewTitle == null) {
        break missingId;
      }

      id = R.id.cardViewPhoneNumber;
      MaterialCardView cardViewPhoneNumber = (MaterialCardView) rootView.findViewById(id);
      if (cardViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = (CountryCodePicker) rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditText editTextPhoneNumber = (EditText) rootView.findViewById(id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = (FrameLayout) rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; a layout with another root type fails here even
      // though every child was found.
      return new FragmentAuthPhoneBinding((CoordinatorLayout) rootView, binding_appbar, authButton,
          authTextViewSummary, authTextViewTitle, cardViewPhoneNumber, content, countryCodePicker,
          editTextPhoneNumber, layoutLoader);
    }
    // Converts the failing id into its resource name so the exception names the view, for example
    // package:id/countryCodePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
