/*
 * Holds typed references to the views of the payment checkout layout, so callers use fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which end in bind, or calls bind on a view tree that is already inflated. bind looks up
 * each required view by id in a fixed order and wraps the included loader view in its own binding.
 * It then passes everything to the constructor. The first id that cannot be found ends the lookup
 * and is reported in a NullPointerException; every field is final and set once at bind time.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view.subscription.payment.PaymentMethodSpinner;

public final class FragmentPaymentCheckoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind fills it with the very view it was
   * given, cast to FrameLayout, so it is the same object as layoutMain.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Barrier barrierTripInfo;

  @NonNull
  public final ExtendedFloatingActionButton buttonAddPm;

  @NonNull
  public final ExtendedFloatingActionButton buttonPay;

  @NonNull
  public final MaterialCardView cardViewTripInfo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field's visibility shows or hides that whole set at once rather than each view one by one.
   */
  @NonNull
  public final Group groupPriceInfo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Binding of the included loader layout rather than a plain view. bind finds the include by its
   * id and hands it to IncludeLoaderFullscreenDarkBinding.bind, so the loader's inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  /**
   * Not looked up by id: bind assigns the root view itself here, so layoutMain and rootView always
   * refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final PaymentMethodSpinner layoutSpinner;

  @NonNull
  public final LinearLayout layoutTripDate;

  @NonNull
  public final LinearLayout layoutTripDistance;

  @NonNull
  public final LinearLayout layoutTripDuration;

  @NonNull
  public final LinearLayout layoutTripTime;

  @NonNull
  public final TextView textViewAlreadyPayed;

  @NonNull
  public final TextView textViewAlreadyPayedLabel;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewToPay;

  @NonNull
  public final TextView textViewToPayLabel;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewTotalLabel;

  @NonNull
  public final TextView textViewTripDate;

  @NonNull
  public final TextView textViewTripDistance;

  @NonNull
  public final TextView textViewTripDuration;

  @NonNull
  public final TextView textViewTripEnd;

  @NonNull
  public final TextView textViewTripEndLabel;

  @NonNull
  public final TextView textViewTripStart;

  @NonNull
  public final TextView textViewTripStartLabel;

  @NonNull
  public final TextView textViewTripTime;

  @NonNull
  public final View viewPriceDivider;

  @NonNull
  public final ImageView viewTripDestination;

  @NonNull
  public final View viewTripInfoDivider;

  @NonNull
  public final View viewTripPath;

  @NonNull
  public final ImageView viewTripStart;

  public FragmentPaymentCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierTripInfo, @NonNull ExtendedFloatingActionButton buttonAddPm,
      @NonNull ExtendedFloatingActionButton buttonPay, @NonNull MaterialCardView cardViewTripInfo,
      @NonNull Group groupPriceInfo, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull FrameLayout layoutMain, @NonNull PaymentMethodSpinner layoutSpinner,
      @NonNull LinearLayout layoutTripDate, @NonNull LinearLayout layoutTripDistance,
      @NonNull LinearLayout layoutTripDuration, @NonNull LinearLayout layoutTripTime,
      @NonNull TextView textViewAlreadyPayed, @NonNull TextView textViewAlreadyPayedLabel,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewToPay, @NonNull TextView textViewToPayLabel,
      @NonNull TextView textViewTotal, @NonNull TextView textViewTotalLabel,
      @NonNull TextView textViewTripDate, @NonNull TextView textViewTripDistance,
      @NonNull TextView textViewTripDuration, @NonNull TextView textViewTripEnd,
      @NonNull TextView textViewTripEndLabel, @NonNull TextView textViewTripStart,
      @NonNull TextView textViewTripStartLabel, @NonNull TextView textViewTripTime,
      @NonNull View viewPriceDivider, @NonNull ImageView viewTripDestination,
      @NonNull View viewTripInfoDivider, @NonNull View viewTripPath,
      @NonNull ImageView viewTripStart) {
    this.rootView = rootView;
    this.barrierTripInfo = barrierTripInfo;
    this.buttonAddPm = buttonAddPm;
    this.buttonPay = buttonPay;
    this.cardViewTripInfo = cardViewTripInfo;
    this.groupPriceInfo = groupPriceInfo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutLoader = layoutLoader;
    this.layoutMain = layoutMain;
    this.layoutSpinner = layoutSpinner;
    this.layoutTripDate = layoutTripDate;
    this.layoutTripDistance = layoutTripDistance;
    this.layoutTripDuration = layoutTripDuration;
    this.layoutTripTime = layoutTripTime;
    this.textViewAlreadyPayed = textViewAlreadyPayed;
    this.textViewAlreadyPayedLabel = textViewAlreadyPayedLabel;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewToPay = textViewToPay;
    this.textViewToPayLabel = textViewToPayLabel;
    this.textViewTotal = textViewTotal;
    this.textViewTotalLabel = textViewTotalLabel;
    this.textViewTripDate = textViewTripDate;
    this.textViewTripDistance = textViewTripDistance;
    this.textViewTripDuration = textViewTripDuration;
    this.textViewTripEnd = textViewTripEnd;
    this.textViewTripEndLabel = textViewTripEndLabel;
    this.textViewTripStart = textViewTripStart;
    this.textViewTripStartLabel = textViewTripStartLabel;
    this.textViewTripTime = textViewTripTime;
    this.viewPriceDivider = viewPriceDivider;
    this.viewTripDestination = viewTripDestination;
    this.viewTripInfoDivider = viewTripInfoDivider;
    this.viewTripPath = viewTripPath;
    this.viewTripStart = viewTripStart;
  }

  /**
   * Satisfies ViewBinding by returning the top FrameLayout, which is the view to add to a
   * container or hand back as the screen's content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attach. The root's layout_ attributes then have no parent
   * to build layout parameters from, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout_ attributes become layout parameters for that parent type,
    // and the attach is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_payment_checkout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so if bind then throws, the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a FrameLayout and that holds every id below.
   * Each call builds a new binding, so two calls on one tree give two objects pointing at the same
   * views.
   */
  @NonNull
  public static FragmentPaymentCheckoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails, it still holds the missing id as
    // control leaves the labeled block.
    int id;
    // break missingId jumps past the return to the error code at the end. The return is the
    // block's only normal exit, so reaching that code means a lookup failed. Lookups run in the
    // written order: if both buttonPay and textViewTitle were missing, only buttonPay is reported.
    missingId: {
      id = R.id.barrierTripInfo;
      // findViewById is generic, so the assignment casts the found view to the declared type. A
      // view with the right id but another class throws ClassCastException here instead of
      // reaching the missing-id message.
      Barrier barrierTripInfo = rootView.findViewById(id);
      if (barrierTripInfo == null) {
        break missingId;
      }

      id = R.id.buttonAddPm;
      ExtendedFloatingActionButton buttonAddPm = rootView.findViewById(id);
      if (buttonAddPm == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      ExtendedFloatingActionButton buttonPay = rootView.findViewById(id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.cardViewTripInfo;
      MaterialCardView cardViewTripInfo = rootView.findViewById(id);
      if (cardViewTripInfo == null) {
        break missingId;
      }

      id = R.id.groupPriceInfo;
      Group groupPriceInfo = rootView.findViewById(id);
      if (groupPriceInfo == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // Looked up as a plain View because it is the root of an included layout; its own child
      // views are resolved by the nested binding on the next line but one.
      View layoutLoader = rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      // The root is cast here, before the remaining lookups. A root that is not a FrameLayout
      // therefore fails with ClassCastException even if a later id is also missing, while an id
      // missing earlier in the sequence is still reported first.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.layoutSpinner;
      PaymentMethodSpinner layoutSpinner = rootView.findViewById(id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.layoutTripDate;
      LinearLayout layoutTripDate = rootView.findViewById(id);
      if (layoutTripDate == null) {
        break missingId;
      }

      id = R.id.layoutTripDistance;
      LinearLayout layoutTripDistance = rootView.findViewById(id);
      if (layoutTripDistance == null) {
        break missingId;
      }

      id = R.id.layoutTripDuration;
      LinearLayout layoutTripDuration = rootView.findViewById(id);
      if (layoutTripDuration == null) {
        break missingId;
      }

      id = R.id.layoutTripTime;
      LinearLayout layoutTripTime = rootView.findViewById(id);
      if (layoutTripTime == null) {
        break missingId;
      }

      id = R.id.textViewAlreadyPayed;
      TextView textViewAlreadyPayed = rootView.findViewById(id);
      if (textViewAlreadyPayed == null) {
        break missingId;
      }

      id = R.id.textViewAlreadyPayedLabel;
      TextView textViewAlreadyPayedLabel = rootView.findViewById(id);
      if (textViewAlreadyPayedLabel == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewToPay;
      TextView textViewToPay = rootView.findViewById(id);
      if (textViewToPay == null) {
        break missingId;
      }

      id = R.id.textViewToPayLabel;
      TextView textViewToPayLabel = rootView.findViewById(id);
      if (textViewToPayLabel == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = rootView.findViewById(id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.textViewTotalLabel;
      TextView textViewTotalLabel = rootView.findViewById(id);
      if (textViewTotalLabel == null) {
        break missingId;
      }

      id = R.id.textViewTripDate;
      TextView textViewTripDate = rootView.findViewById(id);
      if (textViewTripDate == null) {
        break missingId;
      }

      id = R.id.textViewTripDistance;
      TextView textViewTripDistance = rootView.findViewById(id);
      if (textViewTripDistance == null) {
        break missingId;
      }

      id = R.id.textViewTripDuration;
      TextView textViewTripDuration = rootView.findViewById(id);
      if (textViewTripDuration == null) {
        break missingId;
      }

      id = R.id.textViewTripEnd;
      TextView textViewTripEnd = rootView.findViewById(id);
      if (textViewTripEnd == null) {
        break missingId;
      }

      id = R.id.textViewTripEndLabel;
      TextView textViewTripEndLabel = rootView.findViewById(id);
      if (textViewTripEndLabel == null) {
        break missingId;
      }

      id = R.id.textViewTripStart;
      TextView textViewTripStart = rootView.findViewById(id);
      if (textViewTripStart == null) {
        break missingId;
      }

      id = R.id.textViewTripStartLabel;
      TextView textViewTripStartLabel = rootView.findViewById(id);
      if (textViewTripStartLabel == null) {
        break missingId;
      }

      id = R.id.textViewTripTime;
      TextView textViewTripTime = rootView.findViewById(id);
      if (textViewTripTime == null) {
        break missingId;
      }

      id = R.id.viewPriceDivider;
      View viewPriceDivider = rootView.findViewById(id);
      if (viewPriceDivider == null) {
        break missingId;
      }

      id = R.id.viewTripDestination;
      ImageView viewTripDestination = rootView.findViewById(id);
      if (viewTripDestination == null) {
        break missingId;
      }

      id = R.id.viewTripInfoDivider;
      View viewTripInfoDivider = rootView.findViewById(id);
      if (viewTripInfoDivider == null) {
        break missingId;
      }

      id = R.id.viewTripPath;
      View viewTripPath = rootView.findViewById(id);
      if (viewTripPath == null) {
        break missingId;
      }

      id = R.id.viewTripStart;
      ImageView viewTripStart = rootView.findViewById(id);
      if (viewTripStart == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already passed as
      // layoutMain.
      return new FragmentPaymentCheckoutBinding((FrameLayout) rootView, barrierTripInfo, buttonAddPm,
          buttonPay, cardViewTripInfo, groupPriceInfo, guidelineEnd, guidelineStart,
          binding_layoutLoader, layoutMain, layoutSpinner, layoutTripDate, layoutTripDistance,
          layoutTripDuration, layoutTripTime, textViewAlreadyPayed, textViewAlreadyPayedLabel,
          textViewSubtitle, textViewTitle, textViewToPay, textViewToPayLabel, textViewTotal,
          textViewTotalLabel, textViewTripDate, textViewTripDistance, textViewTripDuration,
          textViewTripEnd, textViewTripEndLabel, textViewTripStart, textViewTripStartLabel,
          textViewTripTime, viewPriceDivider, viewTripDestination, viewTripInfoDivider,
          viewTripPath, viewTripStart);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing buttonPay yields a message ending in id/buttonPay
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
