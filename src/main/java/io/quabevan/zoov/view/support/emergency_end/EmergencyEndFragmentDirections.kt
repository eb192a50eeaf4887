/*
 * Builds the navigation targets that the emergency-end screen can move to, each as a NavDirections
 * object holding an action id and an argument Bundle. The only action local to this screen reports
 * a trip outcome and carries a trip id and an error code. The companion also re-exposes the
 * app-wide actions by delegating every call unchanged to NavigationMainDirections, including its
 * default values. Callers go through the companion's factory functions, since the outer class
 * cannot be instantiated.
 */
package io.quabevan.zoov.view.support.emergency_end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.error.TripError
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

class EmergencyEndFragmentDirections private constructor() {
    /**
     * Holds the two arguments needed to open the outcome report; both are non-null and are only
     * written out when getArguments is called.
     */
    class ActionReportOutcomeInTripFragment(
        val tripId: String,
        val errorCode: TripError.ErrorCode
    ) : NavDirections {
        /**
         * The navigation controller looks up the destination by this id, so it must match the
         * action declared for this screen.
         */
        override fun getActionId(): Int = R.id.action_reportOutcomeInTripFragment

        /**
         * tripId is stored as a plain string. errorCode is stored by whichever of Parcelable or
         * Serializable its declared class implements; if it implements neither, the call throws
         * UnsupportedOperationException.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("tripId", this.tripId)
            if (Parcelable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
                result.putParcelable("errorCode", this.errorCode as Parcelable)
            } else
                if (Serializable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
                    result.putSerializable("errorCode", this.errorCode as Serializable)
                } else {
                    throw UnsupportedOperationException(TripError.ErrorCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            return result
        }

        /**
         * Two actions are equal when their trip id and error code are both equal, so identical
         * requests compare equal even though they are separate instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionReportOutcomeInTripFragment) return false

            return tripId == other.tripId &&
                    errorCode == other.errorCode
        }

        /**
         * This combines the two fields in the same order as equals, so equal objects hash alike.
         * For example, field hashes of 10 and 3 give 31 × 10 + 3 = 313.
         */
        override fun hashCode(): Int {
            var result = tripId.hashCode()
            result = 31 * result + errorCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionReportOutcomeInTripFragment(tripId=$tripId, errorCode=$errorCode)"
        }
    }

    /**
     * Every factory here returns the NavDirections interface, so callers depend only on the action
     * id and the Bundle, not on the concrete class.
     */
    companion object {
        fun actionReportOutcomeInTripFragment(tripId: String, errorCode: TripError.ErrorCode): NavDirections =
            ActionReportOutcomeInTripFragment(tripId, errorCode)

        /**
         * departureUseCurrentLocation defaults to true, so a caller that omits it gets that value
         * forwarded.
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
         * Only the destination is required; departure and pickup default to null and are forwarded
         * as null when omitted.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
            selectedDeparture, pickup)

        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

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
        ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
            pricing, trip)

        fun actionGlobalReferralFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * openMode has no default but follows three defaulted parameters. A caller that skips any
         * of the earlier ones must therefore pass openMode by name.
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
            deepLinkSearchDestination, openMode)

        /**
         * When no source is given, CodeVerificationSource.NONE is forwarded.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
                AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
            NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * All three arguments are required; none has a default here.
         */
        fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            data: TripFlow,
            allowStackTuto: Boolean
        ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId,
            data, allowStackTuto)

        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        /**
         * paymentInfo is nullable but has no default, so callers must pass it, even if only as
         * null.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
                NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
    }
}
