/*
 * Builds the navigation actions available from the resume-and-connect screen. The nested
 * ActionNavigationFragment is the one action of its own; it packs a TripFlow into a Bundle under
 * the key "data". Each companion helper passes its arguments, with the same defaults, to the
 * matching global action in NavigationMainDirections. Callers give the returned NavDirections to a
 * NavController, which reads getActionId for the target and getArguments for the payload.
 */
package io.quabevan.zoov.view.map._loader.resumeAndConnect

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
 * Holds no state; it only groups the nested action type and the companion factory functions.
 */
class ResumeAndConnectFragmentDirections {
    /**
     * Being a data class, two actions with equal TripFlow values compare equal and share a
     * hashCode.
     */
    data class ActionNavigationFragment(
        val data: TripFlow
    ) : NavDirections {
        /**
         * Navigation looks this id up from the current destination to find where the action leads.
         */
        override fun getActionId(): Int = R.id.action_navigationFragment

        /**
         * The cast warning is silenced because the compiler cannot prove TripFlow is Parcelable or
         * Serializable; the class checks below decide which cast runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check is on the TripFlow class, not on the instance, so every call takes the
                // same branch; Parcelable is tried first, so a type that implements both is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    // Reached only when TripFlow implements neither interface, so the failure
                    // shows up when the arguments are built rather than at the destination.
                    throw UnsupportedOperationException(TripFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The Bundle holds the single key "data", which the destination must read back
                // under the same name.
                return result
            }
    }

    /**
     * Factory functions; the local action is built directly, and every global action is delegated
     * unchanged.
     */
    companion object {
        fun actionNavigationFragment(data: TripFlow): NavDirections =
                ActionNavigationFragment(data)

        /**
         * The default of true is repeated here, so a caller that omits the flag gets the same
         * value as calling the global action directly.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true
        ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
                departureUseCurrentLocation)

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
                NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * A departure and a pickup may both be left null; only the destination is required.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
                selectedDeparture, pickup)

        /**
         * currentScreen is an Int that is forwarded as given, with no check on its range.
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
         * openMode has no default and comes after three defaulted parameters, so a caller must
         * either name it or pass all four arguments in order.
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
                deepLinkSearchDestination, openMode)

        /**
         * When no source is given, the splash screen receives CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
                AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            data: TripFlow,
            allowStackTuto: Boolean
        ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
                allowStackTuto)

        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        /**
         * paymentInfo may be null but has no default, so every caller must pass it explicitly,
         * even when it is null.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
                NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
                paymentInfo)
    }
}
