/*
 * Provides a factory for each global navigation action, for use from this modal's navigation
 * context. Each factory builds a NavDirections value by passing its arguments unchanged to the
 * same-named function of NavigationMainDirections. Nothing is stored and no navigation happens
 * here, since the returned value only describes a destination and its arguments. Every argument is
 * forwarded explicitly, so a caller that omits one gets the default written in this file, not any
 * default the target function declares.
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

/**
 * The private constructor keeps outside code from creating instances, which leaves the companion's
 * functions as the way in.
 */
class TripFeedbackGoodModalFragmentDirections private constructor() {
  companion object {
    /**
     * If departureUseCurrentLocation is omitted, true is passed onward.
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
     * Only the destination is required. Departure and pickup are forwarded as null when omitted.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * autoDismissOnDefaultPaymentMethod is forwarded as false unless the caller sets it.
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

    /**
     * trip may be left out, in which case null is forwarded along with the required payment info
     * and pricing.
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
     * openMode has no default but comes after three defaulted parameters. A caller that skips any
     * of those must therefore name openMode, e.g. actionGlobalSearchFragment(openMode = mode).
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    /**
     * Called without an argument, this forwards CodeVerificationSource.NONE as the source.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * The backticks only quote the name, so callers still pass this argument as data.
     */
    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow,
      allowStackTuto: Boolean,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    /**
     * hasReferrer is forwarded as false when omitted.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * Both parameters are required, but paymentInfo may be null. Unlike the payment checkout
     * action, the ended trip here cannot be null.
     */
    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded,
        paymentInfo: PaymentInfo?): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
  }
}
