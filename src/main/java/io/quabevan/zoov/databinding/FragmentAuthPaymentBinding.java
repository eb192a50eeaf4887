/*
 * Gives typed access to the views of the fragment_auth_payment layout. The inflate methods build
 * the tree and defer to bind. bind first wraps the appbar view in a LayoutAppBarProgressBinding,
 * then checks ten more ids in order and constructs the instance. The Stripe CardInputWidget is
 * held as a plain view reference, and this class reads no card data from it. A missing id raises a
 * NullPointerException that names it.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.stripe.android.view.CardInputWidget;

import io.quabevan.zoov.R;

public final class FragmentAuthPaymentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This is a nested binding whose fields reach the views inside the subtree of the view with id
   * appbar.
   */
  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final MaterialCardView cardViewPayment;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final TextView textViewCardNumberLabel;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewPaymentInformation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores each reference unchecked. bind verifies that every view is present before calling this.
   */
  public FragmentAuthPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarProgressBinding appbar, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialButton buttonSkip, @NonNull CardInputWidget cardInputWidget,
      @NonNull MaterialCardView cardViewPayment, @NonNull NestedScrollView content,
      @NonNull FrameLayout layoutLoader, @NonNull TextView textViewCardNumberLabel,
      @NonNull TextView textViewError, @NonNull TextView textViewPaymentInformation,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonContinue = buttonContinue;
    this.buttonSkip = buttonSkip;
    this.cardInputWidget = cardInputWidget;
    this.cardViewPayment = cardViewPayment;
    this.content = content;
    this.layoutLoader = layoutLoader;
    this.textViewCardNumberLabel = textViewCardNumberLabel;
    this.textViewError = textViewError;
    this.textViewPaymentInformation = textViewPaymentInformation;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the call returns the layout's root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_auth_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the failed view when a break runs. For
      // example, an absent cardInputWidget leaves id equal to R.id.cardInputWidget, and the
      // message names that id.
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The nested lookups run inside the appbar subtree before any of the remaining ids here are
      // checked.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      MaterialButton buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      // The lookup is cast to CardInputWidget, so a view with this id of another class throws
      // ClassCastException rather than breaking out of the block.
      CardInputWidget cardInputWidget = rootView.findViewById(id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.cardViewPayment;
      MaterialCardView cardViewPayment = rootView.findViewById(id);
      if (cardViewPayment == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.textViewCardNumberLabel;
      TextView textViewCardNumberLabel = rootView.findViewById(id);
      if (textViewCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewPaymentInformation;
      TextView textViewPaymentInformation = rootView.findViewById(id);
      if (textViewPaymentInformation == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed. The cast of rootView to
      // CoordinatorLayout is the final check.
      return new FragmentAuthPaymentBinding((CoordinatorLayout) rootView, binding_appbar,
          buttonContinue, buttonSkip, cardInputWidget, cardViewPayment, content, layoutLoader,
          textViewCardNumberLabel, textViewError, textViewPaymentInformation, textViewTitle);
    }
    // Yields a name such as "io.quabevan.zoov:id/textViewError", or throws
    // Resources.NotFoundException if these resources cannot resolve id.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view missing from the layout makes bind fail at once, rather than leaving a null
    // in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
