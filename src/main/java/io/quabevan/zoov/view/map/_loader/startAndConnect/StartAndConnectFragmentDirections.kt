/*
 * Builds the navigation directions available from the start-and-connect screen. One nested action
 * carries a TripFlow argument under the action_navigationFragment id, and every companion function
 * forwards its arguments unchanged to the matching NavigationMainDirections function. A caller
 * takes the returned NavDirections and hands it to a navigation controller, which reads the action
 * id and the argument Bundle. No state is kept between calls.
 */
package io.quabevan.zoov.view.map._loader.startAndConnect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.Booking
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and all entry points live in the
 * companion object.
 */
class StartAndConnectFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal data values compare equal.
   */
  data class ActionNavigationFragment(
    public val `data`: TripFlow
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigationFragment

    /**
     * The cast after Class.cast would otherwise be flagged as never succeeding; the
     * isAssignableFrom checks guard it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made against the declared TripFlow class, not the runtime value, so every
      // instance takes the same branch. A type implementing both interfaces is stored as
      // Parcelable because that branch is tested first.
      if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
        result.putParcelable("data", Parcelable::class.java.cast(this.`data`) as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
        result.putSerializable("data", Serializable::class.java.cast(this.`data`) as Serializable)
      } else {
        // When TripFlow is neither Parcelable nor Serializable, the failure surfaces each time the
        // arguments are requested, not when the action is constructed.
        throw UnsupportedOperationException(TripFlow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The bundle holds a single entry under the key "data", which the destination must read with
      // that same key.
      return result
    }
  }

  public companion object {
    /**
     * Omitting departureUseCurrentLocation sends true.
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
     * Only the destination is required; departure and pickup default to null and are passed
     * through as null.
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
     * Omitting the flag sends false.
     */
    public fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean =
        false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNavigationFragment(`data`: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode has no default and follows three defaulted parameters, so callers that skip any of
     * those must pass openMode by name.
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    /**
     * Without an argument, the source sent is CodeVerificationSource.NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE):
        NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    /**
     * Omitting hasReferrer sends false.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections
        = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo may be null but has no default, so callers must always supply it, even as null.
     */
    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

    /**
     * Unlike actionGlobalNavigationFragment above, this returns the local ActionNavigationFragment
     * instead of forwarding to NavigationMainDirections.
     */
    public fun actionNavigationFragment(`data`: TripFlow): NavDirections = ActionNavigationFragment(data)
  }
}
