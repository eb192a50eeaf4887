/*
 * Offers the app-wide navigation actions from the add-discount screen as static factories that
 * each return a NavDirections. Every function passes its arguments unchanged to the
 * NavigationMainDirections function of the same name and returns that result. No state is kept, so
 * the order of calls does not matter. The only logic here is the default values, which are applied
 * before forwarding. A caller that leaves out an argument therefore sends the default, not an
 * unset value.
 */
package io.quabevan.zoov.view.payment_method.add_discount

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
 * The private constructor blocks instances, so only the companion functions can be used.
 */
class AddDiscountFragmentDirections private constructor() {
    companion object {
        /**
         * departureUseCurrentLocation defaults to true, so a call with only booking and estimation
         * forwards true.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true
        ): NavDirections =
            NavigationMainDirections.actionGlobalBookedFragment(
                booking,
                estimation,
                departureUseCurrentLocation
            )

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
            NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only the destination is required; departure and pickup default to null and are forwarded
         * as null.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(
            selectedDestination,
            selectedDeparture,
            pickup
        )

        /**
         * currentScreen is passed through unchecked, so any Int reaches NavigationMainDirections
         * as given.
         */
        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalHomeFragment(): NavDirections =
            NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * Defaults to false, so auto-dismiss on a default payment method only happens when the
         * caller passes true.
         */
        fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false):
            NavDirections =
            NavigationMainDirections.actionGlobalListPaymentMethodFragment(
                autoDismissOnDefaultPaymentMethod
            )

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
         * trip defaults to null, so checkout can be opened with only paymentInfo and pricing.
         */
        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            pricing: Estimate.Pricing,
            trip: TripEnded? = null
        ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(
            paymentInfo,
            pricing, trip
        )

        fun actionGlobalReferralFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * openMode has no default and comes after defaulted parameters, so a caller that skips the
         * earlier ones must name it, e.g. actionGlobalSearchFragment(openMode = mode).
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(
            departure,
            arrival,
            deepLinkSearchDestination,
            openMode
        )

        /**
         * source defaults to CodeVerificationSource.NONE when the caller gives none.
         */
        fun actionGlobalSplashLoadingFragment(
            source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
        ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * All three arguments are required here; none has a default.
         */
        fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            data: TripFlow,
            allowStackTuto: Boolean
        ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(
            bikeId,
            data,
            allowStackTuto
        )

        /**
         * hasReferrer defaults to false.
         */
        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        /**
         * paymentInfo is nullable but has no default, so a caller without payment info must pass
         * null explicitly.
         */
        fun actionGlobalTripSummaryFragment(
            endedTrip: TripEnded,
            paymentInfo: PaymentInfo?
        ): NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(
            endedTrip,
            paymentInfo
        )
    }
}
