/*
 * Builds NavDirections for leaving the navigation screen, each pairing a destination action id
 * with a Bundle of arguments. Two private data classes cover the screen's own actions and pack a
 * Trip and an Estimate into the Bundle when getArguments is called. The companion functions are
 * the only way to get these objects. They wrap the two local actions and hand every global action
 * to NavigationMainDirections unchanged, defaults included.
 */
package io.quabevan.zoov.view.map.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.Booking
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Estimate.Pricing
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so callers reach everything through the
 * companion.
 */
class NavigationFragmentDirections private constructor() {
  /**
   * As a data class it compares equal for equal startedTrip values, so two directions built for
   * the same trip are interchangeable.
   */
  private data class ActionRestitutionFragment(
    public val startedTrip: Trip
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_restitutionFragment

    /**
     * The checks below decide at runtime which cast is used, so the unchecked-looking casts are
     * guarded by the branch that holds them.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The test runs on the declared class, not the instance. Parcelable is checked first, so a
        // type that implements both interfaces is stored as a Parcelable. The key "startedTrip" is
        // the name the receiving screen reads the argument by.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("startedTrip", this.startedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("startedTrip", this.startedTrip as Serializable)
        } else {
          // The failure happens only when arguments are requested, not when the direction is
          // created through the companion.
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A new Bundle is built on every call, so changing the returned Bundle does not affect
        // later calls.
        return result
      }
  }

  /**
   * Carries the trip and its estimate together and is stored under the keys "trip" and "estimate".
   */
  private data class ActionPauseAndLockFragment(
    public val trip: Trip,
    public val estimate: Estimate
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_pauseAndLockFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("trip", this.trip as Serializable)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Estimate is checked separately from Trip. If Trip passes but Estimate fits neither
        // interface, the exception is thrown and the Bundle already holding "trip" is never
        // returned.
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putParcelable("estimate", this.estimate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putSerializable("estimate", this.estimate as Serializable)
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each function returns the NavDirections interface, so callers never see which concrete class
   * or which directions holder produced it.
   */
  public companion object {
    public fun actionRestitutionFragment(startedTrip: Trip): NavDirections =
        ActionRestitutionFragment(startedTrip)

    public fun actionPauseAndLockFragment(trip: Trip, estimate: Estimate): NavDirections =
        ActionPauseAndLockFragment(trip, estimate)

    /**
     * departureUseCurrentLocation defaults to true here and is passed on as given.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required. Departure and pickup default to null and are forwarded as
     * null when left out.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * If the argument is left out, false is passed on.
     */
    public fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean =
        false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode comes after three defaulted parameters and has no default, so a caller relying on
     * those defaults must pass openMode by name.
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    /**
     * With no argument, CodeVerificationSource.NONE is passed on.
     */
    public fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource =
        CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    /**
     * hasReferrer defaults to false when left out.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections
        = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo is nullable but has no default, so callers must pass it explicitly, even when it
     * is null.
     */
    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
        paymentInfo)
  }
}
