/*
 * Exposes the app's global navigation actions for ChangeBaseUrlFragment, each as a function that
 * returns NavDirections. Every function forwards its arguments unchanged to the function of the
 * same name on NavigationMainDirections. Argument names, order and types must therefore stay in
 * step with that class. The class cannot be instantiated, so the companion functions are the only
 * way in.
 */
package io.quabevan.zoov.view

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
 * The private constructor leaves the companion functions as the only entry point.
 */
class ChangeBaseUrlFragmentDirections private constructor() {
  companion object {
    /**
     * departureUseCurrentLocation defaults to true, so a caller passing only booking and
     * estimation sends true for it.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; selectedDeparture and pickup are null when omitted.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    /**
     * currentScreen is passed through as is; no range is checked here.
     */
    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * autoDismissOnDefaultPaymentMethod is false unless the caller passes true.
     */
    fun actionGlobalListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false,
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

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
     * trip is optional and null by default, while paymentInfo and pricing must be supplied.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null,
    ): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode has no default and follows three defaulted parameters, so a caller relying on those
     * defaults must pass openMode by name.
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    /**
     * With no argument the source is CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * All three arguments are required; none has a default.
     */
    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    /**
     * hasReferrer is false unless given.
     */
    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo is nullable but has no default, so callers must pass null explicitly when there
     * is none.
     */
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
  }
}
