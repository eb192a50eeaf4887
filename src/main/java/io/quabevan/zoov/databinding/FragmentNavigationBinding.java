/*
 * Binds the fragment_navigation layout: a ConstraintLayout root with four action buttons, a
 * destination card, two progress bars, six text views and a nested LayoutAddressOldBinding for the
 * view under nav_layoutDestination. The inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, and hand the root to bind. bind finds each child by id in
 * declaration order and wraps the nav_layoutDestination view in its own binding. It then either
 * returns a complete instance or throws a NullPointerException naming the first id that was not
 * found.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stands for the root: bind fills it with the same ConstraintLayout as rootView, so changes to
   * it affect the whole inflated layout.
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

  /**
   * Holds a nested binding built from the view under nav_layoutDestination, so that part is
   * reached through this object rather than directly from the root.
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
   * Stores the references as given; nothing checks that they are non-null or belong to the same
   * hierarchy, so callers outside bind must supply a matching set.
   */
  public FragmentNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navBottomPanel,
      @NonNull ExtendedFloatingActionButton navButtonCancel,
      @NonNull ExtendedFloatingActionButton navButtonConfirm,
      @NonNull ExtendedFloatingActionButton navButtonPause,
      @NonNull ExtendedFloatingActionButton navButtonStop,
      @NonNull MaterialCardView navCardDestination,
      @NonNull LayoutAddressOldBinding navLayoutDestination,
      @NonNull ProgressBar navProgressBarBattery, @NonNull ProgressBar navProgressBarTrip,
      @NonNull TextView navTextViewBattery, @NonNull TextView navTextViewEstimatedArrivalTime,
      @NonNull TextView navTextViewRemainingDistance, @NonNull TextView navTextViewRemainingTime,
      @NonNull TextView navTextViewSpeed, @NonNull TextView navTextViewSpeedUnit) {
    this.rootView = rootView;
    this.navBottomPanel = navBottomPanel;
    this.navButtonCancel = navButtonCancel;
    this.navButtonConfirm = navButtonConfirm;
    this.navButtonPause = navButtonPause;
    this.navButtonStop = navButtonStop;
    this.navCardDestination = navCardDestination;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; with true it would return
    // parent, and bind would then do its cast and id lookups on parent instead.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    // parent must be non-null when attachToParent is true; addView runs before bind, so the root
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is taken as navBottomPanel without a lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      ConstraintLayout navBottomPanel = (ConstraintLayout) rootView;

      id = io.quabevan.zoov.R.id.nav_buttonCancel;
      // Each typed assignment depends on findViewById's generic return; a view of the wrong class
      // under this id throws ClassCastException instead of the missing-view error.
      ExtendedFloatingActionButton navButtonCancel = rootView.findViewById(id);
      if (navButtonCancel == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_buttonConfirm;
      ExtendedFloatingActionButton navButtonConfirm = rootView.findViewById(id);
      if (navButtonConfirm == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_buttonPause;
      ExtendedFloatingActionButton navButtonPause = rootView.findViewById(id);
      if (navButtonPause == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_buttonStop;
      ExtendedFloatingActionButton navButtonStop = rootView.findViewById(id);
      if (navButtonStop == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_cardDestination;
      MaterialCardView navCardDestination = rootView.findViewById(id);
      if (navCardDestination == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_layoutDestination;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View navLayoutDestination = rootView.findViewById(id);
      if (navLayoutDestination == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so an exception from it surfaces before
      // the progress bars and text views are checked and does not go through the missing-view path
      // below.
      LayoutAddressOldBinding binding_navLayoutDestination = LayoutAddressOldBinding.bind(navLayoutDestination);

      id = io.quabevan.zoov.R.id.nav_progressBarBattery;
      ProgressBar navProgressBarBattery = rootView.findViewById(id);
      if (navProgressBarBattery == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_progressBarTrip;
      ProgressBar navProgressBarTrip = rootView.findViewById(id);
      if (navProgressBarTrip == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_textViewBattery;
      TextView navTextViewBattery = rootView.findViewById(id);
      if (navTextViewBattery == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_textViewEstimatedArrivalTime;
      TextView navTextViewEstimatedArrivalTime = rootView.findViewById(id);
      if (navTextViewEstimatedArrivalTime == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_textViewRemainingDistance;
      TextView navTextViewRemainingDistance = rootView.findViewById(id);
      if (navTextViewRemainingDistance == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_textViewRemainingTime;
      TextView navTextViewRemainingTime = rootView.findViewById(id);
      if (navTextViewRemainingTime == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_textViewSpeed;
      TextView navTextViewSpeed = rootView.findViewById(id);
      if (navTextViewSpeed == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.nav_textViewSpeedUnit;
      TextView navTextViewSpeedUnit = rootView.findViewById(id);
      if (navTextViewSpeedUnit == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded; the root appears twice, as
      // rootView and as navBottomPanel.
      return new FragmentNavigationBinding((ConstraintLayout) rootView, navBottomPanel,
          navButtonCancel, navButtonConfirm, navButtonPause, navButtonStop, navCardDestination,
          binding_navLayoutDestination, navProgressBarBattery, navProgressBarTrip,
          navTextViewBattery, navTextViewEstimatedArrivalTime, navTextViewRemainingDistance,
          navTextViewRemainingTime, navTextViewSpeed, navTextViewSpeedUnit);
    }
    // Example: if nav_textViewSpeedUnit is absent, the last lookup breaks out with id set to
    // R.id.nav_textViewSpeedUnit, and the message ends with its resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
