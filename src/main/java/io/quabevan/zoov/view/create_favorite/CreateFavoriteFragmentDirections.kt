/*
 * Exposes the app-wide navigation actions under the create-favorite screen's name: each function
 * in the companion forwards its arguments unchanged to the same-named function of
 * NavigationMainDirections and returns the NavDirections it builds. Nothing is stored or computed
 * here, so destinations, argument keys and back-stack behaviour all come from
 * NavigationMainDirections. The default values declared here are the ones in force for callers of
 * this class, because each argument is always passed on explicitly.
 */
package io.quabevan.zoov.view.create_favorite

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
 * The private constructor leaves the companion object as the only way in, so no instance is ever
 * needed.
 */
class CreateFavoriteFragmentDirections private constructor() {
    companion object {
        /**
         * If departureUseCurrentLocation is left out, the booked screen receives true.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true
        ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, departureUseCurrentLocation)
        fun actionGlobalChangeBaseUrlFragment(): NavDirections = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()
        /**
         * Only the destination is required; departure and pickup default to null and are forwarded
         * as null.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture, pickup)
        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections = NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)
        fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()
        /**
         * The flag defaults to false when the caller omits it.
         */
        fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false): NavDirections
            = NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)
        fun actionGlobalListSubscriptionFragment(): NavDirections = NavigationMainDirections.actionGlobalListSubscriptionFragment()
        fun actionGlobalListTripHistoryFragment(): NavDirections = NavigationMainDirections.actionGlobalListTripHistoryFragment()
        fun actionGlobalNavigationFragment(data: TripFlow): NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)
        fun actionGlobalNewPricingModalFragment(): NavDirections = NavigationMainDirections.actionGlobalNewPricingModalFragment()
        fun actionGlobalNoPickupsAvailableFragment(): NavDirections = NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()
        fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections = NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)
        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            pricing: Estimate.Pricing,
            trip: TripEnded? = null
        ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)
        fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()
        fun actionGlobalReferralModalInciteFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralModalInciteFragment()
        /**
         * openMode has no default yet follows three defaulted parameters, so a caller that skips
         * any of them must pass it by name, e.g. actionGlobalSearchFragment(openMode = mode).
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival, deepLinkSearchDestination, openMode)
        /**
         * Without an argument the splash screen gets CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE): NavDirections
            = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)
        /**
         * All three arguments are required here; there is no default for allowStackTuto.
         */
        fun actionGlobalStartAndConnectFragment(bikeId: Int, data: TripFlow, allowStackTuto: Boolean): NavDirections
            = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)
        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections
            = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)
        /**
         * paymentInfo is nullable but has no default, so callers must pass null explicitly when
         * there is none.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?): NavDirections
            = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
    }
}
