/*
 * Wraps the views of the fragment_navigation_expended layout in one object whose final fields hold
 * each required child, so callers reach them without their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds every child by id in a fixed order,
 * wraps the included destination layout in its own LayoutAddressOldBinding, and only then calls
 * the constructor. If any child is absent, bind throws before an object exists, so a binding it
 * returns has every field set. The root must be a ConstraintLayout, because bind casts it.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;

/**
 * Holds references only: it creates no views and keeps no state beyond the fields set once in the
 * constructor.
 */
public final class FragmentNavigationExpendedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier navBarrierBottom;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both instead of
   * looking this one up by id.
   */
  @NonNull
  public final ConstraintLayout navBottomPanel;

  @NonNull
  public final ExtendedFloatingActionButton navButtonCancel;

  @NonNull
  public final ExtendedFloatingActionButton navButtonConfirm;

  @NonNull
  public final ExtendedFloatingActionButton navButtonPause;

  @NonNull
  public final ExtendedFloatingActionButton navButtonStop;

  @NonNull
  public final MaterialCardView navCardDestination;

  @NonNull
  public final Guideline navGuidelinePeek;

  /**
   * Holds the binding of the included destination layout rather than its raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutAddressOldBinding navLayoutDestination;

  @NonNull
  public final ProgressBar navProgressBarBattery;

  @NonNull
  public final ProgressBar navProgressBarTrip;

  @NonNull
  public final TextView navTextViewBattery;

  @NonNull
  public final TextView navTextViewEstimatedArrivalTime;

  @NonNull
  public final TextView navTextViewRemainingDistance;

  @NonNull
  public final TextView navTextViewRemainingTime;

  @NonNull
  public final TextView navTextViewSpeed;

  @NonNull
  public final TextView navTextViewSpeedUnit;

  /**
   * Stores the references as given, with no null checks; bind is the path that first proves each
   * one exists.
   */
  public FragmentNavigationExpendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier navBarrierBottom, @NonNull ConstraintLayout navBottomPanel,
      @NonNull ExtendedFloatingActionButton navButtonCancel,
      @NonNull ExtendedFloatingActionButton navButtonConfirm,
      @NonNull ExtendedFloatingActionButton navButtonPause,
      @NonNull ExtendedFloatingActionButton navButtonStop,
      @NonNull MaterialCardView navCardDestination, @NonNull Guideline navGuidelinePeek,
      @NonNull LayoutAddressOldBinding navLayoutDestination,
      @NonNull ProgressBar navProgressBarBattery, @NonNull ProgressBar navProgressBarTrip,
      @NonNull TextView navTextViewBattery, @NonNull TextView navTextViewEstimatedArrivalTime,
      @NonNull TextView navTextViewRemainingDistance, @NonNull TextView navTextViewRemainingTime,
      @NonNull TextView navTextViewSpeed, @NonNull TextView navTextViewSpeedUnit) {
    this.rootView = rootView;
    this.navBarrierBottom = navBarrierBottom;
    this.navBottomPanel = navBottomPanel;
    this.navButtonCancel = navButtonCancel;
    this.navButtonConfirm = navButtonConfirm;
    this.navButtonPause = navButtonPause;
    this.navButtonStop = navButtonStop;
    this.navCardDestination = navCardDestination;
    this.navGuidelinePeek = navGuidelinePeek;
    this.navLayoutDestination = navLayoutDestination;
    this.navProgressBarBattery = navProgressBarBattery;
    this.navProgressBarTrip = navProgressBarTrip;
    this.navTextViewBattery = navTextViewBattery;
    this.navTextViewEstimatedArrivalTime = navTextViewEstimatedArrivalTime;
    this.navTextViewRemainingDistance = navTextViewRemainingDistance;
    this.navTextViewRemainingTime = navTextViewRemainingTime;
    this.navTextViewSpeed = navTextViewSpeed;
    this.navTextViewSpeedUnit = navTextViewSpeedUnit;
  }

  /**
   * When inflate ran with attachToParent false, the caller must add this view to a hierarchy
   * itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationExpendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationExpendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout params here and the addView below attaches the root exactly once.
    View root = inflater.inflate(R.layout.fragment_navigation_expended, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception comes when the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationExpendedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw with id still set to the failing lookup.
    missingId: {
      id = R.id.nav_barrierBottom;
      Barrier navBarrierBottom = rootView.findViewById(id);
      if (navBarrierBottom == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so it cannot be missing; the cast
      // throws ClassCastException if the layout's root is another type.
      ConstraintLayout navBottomPanel = (ConstraintLayout) rootView;

      id = R.id.nav_buttonCancel;
      ExtendedFloatingActionButton navButtonCancel = rootView.findViewById(id);
      if (navButtonCancel == null) {
        break missingId;
      }

      id = R.id.nav_buttonConfirm;
      ExtendedFloatingActionButton navButtonConfirm = rootView.findViewById(id);
      if (navButtonConfirm == null) {
        break missingId;
      }

      id = R.id.nav_buttonPause;
      ExtendedFloatingActionButton navButtonPause = rootView.findViewById(id);
      if (navButtonPause == null) {
        break missingId;
      }

      id = R.id.nav_buttonStop;
      ExtendedFloatingActionButton navButtonStop = rootView.findViewById(id);
      if (navButtonStop == null) {
        break missingId;
      }

      id = R.id.nav_cardDestination;
      MaterialCardView navCardDestination = rootView.findViewById(id);
      if (navCardDestination == null) {
        break missingId;
      }

      id = R.id.navGuidelinePeek;
      Guideline navGuidelinePeek = rootView.findViewById(id);
      if (navGuidelinePeek == null) {
        break missingId;
      }

      id = R.id.nav_layoutDestination;
      // Found as a plain View because the next step hands it to the included layout's own binding.
      View navLayoutDestination = rootView.findViewById(id);
      if (navLayoutDestination == null) {
        break missingId;
      }
      // The nested bind runs only once the include is known to be present, and its result, not the
      // raw view, goes to the constructor.
      LayoutAddressOldBinding binding_navLayoutDestination = LayoutAddressOldBinding.bind(navLayoutDestination);

      id = R.id.nav_progressBarBattery;
      ProgressBar navProgressBarBattery = rootView.findViewById(id);
      if (navProgressBarBattery == null) {
        break missingId;
      }

      id = R.id.nav_progressBarTrip;
      ProgressBar navProgressBarTrip = rootView.findViewById(id);
      if (navProgressBarTrip == null) {
        break missingId;
      }

      id = R.id.nav_textViewBattery;
      TextView navTextViewBattery = rootView.findViewById(id);
      if (navTextViewBattery == null) {
        break missingId;
      }

      id = R.id.nav_textViewEstimatedArrivalTime;
      TextView navTextViewEstimatedArrivalTime = rootView.findViewById(id);
      if (navTextViewEstimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.nav_textViewRemainingDistance;
      TextView navTextViewRemainingDistance = rootView.findViewById(id);
      if (navTextViewRemainingDistance == null) {
        break missingId;
      }

      id = R.id.nav_textViewRemainingTime;
      TextView navTextViewRemainingTime = rootView.findViewById(id);
      if (navTextViewRemainingTime == null) {
        break missingId;
      }

      id = R.id.nav_textViewSpeed;
      TextView navTextViewSpeed = rootView.findViewById(id);
      if (navTextViewSpeed == null) {
        break missingId;
      }

      id = R.id.nav_textViewSpeedUnit;
      TextView navTextViewSpeedUnit = rootView.findViewById(id);
      if (navTextViewSpeedUnit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again here for the
      // rootView field.
      return new FragmentNavigationExpendedBinding((ConstraintLayout) rootView, navBarrierBottom,
          navBottomPanel, navButtonCancel, navButtonConfirm, navButtonPause, navButtonStop,
          navCardDestination, navGuidelinePeek, binding_navLayoutDestination, navProgressBarBattery,
          navProgressBarTrip, navTextViewBattery, navTextViewEstimatedArrivalTime,
          navTextViewRemainingDistance, navTextViewRemainingTime, navTextViewSpeed,
          navTextViewSpeedUnit);
    }
    // Example: if nav_buttonConfirm and nav_buttonPause are both absent, the break fires at
    // nav_buttonConfirm first, so only that id is named; getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child ends here with a NullPointerException, before any binding
    // object is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
