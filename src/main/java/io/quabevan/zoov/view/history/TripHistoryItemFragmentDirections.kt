/*
 * Builds the NavDirections for the global navigation actions that the trip history item screen can
 * use. Each companion function forwards its arguments unchanged to the function of the same name
 * on NavigationMainDirections and returns that result. The caller then hands it to a
 * NavController. Default values on some parameters let callers omit those arguments before
 * forwarding.
 */
package io.quabevan.zoov.view.history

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

/**
 * The private constructor blocks instantiation, so callers use the companion functions directly,
 * e.g. TripHistoryItemFragmentDirections.actionGlobalHomeFragment().
 */
class TripHistoryItemFragmentDirections private constructor() {
  companion object {
    /**
     * departureUseCurrentLocation defaults to true, so a call with only booking and estimation
     * forwards true.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, departureUseCurrentLocation)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()
    
    /**
     * Only the destination is required; departure and pickup are forwarded as null when omitted.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture, pickup)

    /**
     * currentScreen has no default, so every caller must supply it.
     */
    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections = NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)
    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * autoDismissOnDefaultPaymentMethod defaults to false when omitted.
     */
    fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)
    
    fun actionGlobalListSubscriptionFragment(): NavDirections = NavigationMainDirections.actionGlobalListSubscriptionFragment()
    fun actionGlobalListTripHistoryFragment(): NavDirections = NavigationMainDirections.actionGlobalListTripHistoryFragment()
    fun actionGlobalNavigationFragment(data: TripFlow): NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)
    fun actionGlobalNewPricingModalFragment(): NavDirections = NavigationMainDirections.actionGlobalNewPricingModalFragment()
    fun actionGlobalNoPickupsAvailableFragment(): NavDirections = NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()
    fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections = NavigationMainDirections.actionGlobalPauseFragment(
        trip, estimation)
    
    /**
     * paymentInfo and pricing are required, while trip is forwarded as null when omitted.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)
    
    fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()
    fun actionGlobalReferralModalInciteFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralModalInciteFragment()
    /**
     * openMode has no default and comes after three optional parameters, so a caller that skips
     * any of them must pass it by name, e.g. actionGlobalSearchFragment(openMode = mode).
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival, deepLinkSearchDestination,
        openMode)
    
    /**
     * With no argument, source is forwarded as CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)
    
    /**
     * All three arguments are required and passed through in the same order.
     */
    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)
    
    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)
    
    /**
     * paymentInfo is nullable but has no default, so callers must pass it explicitly, even when it
     * is null.
     */
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
    
  }
}
