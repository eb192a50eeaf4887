/*
 * Supplies the navigation targets reachable from the onboarding dialog: one local action with no
 * arguments, and a set of global actions that pass their parameters unchanged to
 * NavigationMainDirections. Callers hand the returned NavDirections to a NavController. Default
 * values declared here are applied before forwarding.
 */
package io.quabevan.zoov.view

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

class StartOnBoardingDialogFragmentDirections {

    companion object {

        /**
         * Carries only the action id with no arguments; the dialog's start button uses it.
         */
        fun actionOnBoardingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingFragment)

        /**
         * departureUseCurrentLocation defaults to true, unlike the boolean defaults elsewhere in
         * this object, which are false.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true,
        ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, departureUseCurrentLocation)

        fun actionGlobalChangeBaseUrlFragment(): NavDirections = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only the destination is required; a call with just selectedDestination forwards null for
         * both departure and pickup.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture, pickup)

        /**
         * currentScreen has no default, so every caller must supply the screen identifier.
         */
        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * Defaults to false, so a call with no arguments does not set auto-dismiss.
         */
        fun actionGlobalListPaymentMethodFragment(
            autoDismissOnDefaultPaymentMethod: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

        fun actionGlobalListSubscriptionFragment(): NavDirections = NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalListTripHistoryFragment(): NavDirections = NavigationMainDirections.actionGlobalListTripHistoryFragment()

        fun actionGlobalNavigationFragment(data: TripFlow): NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)

        fun actionGlobalNewPricingModalFragment(): NavDirections = NavigationMainDirections.actionGlobalNewPricingModalFragment()

        fun actionGlobalNoPickupsAvailableFragment(): NavDirections = NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
            NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

        /**
         * paymentInfo and pricing are required, and trip may be omitted as null.
         */
        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            pricing: Estimate.Pricing,
            trip: TripEnded? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)

        fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * openMode has no default and comes after three defaulted parameters, so a caller that
         * skips any of them must pass openMode by name.
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode,
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival, deepLinkSearchDestination, openMode)

        /**
         * With no argument, the source forwarded is CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(
            source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE,
        ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * All three parameters are required, including allowStackTuto.
         */
        fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            data: TripFlow,
            allowStackTuto: Boolean,
        ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)

        /**
         * The global route back to this dialog; hasReferrer defaults to false, matching
         * StartOnBoardingDialogFragmentArgs.
         */
        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        /**
         * paymentInfo is nullable but has no default, so callers must pass it, even as null.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?): NavDirections =
            NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
    }
}
