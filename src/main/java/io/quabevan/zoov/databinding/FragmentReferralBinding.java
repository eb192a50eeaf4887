/*
 * Ties the fragment_referral layout to typed fields. Inflate builds the tree from that resource,
 * and bind searches it for nineteen ids, stores each hit in a final field and returns only when
 * all are present. Two hits, appbar and referral_layoutLoader, are included layouts wrapped in
 * their own binding types, so their children are reached through those bindings rather than
 * through fields here. The root must be a CoordinatorLayout. Lookups run in a fixed order, and the
 * first id not found ends bind with an exception naming that id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final MaterialCardView cardViewBonus;

  @NonNull
  public final MaterialCardView cardViewCoupon;

  /**
   * A ConstraintLayout helper that draws nothing itself; it applies its visibility and elevation
   * to the views whose ids it references, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView2;

  /**
   * A LottieAnimationView found directly in this layout, separate from the included loader held in
   * referralLayoutLoader.
   */
  @NonNull
  public final LottieAnimationView loader;

  /**
   * Binding of the included full-screen loader layout, reached through the referral_layoutLoader
   * id.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding referralLayoutLoader;

  @NonNull
  public final TextView referralTextViewCoupon;

  @NonNull
  public final TextView referralTextViewExtra;

  @NonNull
  public final TextView referralTextViewMinutesSaved;

  @NonNull
  public final TextView referralTextViewMinutesSavedLabel;

  @NonNull
  public final View referralViewInfoSeparator;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textViewCouponTitle;

  @NonNull
  public final TextView textViewPeoples;

  @NonNull
  public final TextView textViewPeoplesLabel;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewCenterCardViewBonus;

  public FragmentReferralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull MaterialButton buttonShare,
      @NonNull MaterialCardView cardViewBonus, @NonNull MaterialCardView cardViewCoupon,
      @NonNull Group group, @NonNull ImageView imageView2, @NonNull LottieAnimationView loader,
      @NonNull IncludeLoaderFullscreenDarkBinding referralLayoutLoader,
      @NonNull TextView referralTextViewCoupon, @NonNull TextView referralTextViewExtra,
      @NonNull TextView referralTextViewMinutesSaved,
      @NonNull TextView referralTextViewMinutesSavedLabel,
      @NonNull View referralViewInfoSeparator, @NonNull TextView textView24,
      @NonNull TextView textViewCouponTitle, @NonNull TextView textViewPeoples,
      @NonNull TextView textViewPeoplesLabel, @NonNull View view2,
      @NonNull View viewCenterCardViewBonus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonShare = buttonShare;
    this.cardViewBonus = cardViewBonus;
    this.cardViewCoupon = cardViewCoupon;
    this.group = group;
    this.imageView2 = imageView2;
    this.loader = loader;
    this.referralLayoutLoader = referralLayoutLoader;
    this.referralTextViewCoupon = referralTextViewCoupon;
    this.referralTextViewExtra = referralTextViewExtra;
    this.referralTextViewMinutesSaved = referralTextViewMinutesSaved;
    this.referralTextViewMinutesSavedLabel = referralTextViewMinutesSavedLabel;
    this.referralViewInfoSeparator = referralViewInfoSeparator;
    this.textView24 = textView24;
    this.textViewCouponTitle = textViewCouponTitle;
    this.textViewPeoples = textViewPeoples;
    this.textViewPeoplesLabel = textViewPeoplesLabel;
    this.view2 = view2;
    this.viewCenterCardViewBonus = viewCenterCardViewBonus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root stays unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater create layout params matching that parent
    // without attaching. addView then attaches only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips every later lookup and goes straight to the throw with id naming the missing
    // view. If several ids are absent, only the first in this order is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The include's root is wrapped right away, before the next lookup, so any failure inside
      // the nested bind surfaces ahead of checks on this layout's later views.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.buttonShare;
      MaterialButton buttonShare = (MaterialButton) rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cardViewBonus;
      MaterialCardView cardViewBonus = (MaterialCardView) rootView.findViewById(id);
      if (cardViewBonus == null) {
        break missingId;
      }

      id = R.id.cardViewCoupon;
      MaterialCardView cardViewCoupon = (MaterialCardView) rootView.findViewById(id);
      if (cardViewCoupon == null) {
        break missingId;
      }

      id = R.id.group;
      // Casting to Group needs the layout to declare this id on a Group; a plain view under the
      // same id throws ClassCastException here rather than reaching the missing-id path.
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = (LottieAnimationView) rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.referral_layoutLoader;
      View referralLayoutLoader = rootView.findViewById(id);
      if (referralLayoutLoader == null) {
        break missingId;
      }
      // The second included layout is wrapped like appbar; only its root is checked for null here.
      IncludeLoaderFullscreenDarkBinding binding_referralLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(referralLayoutLoader);

      id = R.id.referral_textViewCoupon;
      TextView referralTextViewCoupon = (TextView) rootView.findViewById(id);
      if (referralTextViewCoupon == null) {
        break missingId;
      }

      id = R.id.referral_textViewExtra;
      TextView referralTextViewExtra = (TextView) rootView.findViewById(id);
      if (referralTextViewExtra == null) {
        break missingId;
      }

      id = R.id.referral_textViewMinutesSaved;
      TextView referralTextViewMinutesSaved = (TextView) rootView.findViewById(id);
      if (referralTextViewMinutesSaved == null) {
        break missingId;
      }

      id = R.id.referral_textViewMinutesSavedLabel;
      TextView referralTextViewMinutesSavedLabel = (TextView) rootView.findViewById(id);
      if (referralTextViewMinutesSavedLabel == null) {
        break missingId;
      }

      id = R.id.referral_viewInfoSeparator;
      // Plain View lookups need no cast, so the only failure for these ids is absence.
      View referralViewInfoSeparator = rootView.findViewById(id);
      if (referralViewInfoSeparator == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textViewCouponTitle;
      TextView textViewCouponTitle = (TextView) rootView.findViewById(id);
      if (textViewCouponTitle == null) {
        break missingId;
      }

      id = R.id.textViewPeoples;
      TextView textViewPeoples = (TextView) rootView.findViewById(id);
      if (textViewPeoples == null) {
        break missingId;
      }

      id = R.id.textViewPeoplesLabel;
      TextView textViewPeoplesLabel = (TextView) rootView.findViewById(id);
      if (textViewPeoplesLabel == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewCenterCardViewBonus;
      View viewCenterCardViewBonus = rootView.findViewById(id);
      if (viewCenterCardViewBonus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast rather than looked
      // up, so a top element other than a CoordinatorLayout throws ClassCastException here, after
      // all nineteen lookups have passed.
      return new FragmentReferralBinding((CoordinatorLayout) rootView, binding_appbar, buttonShare,
          cardViewBonus, cardViewCoupon, group, imageView2, loader, binding_referralLayoutLoader,
          referralTextViewCoupon, referralTextViewExtra, referralTextViewMinutesSaved,
          referralTextViewMinutesSavedLabel, referralViewInfoSeparator, textView24,
          textViewCouponTitle, textViewPeoples, textViewPeoplesLabel, view2,
          viewCenterCardViewBonus);
    }
    // getResourceName gives the package:type/entry form. With textViewPeoples missing, id still
    // holds R.id.textViewPeoples and the message ends in id/textViewPeoples, while the three later
    // ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
