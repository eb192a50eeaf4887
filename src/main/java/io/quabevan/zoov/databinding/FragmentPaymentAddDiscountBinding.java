/*
 * Binds the fragment_payment_add_discount layout, whose root is a CoordinatorLayout. Two children
 * are included layouts, appbar and layoutLoader: each is found as a plain View and wrapped in its
 * own binding, LayoutAppBarBinding and IncludeLoaderFullscreenDarkBinding. The other four are
 * found directly, and no field reuses the root. bind checks all six in order and throws naming the
 * first missing id, so a returned binding has every field set.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.quabevan.zoov.R;

public final class FragmentPaymentAddDiscountBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the included app bar's binding rather than its raw view; its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final ExtendedFloatingActionButton createPaymentMethodButton;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Also a nested binding, wrapping the included loader layout found at layoutLoader.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  @NonNull
  public final NestedScrollView paymentMethodCreateLayoutScrollView;

  @NonNull
  public final TextInputLayout textInputLayout;

  public FragmentPaymentAddDiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar,
      @NonNull ExtendedFloatingActionButton createPaymentMethodButton,
      @NonNull TextInputEditText editText, @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull NestedScrollView paymentMethodCreateLayoutScrollView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.createPaymentMethodButton = createPaymentMethodButton;
    this.editText = editText;
    this.layoutLoader = layoutLoader;
    this.paymentMethodCreateLayoutScrollView = paymentMethodCreateLayoutScrollView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_add_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAddDiscountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // appbar is checked first, so a layout missing it is reported by that id before any other
    // child is looked up.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs only after the include is known to be present.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.createPaymentMethodButton;
      ExtendedFloatingActionButton createPaymentMethodButton = rootView.findViewById(id);
      if (createPaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // Found as a plain View because the next step hands it to the loader layout's own binding.
      View layoutLoader = rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      id = R.id.payment_method_create_layoutScrollView;
      NestedScrollView paymentMethodCreateLayoutScrollView = rootView.findViewById(id);
      if (paymentMethodCreateLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentPaymentAddDiscountBinding((CoordinatorLayout) rootView, binding_appbar,
          createPaymentMethodButton, editText, binding_layoutLoader,
          paymentMethodCreateLayoutScrollView, textInputLayout);
    }
    // id still names the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
