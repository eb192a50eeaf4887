/*
 * Gives final references to the inflated fragment_subscription_payment_checkout layout. These
 * cover its two buttons, info card, price and condition texts, error text, payment method picker
 * and two included layouts. inflate builds the tree and passes the root to bind. bind looks up
 * each of the sixteen required IDs in order, wraps the included app bar and loader in their own
 * bindings, and builds the object. The first absent ID makes bind throw a NullPointerException
 * naming that resource instead of returning.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view.subscription.payment.PaymentMethodSpinner;

public final class FragmentSubscriptionPaymentCheckoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A binding of the included app bar layout, built from the view with ID R.id.appbar, not a View
   * itself.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton buttonAddPm;

  @NonNull
  public final MaterialButton buttonPay;

  @NonNull
  public final MaterialCardView cardViewInfo;

  /**
   * A binding of the included full-screen loader, built from the view with ID R.id.layoutLoader.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  /**
   * Typed as PaymentMethodSpinner, so the view under R.id.layoutPaymentMethodSpinner must be that
   * class or a subclass; the generic findViewById result is cast on assignment in bind.
   */
  @NonNull
  public final PaymentMethodSpinner layoutPaymentMethodSpinner;

  @NonNull
  public final TextView textViewConditions;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewInfoSubtitle;

  @NonNull
  public final TextView textViewInfoTitle;

  @NonNull
  public final TextView textViewPriceBeginning;

  @NonNull
  public final TextView textViewPriceBeginningLabel;

  @NonNull
  public final TextView textViewPriceBeginningUnit;

  @NonNull
  public final TextView textViewPriceBeyond;

  @NonNull
  public final TextView textViewPriceLabel;

  @NonNull
  public final View viewPriceDivider;

  /**
   * Stores the given references with no lookups or null checks; bind is the path that finds them
   * first.
   */
  public FragmentSubscriptionPaymentCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull MaterialButton buttonAddPm,
      @NonNull MaterialButton buttonPay, @NonNull MaterialCardView cardViewInfo,
      @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull PaymentMethodSpinner layoutPaymentMethodSpinner,
      @NonNull TextView textViewConditions, @NonNull TextView textViewError,
      @NonNull TextView textViewInfoSubtitle, @NonNull TextView textViewInfoTitle,
      @NonNull TextView textViewPriceBeginning, @NonNull TextView textViewPriceBeginningLabel,
      @NonNull TextView textViewPriceBeginningUnit, @NonNull TextView textViewPriceBeyond,
      @NonNull TextView textViewPriceLabel, @NonNull View viewPriceDivider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAddPm = buttonAddPm;
    this.buttonPay = buttonPay;
    this.cardViewInfo = cardViewInfo;
    this.layoutLoader = layoutLoader;
    this.layoutPaymentMethodSpinner = layoutPaymentMethodSpinner;
    this.textViewConditions = textViewConditions;
    this.textViewError = textViewError;
    this.textViewInfoSubtitle = textViewInfoSubtitle;
    this.textViewInfoTitle = textViewInfoTitle;
    this.textViewPriceBeginning = textViewPriceBeginning;
    this.textViewPriceBeginningLabel = textViewPriceBeginningLabel;
    this.textViewPriceBeginningUnit = textViewPriceBeginningUnit;
    this.textViewPriceBeyond = textViewPriceBeyond;
    this.textViewPriceLabel = textViewPriceLabel;
    this.viewPriceDivider = viewPriceDivider;
  }

  /**
   * Returns the CoordinatorLayout that bind received, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout parameters and is left unattached for the
   * caller.
   */
  @NonNull
  public static FragmentSubscriptionPaymentCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, but attachToRoot stays false because the
    // inflater would otherwise return the parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_subscription_payment_checkout, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view whose class does not match its local's type, such as a plain TextView under
   * R.id.buttonPay, fails with a ClassCastException at that assignment, not with the missing-view
   * error.
   */
  @NonNull
  public static FragmentSubscriptionPaymentCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If textViewError is missing, the seven lookups before it succeed, id holds
    // R.id.textViewError when the break runs, and the later eight are never tried even if they are
    // also absent.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.buttonAddPm;
      MaterialButton buttonAddPm = rootView.findViewById(id);
      if (buttonAddPm == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      MaterialButton buttonPay = rootView.findViewById(id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.cardViewInfo;
      MaterialCardView cardViewInfo = rootView.findViewById(id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // Kept as a plain View because it is only passed to IncludeLoaderFullscreenDarkBinding.bind.
      View layoutLoader = rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      id = R.id.layoutPaymentMethodSpinner;
      PaymentMethodSpinner layoutPaymentMethodSpinner = rootView.findViewById(id);
      if (layoutPaymentMethodSpinner == null) {
        break missingId;
      }

      id = R.id.textViewConditions;
      TextView textViewConditions = rootView.findViewById(id);
      if (textViewConditions == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewInfoSubtitle;
      TextView textViewInfoSubtitle = rootView.findViewById(id);
      if (textViewInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewInfoTitle;
      TextView textViewInfoTitle = rootView.findViewById(id);
      if (textViewInfoTitle == null) {
        break missingId;
      }

      id = R.id.textViewPriceBeginning;
      TextView textViewPriceBeginning = rootView.findViewById(id);
      if (textViewPriceBeginning == null) {
        break missingId;
      }

      id = R.id.textViewPriceBeginningLabel;
      TextView textViewPriceBeginningLabel = rootView.findViewById(id);
      if (textViewPriceBeginningLabel == null) {
        break missingId;
      }

      id = R.id.textViewPriceBeginningUnit;
      TextView textViewPriceBeginningUnit = rootView.findViewById(id);
      if (textViewPriceBeginningUnit == null) {
        break missingId;
      }

      id = R.id.textViewPriceBeyond;
      TextView textViewPriceBeyond = rootView.findViewById(id);
      if (textViewPriceBeyond == null) {
        break missingId;
      }

      id = R.id.textViewPriceLabel;
      TextView textViewPriceLabel = rootView.findViewById(id);
      if (textViewPriceLabel == null) {
        break missingId;
      }

      id = R.id.viewPriceDivider;
      View viewPriceDivider = rootView.findViewById(id);
      if (viewPriceDivider == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all sixteen lookups pass, so a wrong root
      // type throws a ClassCastException here.
      return new FragmentSubscriptionPaymentCheckoutBinding((CoordinatorLayout) rootView,
          binding_appbar, buttonAddPm, buttonPay, cardViewInfo, binding_layoutLoader,
          layoutPaymentMethodSpinner, textViewConditions, textViewError, textViewInfoSubtitle,
          textViewInfoTitle, textViewPriceBeginning, textViewPriceBeginningLabel,
          textViewPriceBeginningUnit, textViewPriceBeyond, textViewPriceLabel, viewPriceDivider);
    }
    // id still holds the ID whose lookup failed, so the message ends with that resource's full
    // name, for example package:id/textViewError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
