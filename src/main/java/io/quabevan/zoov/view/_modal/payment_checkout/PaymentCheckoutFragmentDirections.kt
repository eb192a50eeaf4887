/*
 * Lists the navigation moves available from the payment checkout screen as factory functions that
 * return NavDirections. One builds a plain action from a resource id with no arguments. The others
 * pass their parameters unchanged to NavigationMainDirections, so the app-wide actions can be
 * reached from here with the same signatures and defaults. The private constructor means callers
 * use the companion functions directly and never create an instance.
 */
package io.quabevan.zoov.view._modal.payment_checkout

import androidx.navigation.ActionOnlyNavDirections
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

class PaymentCheckoutFragmentDirections private constructor() {
    companion object {
        /**
         * Returns an action that carries only R.id.action_addPaymentMethodFragment and an empty
         * argument set, so the destination receives no arguments from this call.
         */
        fun actionAddPaymentMethodFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addPaymentMethodFragment)
        /**
         * departureUseCurrentLocation defaults to true, so a caller that passes only booking and
         * estimation forwards true.
         */
        fun actionGlobalBookedFragment(
                booking: Booking,
                estimation: Estimate,
                departureUseCurrentLocation: Boolean = true
        ) = 
                NavigationMainDirections.actionGlobalBookedFragment(
                        booking, estimation, departureUseCurrentLocation)
        fun actionGlobalChangeBaseUrlFragment() = 
                NavigationMainDirections.actionGlobalChangeBaseUrlFragment()
        /**
         * Only the destination is required; departure and pickup default to null and are forwarded
         * as null.
         */
        fun actionGlobalEstimateFragment(
                selectedDestination: Place,
                selectedDeparture: Place? = null,
                pickup: Pickup? = null
        ) = 
                NavigationMainDirections.actionGlobalEstimateFragment(
                        selectedDestination, selectedDeparture, pickup)
        /**
         * currentScreen is a plain Int that is passed through untouched, with no range check here.
         */
        fun actionGlobalHelpMenuFragment(currentScreen: Int) = 
                NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)
        fun actionGlobalHomeFragment() = 
                NavigationMainDirections.actionGlobalHomeFragment()
        /**
         * Defaults to false, so leaving the argument out forwards false rather than omitting it.
         */
        fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false) = 
                NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)
        fun actionGlobalListSubscriptionFragment() = 
                NavigationMainDirections.actionGlobalListSubscriptionFragment()
        fun actionGlobalListTripHistoryFragment() = 
                NavigationMainDirections.actionGlobalListTripHistoryFragment()
        fun actionGlobalNavigationFragment(data: TripFlow) = 
                NavigationMainDirections.actionGlobalNavigationFragment(data)
        fun actionGlobalNewPricingModalFragment() = 
                NavigationMainDirections.actionGlobalNewPricingModalFragment()
        fun actionGlobalNoPickupsAvailableFragment() = 
                NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()
        fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate) = 
                NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)
        /**
         * The parameters mirror the three fields of PaymentCheckoutFragmentArgs in the same order,
         * including the null default for trip.
         */
        fun actionGlobalPaymentCheckoutFragment(
                paymentInfo: PaymentInfo,
                pricing: Estimate.Pricing,
                trip: TripEnded? = null
        ) = 
                NavigationMainDirections.actionGlobalPaymentCheckoutFragment(
                        paymentInfo, pricing, trip)
        fun actionGlobalReferralFragment() = 
                NavigationMainDirections.actionGlobalReferralFragment()
        fun actionGlobalReferralModalInciteFragment() = 
                NavigationMainDirections.actionGlobalReferralModalInciteFragment()
        /**
         * openMode has no default yet comes after three defaulted parameters, so a caller who
         * leaves out any of the others must pass it by name, as in
         * actionGlobalSearchFragment(openMode = mode).
         */
        fun actionGlobalSearchFragment(
                departure: Place? = null,
                arrival: Place? = null,
                deepLinkSearchDestination: String? = null,
                openMode: OpenMode
        ) = 
                NavigationMainDirections.actionGlobalSearchFragment(
                        departure, arrival, deepLinkSearchDestination, openMode)
        /**
         * source defaults to CodeVerificationSource.NONE when no value is given.
         */
        fun actionGlobalSplashLoadingFragment(
                source: AuthCodeFragment.CodeVerificationSource =
                        AuthCodeFragment.CodeVerificationSource.NONE
        ) = 
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)
        /**
         * All three arguments are required here; none has a default.
         */
        fun actionGlobalStartAndConnectFragment(
                bikeId: Int,
                data: TripFlow,
                allowStackTuto: Boolean
        ) = 
                NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)
        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false) = 
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)
        /**
         * paymentInfo is nullable but has no default, so callers must pass null explicitly when
         * they have no payment info.
         */
        fun actionGlobalTripSummaryFragment(
                endedTrip: TripEnded,
                paymentInfo: PaymentInfo?
        ) = 
                NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
    }
}
