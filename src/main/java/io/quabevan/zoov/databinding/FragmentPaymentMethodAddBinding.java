/*
 * Gives typed access to the views of the add-payment-method screen: Stripe's card number, expiry
 * and CVC fields inside TextInputLayouts, three ImageViews, a checkbox, a create button and an
 * error text. It also holds nested bindings for the included app bar and loader. Inflation goes
 * through inflate, which ends in bind, or bind is called on an existing tree. bind resolves each
 * id in order and builds the object through the constructor. The first id not found stops the
 * lookup, and its resource name is reported in a NullPointerException.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;

import io.quabevan.zoov.R;

public final class FragmentPaymentMethodAddBinding implements ViewBinding {
  /**
   * Top CoordinatorLayout returned by getRoot. Unlike the checkout binding, no other field here
   * points at the same view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Binding of the included app bar layout. bind finds the include's root by id and passes it to
   * LayoutAppBarBinding.bind, so the app bar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton createPaymentMethodButton;

  @NonNull
  public final CheckBox createPaymentMethodCheckBox;

  @NonNull
  public final TextView createPaymentMethodTextViewError;

  /**
   * Uses the same binding type as the checkout screen's loader, found and wrapped the same way in
   * bind.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  /**
   * Typed by their Stripe SDK classes, so callers reach the SDK's methods on these fields without
   * casts.
   */
  @NonNull
  public final CardNumberEditText paymentMethodCreateEtCardNumber;

  @NonNull
  public final CvcEditText paymentMethodCreateEtCvc;

  @NonNull
  public final ExpiryDateEditText paymentMethodCreateEtExpiryDate;

  @NonNull
  public final ImageView paymentMethodCreateImageViewAmex;

  @NonNull
  public final ImageView paymentMethodCreateImageViewMasterCard;

  @NonNull
  public final ImageView paymentMethodCreateImageViewVisa;

  @NonNull
  public final NestedScrollView paymentMethodCreateLayoutScrollView;

  @NonNull
  public final TextInputLayout paymentMethodCreateTextInputLayoutCVC;

  @NonNull
  public final TextInputLayout paymentMethodCreateTextInputLayoutCardNumber;

  @NonNull
  public final TextInputLayout paymentMethodCreateTextInputLayoutExpiryDate;

  public FragmentPaymentMethodAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull MaterialButton createPaymentMethodButton,
      @NonNull CheckBox createPaymentMethodCheckBox,
      @NonNull TextView createPaymentMethodTextViewError,
      @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull CardNumberEditText paymentMethodCreateEtCardNumber,
      @NonNull CvcEditText paymentMethodCreateEtCvc,
      @NonNull ExpiryDateEditText paymentMethodCreateEtExpiryDate,
      @NonNull ImageView paymentMethodCreateImageViewAmex,
      @NonNull ImageView paymentMethodCreateImageViewMasterCard,
      @NonNull ImageView paymentMethodCreateImageViewVisa,
      @NonNull NestedScrollView paymentMethodCreateLayoutScrollView,
      @NonNull TextInputLayout paymentMethodCreateTextInputLayoutCVC,
      @NonNull TextInputLayout paymentMethodCreateTextInputLayoutCardNumber,
      @NonNull TextInputLayout paymentMethodCreateTextInputLayoutExpiryDate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.createPaymentMethodButton = createPaymentMethodButton;
    this.createPaymentMethodCheckBox = createPaymentMethodCheckBox;
    this.createPaymentMethodTextViewError = createPaymentMethodTextViewError;
    this.layoutLoader = layoutLoader;
    this.paymentMethodCreateEtCardNumber = paymentMethodCreateEtCardNumber;
    this.paymentMethodCreateEtCvc = paymentMethodCreateEtCvc;
    this.paymentMethodCreateEtExpiryDate = paymentMethodCreateEtExpiryDate;
    this.paymentMethodCreateImageViewAmex = paymentMethodCreateImageViewAmex;
    this.paymentMethodCreateImageViewMasterCard = paymentMethodCreateImageViewMasterCard;
    this.paymentMethodCreateImageViewVisa = paymentMethodCreateImageViewVisa;
    this.paymentMethodCreateLayoutScrollView = paymentMethodCreateLayoutScrollView;
    this.paymentMethodCreateTextInputLayoutCVC = paymentMethodCreateTextInputLayoutCVC;
    this.paymentMethodCreateTextInputLayoutCardNumber = paymentMethodCreateTextInputLayoutCardNumber;
    this.paymentMethodCreateTextInputLayoutExpiryDate = paymentMethodCreateTextInputLayoutExpiryDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater. The parent, if given, only supplies layout
    // parameters for the root, and the attach is done below.
    View root = inflater.inflate(R.layout.fragment_payment_method_add, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly. The view
    // is attached before bind, so if bind throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must exist under rootView, and rootView itself must be a CoordinatorLayout. The
   * root is cast only in the return, after all lookups, so a missing id is always reported before
   * a wrong root type.
   */
  @NonNull
  public static FragmentPaymentMethodAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Found as a plain View, since only the included layout's root carries this id; the nested
      // binding call then resolves the app bar's inner views.
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.create_payment_method_button;
      MaterialButton createPaymentMethodButton = rootView.findViewById(id);
      if (createPaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.create_payment_method_checkBox;
      CheckBox createPaymentMethodCheckBox = rootView.findViewById(id);
      if (createPaymentMethodCheckBox == null) {
        break missingId;
      }

      id = R.id.create_payment_method_textView_error;
      TextView createPaymentMethodTextViewError = rootView.findViewById(id);
      if (createPaymentMethodTextViewError == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      id = R.id.payment_method_create_et_card_number;
      // The generic findViewById casts to the declared Stripe class on assignment, so a plain
      // EditText under this id would throw ClassCastException rather than the missing-id message.
      CardNumberEditText paymentMethodCreateEtCardNumber = rootView.findViewById(id);
      if (paymentMethodCreateEtCardNumber == null) {
        break missingId;
      }

      id = R.id.payment_method_create_et_cvc;
      CvcEditText paymentMethodCreateEtCvc = rootView.findViewById(id);
      if (paymentMethodCreateEtCvc == null) {
        break missingId;
      }

      id = R.id.payment_method_create_et_expiryDate;
      ExpiryDateEditText paymentMethodCreateEtExpiryDate = rootView.findViewById(id);
      if (paymentMethodCreateEtExpiryDate == null) {
        break missingId;
      }

      id = R.id.payment_method_create_imageView_amex;
      ImageView paymentMethodCreateImageViewAmex = rootView.findViewById(id);
      if (paymentMethodCreateImageViewAmex == null) {
        break missingId;
      }

      id = R.id.payment_method_create_imageView_masterCard;
      ImageView paymentMethodCreateImageViewMasterCard = rootView.findViewById(id);
      if (paymentMethodCreateImageViewMasterCard == null) {
        break missingId;
      }

      id = R.id.payment_method_create_imageView_visa;
      ImageView paymentMethodCreateImageViewVisa = rootView.findViewById(id);
      if (paymentMethodCreateImageViewVisa == null) {
        break missingId;
      }

      id = R.id.payment_method_create_layoutScrollView;
      NestedScrollView paymentMethodCreateLayoutScrollView = rootView.findViewById(id);
      if (paymentMethodCreateLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.payment_method_create_textInputLayoutCVC;
      TextInputLayout paymentMethodCreateTextInputLayoutCVC = rootView.findViewById(id);
      if (paymentMethodCreateTextInputLayoutCVC == null) {
        break missingId;
      }

      id = R.id.payment_method_create_textInputLayoutCardNumber;
      TextInputLayout paymentMethodCreateTextInputLayoutCardNumber = rootView.findViewById(id);
      if (paymentMethodCreateTextInputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.payment_method_create_textInputLayoutExpiryDate;
      TextInputLayout paymentMethodCreateTextInputLayoutExpiryDate = rootView.findViewById(id);
      if (paymentMethodCreateTextInputLayoutExpiryDate == null) {
        break missingId;
      }

      return new FragmentPaymentMethodAddBinding((CoordinatorLayout) rootView, binding_appbar,
          createPaymentMethodButton, createPaymentMethodCheckBox, createPaymentMethodTextViewError,
          binding_layoutLoader, paymentMethodCreateEtCardNumber, paymentMethodCreateEtCvc,
          paymentMethodCreateEtExpiryDate, paymentMethodCreateImageViewAmex,
          paymentMethodCreateImageViewMasterCard, paymentMethodCreateImageViewVisa,
          paymentMethodCreateLayoutScrollView, paymentMethodCreateTextInputLayoutCVC,
          paymentMethodCreateTextInputLayoutCardNumber, paymentMethodCreateTextInputLayoutExpiryDate);
    }
    // Reached only by a break, with id still holding the first failing lookup. For example, if the
    // checkbox is missing, the message ends in id/create_payment_method_checkBox, whatever else is
    // missing later in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
