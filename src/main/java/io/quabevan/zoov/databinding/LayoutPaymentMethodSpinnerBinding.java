/*
 * Holds typed references to the three views of the payment-method spinner layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind finds each child by id
 * and returns the holder only when all three are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.quabevan.zoov.R;

public final class LayoutPaymentMethodSpinnerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputLayout inputLayoutPaymentMethods;

  @NonNull
  public final Spinner spinnerPaymentMethods;

  @NonNull
  public final AutoCompleteTextView textCompletePaymentMethods;

  public LayoutPaymentMethodSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout inputLayoutPaymentMethods, @NonNull Spinner spinnerPaymentMethods,
      @NonNull AutoCompleteTextView textCompletePaymentMethods) {
    this.rootView = rootView;
    this.inputLayoutPaymentMethods = inputLayoutPaymentMethods;
    this.spinnerPaymentMethods = spinnerPaymentMethods;
    this.textCompletePaymentMethods = textCompletePaymentMethods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, which bind casts to FrameLayout;
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.layout_payment_method_spinner, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error reports only the
    // first. If both the spinner and the AutoCompleteTextView are absent, id is
    // R.id.spinnerPaymentMethods at the break.
    missingId: {
      id = R.id.inputLayoutPaymentMethods;
      TextInputLayout inputLayoutPaymentMethods = rootView.findViewById(id);
      if (inputLayoutPaymentMethods == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentMethods;
      Spinner spinnerPaymentMethods = rootView.findViewById(id);
      if (spinnerPaymentMethods == null) {
        break missingId;
      }

      id = R.id.textCompletePaymentMethods;
      AutoCompleteTextView textCompletePaymentMethods = rootView.findViewById(id);
      if (textCompletePaymentMethods == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root is not a FrameLayout.
      return new LayoutPaymentMethodSpinnerBinding((FrameLayout) rootView,
          inputLayoutPaymentMethods, spinnerPaymentMethods, textCompletePaymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
