/*
 * Supplies navigation actions for the pricing modal. Each function returns the NavDirections built
 * by the same-named NavigationMainDirections function, passing the same arguments with the same
 * defaults. A NavDirections value carries the action id and its argument bundle. The constructor
 * is private and nothing is stored, so the companion functions are the only way in.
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

class NewPricingModalFragmentDirections private constructor() {
  companion object {
    /**
     * When departureUseCurrentLocation is left out it is true, so a call with only booking and
     * estimation forwards (booking, estimation, true).
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; a call with one Place forwards (place, null, null).
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * Omitting the flag forwards false.
     */
    fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    /**
     * The trip may be left out, in which case null is passed on after paymentInfo and pricing.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode has no default and comes last, so callers that skip the optional places must name
     * it; for example actionGlobalSearchFragment(openMode = m) forwards (null, null, null, m).
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    /**
     * With no argument the source is CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * All three arguments are required; none has a default.
     */
    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    /**
     * hasReferrer defaults to false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo is nullable but has no default, so it must be passed, even as null.
     */
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
        paymentInfo)
  }
}
