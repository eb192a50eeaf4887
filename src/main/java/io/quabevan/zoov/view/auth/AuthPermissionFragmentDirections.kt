/*
 * Builds the NavDirections a caller can use to leave this screen. Two actions, to the auth payment
 * and splash loading destinations, are defined here as classes that pair an R.id action with a
 * source argument packed into a Bundle under "source". Every other factory delegates to
 * NavigationMainDirections and passes its arguments through unchanged, only adding default values.
 * Instances of the two action classes compare equal when their source values are equal.
 */
package io.quabevan.zoov.view.auth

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
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, and the class
 * itself holds no state.
 */
class AuthPermissionFragmentDirections private constructor() {
    companion object {
        /**
         * Returns a new ActionAuthPaymentFragment on each call, and source is required with no
         * default.
         */
        fun actionAuthPaymentFragment(source: CodeVerificationSource): NavDirections =
            ActionAuthPaymentFragment(source)

        /**
         * departureUseCurrentLocation defaults to true here, so callers passing only booking and
         * estimation get that value forwarded.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true
        ): NavDirections =
            NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, departureUseCurrentLocation)

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
            NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only selectedDestination is required, and departure and pickup default to null and are
         * forwarded as null.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections =
            NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture, pickup)

        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

        fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false): NavDirections =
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

        fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * openMode has no default and follows three defaulted parameters, so a caller skipping any
         * of those must pass openMode by name. For example, actionGlobalSearchFragment(openMode =
         * mode) forwards null for departure, arrival and deepLinkSearchDestination.
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections =
            NavigationMainDirections.actionGlobalSearchFragment(departure, arrival, deepLinkSearchDestination,
                openMode)

        /**
         * Uses the global action from NavigationMainDirections, whereas
         * actionSplashLoadingFragment below uses R.id.action_splashLoadingFragment, and both
         * default source to CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource = CodeVerificationSource.NONE):
                NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            data: TripFlow,
            allowStackTuto: Boolean
        ): NavDirections =
            NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)

        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        /**
         * paymentInfo is nullable with no default, so callers must pass null explicitly when there
         * is none.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?): NavDirections =
            NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

        fun actionSplashLoadingFragment(source: CodeVerificationSource = CodeVerificationSource.NONE): NavDirections =
            ActionSplashLoadingFragment(source)
    }

    /**
     * Holds source for the action_authPaymentFragment action, and getArguments builds a fresh
     * Bundle on every call rather than caching one.
     */
    class ActionAuthPaymentFragment(
        val source: CodeVerificationSource
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_authPaymentFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Uses the same dispatch and the same key as AuthPermissionFragmentArgs.toBundle,
                // so AuthPermissionFragmentArgs.fromBundle can read the resulting Bundle.
                if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    // Thrown from getArguments when the arguments are requested, not at
                    // construction, if the type implements neither interface.
                    throw UnsupportedOperationException(CodeVerificationSource::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality ignores the action id, which is fixed per class, and compares only source.
            // An ActionSplashLoadingFragment with the same source is still unequal because of the
            // type check.
            if (other == null || other !is ActionAuthPaymentFragment) return false

            return source == other.source
        }

        /**
         * Derived from source alone to match equals, so equal actions hash alike.
         */
        override fun hashCode(): Int = source.hashCode()

        override fun toString(): String = "ActionAuthPaymentFragment(source=$source)"
    }

    /**
     * An action for action_splashLoadingFragment.
     */
    class ActionSplashLoadingFragment(
        val source: CodeVerificationSource = CodeVerificationSource.NONE
    ) : NavDirections {
        /**
         * Unlike ActionAuthPaymentFragment, source may be omitted at construction, and it then is
         * CodeVerificationSource.NONE.
         */
        override fun getActionId(): Int = R.id.action_splashLoadingFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tried before Serializable, as in the other action, so a type
                // implementing both is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares only source, so two instances built with the default NONE are equal.
            if (other == null || other !is ActionSplashLoadingFragment) return false

            return source == other.source
        }

        override fun hashCode(): Int = source.hashCode()

        override fun toString(): String = "ActionSplashLoadingFragment(source=$source)"
    }
}
