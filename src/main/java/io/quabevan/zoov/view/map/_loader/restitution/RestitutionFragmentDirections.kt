/*
 * Defines the navigation actions that can be taken from the restitution screen. Each action pairs
 * a destination action id with a Bundle of arguments built by getArguments. Two nested classes
 * build their own Bundles and are created by the first two companion factories. Every other
 * companion factory forwards its arguments unchanged to NavigationMainDirections. All factories
 * return the NavDirections interface, so callers do not depend on the concrete classes.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.EndResponse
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

class RestitutionFragmentDirections {
    /**
     * Leads to the trip summary with a required ended trip and an optional payment info.
     */
    data class ActionTripSummaryFragment(
        val endedTrip: TripEnded,
        val paymentInfo: PaymentInfo?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_tripSummaryFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is preferred over Serializable. A type implementing neither throws
                // when getArguments runs, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
                    result.putParcelable("endedTrip", this.endedTrip as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
                    result.putSerializable("endedTrip", this.endedTrip as Serializable)
                } else {
                    throw UnsupportedOperationException(TripEnded::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast is to a nullable type, so a null paymentInfo is still put under the
                // "paymentInfo" key instead of being left out.
                if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
                    result.putParcelable("paymentInfo", this.paymentInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
                    result.putSerializable("paymentInfo", this.paymentInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(PaymentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries a single EndResponse, stored under the key "response".
     */
    data class ActionRestitutionRerouteFragment(
        val response: EndResponse
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_restitutionRerouteFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The checks run in the same order as for endedTrip, Parcelable first and then
                // Serializable, otherwise an UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(EndResponse::class.java)) {
                    result.putParcelable("response", this.response as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EndResponse::class.java)) {
                    result.putSerializable("response", this.response as Serializable)
                } else {
                    throw UnsupportedOperationException(EndResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
            NavDirections = ActionTripSummaryFragment(endedTrip, paymentInfo)

        fun actionRestitutionRerouteFragment(response: EndResponse): NavDirections =
            ActionRestitutionRerouteFragment(response)

        /**
         * departureUseCurrentLocation defaults to true, so a call with only booking and estimation
         * passes true.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true
        ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, departureUseCurrentLocation)

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
            NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only the destination is required; departure and pickup default to null.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture, pickup)

        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * Defaults to false when called with no argument.
         */
        fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false):
            NavDirections =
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
        ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)

        fun actionGlobalReferralFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * openMode has no default and comes after three defaulted parameters. A caller that skips
         * departure, arrival and deepLinkSearchDestination must pass it by name, as in
         * actionGlobalSearchFragment(openMode = mode).
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival, deepLinkSearchDestination, openMode)

        /**
         * With no argument, the source is AuthCodeFragment.CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE):
            NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * All three parameters are required and are passed on in the same order.
         */
        fun actionGlobalStartAndConnectFragment(bikeId: Int, data: TripFlow, allowStackTuto: Boolean):
            NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)

        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        /**
         * Takes the same parameters as actionTripSummaryFragment but builds the action through
         * NavigationMainDirections. The action id and Bundle it carries therefore come from there,
         * not from ActionTripSummaryFragment.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
            NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
    }
}
