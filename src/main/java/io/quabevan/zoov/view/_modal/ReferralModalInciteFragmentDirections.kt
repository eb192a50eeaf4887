/*
 * Exposes the global navigation actions reachable from the referral incite modal as calls on the
 * companion object. Each one is a single-line forward to NavigationMainDirections with the same
 * arguments. The private constructor means the class is never instantiated: callers use it as a
 * namespace and hand the returned NavDirections to a NavController. Because every wrapper passes
 * each argument explicitly, the defaults written here are the ones that apply on this path, not
 * the ones declared in NavigationMainDirections.
 */
package io.quabevan.zoov.view._modal

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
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

class ReferralModalInciteFragmentDirections private constructor() {
  companion object {
    /**
     * Leaving out departureUseCurrentLocation forwards true; booking and estimation must always be
     * given.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; a call with just a Place sends null for both departure and
     * pickup.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    /**
     * currentScreen is a plain Int with no default, so every caller must choose a value.
     */
    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * Calling with no argument forwards false.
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

    /**
     * trip defaults to null, so a checkout built from paymentInfo and pricing alone carries no
     * ended trip.
     */
    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode has no default but follows three defaulted parameters, so a caller that skips any
     * of them must name it, e.g. actionGlobalSearchFragment(openMode = mode).
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    /**
     * With no argument the source passed on is CodeVerificationSource.NONE.
     */
    public fun
        actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE):
        NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * bikeId, data and allowStackTuto are all required; none of them has a default.
     */
    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow,
      allowStackTuto: Boolean,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    /**
     * hasReferrer is false unless the caller sets it.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo is nullable but has no default, so callers must still pass it and write null
     * explicitly when there is none.
     */
    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
        paymentInfo)
  }
}
