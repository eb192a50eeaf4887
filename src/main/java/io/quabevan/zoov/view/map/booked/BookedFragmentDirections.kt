/*
 * Gives the booked screen its navigation actions as NavDirections objects that a navigation
 * controller can run. Only the scan action belongs to this screen. It is built here as a private
 * data class that pairs an action id with a Bundle holding the booking. Every other factory passes
 * its arguments unchanged to the matching global action in NavigationMainDirections. Those global
 * factories repeat the same parameter defaults, so callers get the same behaviour from this
 * screen.
 */
package io.quabevan.zoov.view.map.booked

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

/**
 * With a private constructor the class is never instantiated, so callers use only the companion's
 * factory functions.
 */
class BookedFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only factory that builds its own NavDirections here. All the others delegate
         * to NavigationMainDirections.
         */
        fun actionBookedScanFragment(booking: Booking): NavDirections = ActionBookedScanFragment(booking)

        /**
         * The flag defaults to true, which matches the default in BookedFragmentArgs. Omitting it
         * therefore gives the same value when the booked screen reads its arguments.
         */
        fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate, departureUseCurrentLocation: Boolean = true): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, departureUseCurrentLocation)

        fun actionGlobalChangeBaseUrlFragment(): NavDirections = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        fun actionGlobalEstimateFragment(selectedDestination: Place,
                selectedDeparture: Place? = null, pickup: Pickup? = null): NavDirections =
                NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture, pickup)

        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections = NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

        fun actionGlobalListPaymentMethodFragment(
                autoDismissOnDefaultPaymentMethod: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

        fun actionGlobalListSubscriptionFragment(): NavDirections = NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalListTripHistoryFragment(): NavDirections = NavigationMainDirections.actionGlobalListTripHistoryFragment()

        fun actionGlobalNavigationFragment(data: TripFlow): NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)

        fun actionGlobalNewPricingModalFragment(): NavDirections = NavigationMainDirections.actionGlobalNewPricingModalFragment()

        fun actionGlobalNoPickupsAvailableFragment(): NavDirections = NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections = NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

        fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
                pricing: Estimate.Pricing, trip: TripEnded? = null): NavDirections =
                NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)

        fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * openMode has no default but comes after parameters that do. A caller that skips any of
         * the earlier ones must pass openMode by name.
         */
        fun actionGlobalSearchFragment(departure: Place? = null, arrival: Place? = null,
                deepLinkSearchDestination: String? = null, openMode: OpenMode): NavDirections =
                NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
                deepLinkSearchDestination, openMode)

        /**
         * Leaving out source passes CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
                AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        fun actionGlobalStartAndConnectFragment(bikeId: Int, data: TripFlow,
                allowStackTuto: Boolean): NavDirections =
                NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
                allowStackTuto)

        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
                NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
    }

    /**
     * As a data class, two instances are equal exactly when their bookings are equal by Booking's
     * own equals.
     */
    private data class ActionBookedScanFragment(val booking: Booking) : NavDirections {
        /**
         * This action id must match an action declared in the navigation graph resources for the
         * controller to resolve it.
         */
        override fun getActionId(): Int = R.id.action_bookedScanFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
                result.putParcelable("booking", this.booking as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
                result.putSerializable("booking", this.booking as Serializable)
            } else {
                throw UnsupportedOperationException(Booking::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The Bundle holds only the booking, because the scan action takes no other arguments.
            return result
        }
    }
}
