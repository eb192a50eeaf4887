/*
 * Builds the NavDirections this scan fragment hands to its NavController. One local action leads
 * to the resume-and-connect destination and carries the paused Trip. The other factories forward
 * the app's global actions unchanged to NavigationMainDirections, keeping the same parameters and
 * defaults. The private constructor leaves the companion factories as the only entry points.
 * Because the action class is private, callers see only the NavDirections interface.
 */
package io.quabevan.zoov.view.map.pause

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

class PauseScanFragmentDirections private constructor() {
    /**
     * Pairs the graph action id with an argument Bundle that is built only when the arguments are
     * requested. As a data class, two instances holding equal trips compare equal.
     */
    private data class ActionResumeAndConnectFragment(
        val pausedTrip: Trip
    ) : NavDirections {
        /**
         * NavController resolves the target destination from this id in the navigation graph.
         */
        override fun getActionId(): Int = R.id.action_resumeAndConnectFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // This uses the same Parcelable-then-Serializable order as
            // PauseScanFragmentArgs.toBundle. A Trip implementing neither interface throws only
            // when the arguments are built, not when the action object is created. The
            // "pausedTrip" key is the name the receiving destination must read.
            if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
                result.putParcelable("pausedTrip", this.pausedTrip as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                result.putSerializable("pausedTrip", this.pausedTrip as Serializable)
            } else {
                throw UnsupportedOperationException(Trip::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Each global factory below forwards its arguments unchanged to NavigationMainDirections.
         * Defaults are repeated here, such as departureUseCurrentLocation = true, so omitting one
         * gives the same value as calling NavigationMainDirections directly.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true
        ): NavDirections =
            NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
                    departureUseCurrentLocation)

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
            NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections =
            NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture,
                    pickup)

        /**
         * The help screen receives currentScreen as a plain Int, and nothing here checks its
         * value.
         */
        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalHomeFragment(): NavDirections =
            NavigationMainDirections.actionGlobalHomeFragment()

        fun actionGlobalListPaymentMethodFragment(
            autoDismissOnDefaultPaymentMethod: Boolean = false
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

        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            pricing: Estimate.Pricing,
            trip: TripEnded? = null
        ): NavDirections =
            NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)

        fun actionGlobalReferralFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * openMode has no default and follows defaulted parameters. Callers that skip departure or
         * arrival must therefore pass it by name, e.g. actionGlobalSearchFragment(openMode =
         * mode).
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure,
                arrival, deepLinkSearchDestination, openMode)

        /**
         * When no source is given, the splash destination receives CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * Unlike most factories here, all three parameters are required, including allowStackTuto.
         */
        fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            data: TripFlow,
            allowStackTuto: Boolean
        ): NavDirections =
            NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
                    allowStackTuto)

        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false):
                NavDirections =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        /**
         * paymentInfo is nullable but has no default, so callers must pass null explicitly when
         * there is no payment.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
                NavDirections =
            NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

        /**
         * This is the only factory that builds the private local action, and it returns a new
         * object on each call. PauseScanFragment passes in the trip it received through its own
         * arguments.
         */
        fun actionResumeAndConnectFragment(pausedTrip: Trip): NavDirections =
            ActionResumeAndConnectFragment(pausedTrip)
    }
}
