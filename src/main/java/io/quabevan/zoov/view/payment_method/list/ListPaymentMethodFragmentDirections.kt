/*
 * Collects the navigation actions reachable from the payment-method list screen as factories on a
 * companion object, and the private constructor means no instance is ever made. Two actions, to
 * the add-discount and add-payment-method destinations, are built here as argument-free
 * ActionOnlyNavDirections. Every other action forwards its parameters, in the same order, to the
 * matching NavigationMainDirections factory and keeps the same default values.
 */
package io.quabevan.zoov.view.payment_method.list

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

class ListPaymentMethodFragmentDirections private constructor() {
    companion object {
        /**
         * Passing nothing forwards false, the same value ListPaymentMethodFragmentArgs falls back
         * to when its key is missing from the Bundle.
         */
        fun actionGlobalListPaymentMethodFragment(
            autoDismissOnDefaultPaymentMethod: Boolean = false
        ) =
                NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

        /**
         * Carries no arguments, so the action id from R alone picks the destination; the next
         * factory works the same way.
         */
        fun actionAddDiscountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addDiscountFragment)

        fun actionAddPaymentMethodFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addPaymentMethodFragment)

        fun actionGlobalHomeFragment() = NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * The verification source defaults to NONE, so callers outside the auth-code flow can
         * leave it out.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE) =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * openMode has no default and comes after three defaulted parameters, so a caller that
         * skips departure, arrival or the deep-link destination must name it, e.g.
         * actionGlobalSearchFragment(openMode = mode).
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ) = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival, deepLinkSearchDestination, openMode)

        /**
         * Only departureUseCurrentLocation has a default, which is true; booking and estimation
         * must always be supplied.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true
        ) = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, departureUseCurrentLocation)

        /**
         * paymentInfo is nullable here but required by actionGlobalPaymentCheckoutFragment, so a
         * trip summary can be opened without payment details while a checkout cannot.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?) =
            NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

        fun actionGlobalReferralFragment() = NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ) = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture, pickup)

        fun actionGlobalHelpMenuFragment(currentScreen: Int) =
                NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalStartAndConnectFragment(bikeId: Int, data: TripFlow, allowStackTuto: Boolean) =
            NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)

        fun actionGlobalReferralModalInciteFragment() = NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        fun actionGlobalNoPickupsAvailableFragment() = NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        fun actionGlobalChangeBaseUrlFragment() = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        fun actionGlobalNavigationFragment(data: TripFlow) = NavigationMainDirections.actionGlobalNavigationFragment(data)

        fun actionGlobalNewPricingModalFragment() = NavigationMainDirections.actionGlobalNewPricingModalFragment()

        fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate) =
            NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

        fun actionGlobalListSubscriptionFragment() = NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false) =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        fun actionGlobalListTripHistoryFragment() = NavigationMainDirections.actionGlobalListTripHistoryFragment()

        /**
         * Only the ended trip is optional here; paymentInfo and pricing are required and are
         * forwarded in the order paymentInfo, pricing, trip.
         */
        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            pricing: Estimate.Pricing,
            trip: TripEnded? = null
        ) =
                NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)
    }
}
