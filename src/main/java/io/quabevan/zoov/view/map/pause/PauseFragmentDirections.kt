/*
 * Builds the NavDirections a caller needs to leave the pause screen. ActionPauseScanFragment is
 * the one action that belongs to this screen. It pairs R.id.action_pauseScanFragment with a bundle
 * that holds the trip under "pausedTrip". All the other companion functions forward their
 * arguments unchanged to the matching NavigationMainDirections function, with the same defaults.
 * This lets code that starts from the pause screen reach those destinations through this class.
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

/**
 * The constructor is private and nothing here calls it, so the class is used only through its
 * companion.
 */
class PauseFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions that hold equal trips compare equal.
     */
    data class ActionPauseScanFragment(
        val pausedTrip: Trip
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_pauseScanFragment

        /**
         * The key is "pausedTrip", not "trip" as in PauseFragmentArgs, so the destination has to
         * read the trip under this name.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                // As in PauseFragmentArgs, Parcelable is checked first, so a Trip that implements
                // both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
                    result.putParcelable("pausedTrip", this.pausedTrip as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    result.putSerializable("pausedTrip", this.pausedTrip as Serializable)
                } else {
                    // Thrown only when Trip implements neither interface, which means the action
                    // cannot build its bundle.
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * PauseFragment calls this with its own args.trip when the scan button is pressed.
         */
        fun actionPauseScanFragment(pausedTrip: Trip): NavDirections = ActionPauseScanFragment(pausedTrip)

        /**
         * If the caller leaves out departureUseCurrentLocation, it is true.
         */
        fun actionGlobalBookedFragment(booking: Booking,
                                                 estimation: Estimate,
                                                 departureUseCurrentLocation: Boolean = true
        ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, departureUseCurrentLocation)

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
                NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only the destination is required; the departure and pickup default to null.
         */
        fun actionGlobalEstimateFragment(selectedDestination: Place,
                                                   selectedDeparture: Place? = null,
                                                   pickup: Pickup? = null): NavDirections =
                NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
                        selectedDeparture, pickup)

        /**
         * currentScreen is an Int that is passed through unchanged.
         */
        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
                NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalHomeFragment(): NavDirections =
                NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * autoDismissOnDefaultPaymentMethod is false unless the caller says otherwise.
         */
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

        /**
         * Takes the trip first and the estimation second, which are the two values
         * PauseFragmentArgs reads back on arrival.
         */
        fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
                NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

        /**
         * paymentInfo and pricing are required, and the ended trip is optional with null as its
         * default.
         */
        fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
                                                          pricing: Estimate.Pricing,
                                                          trip: TripEnded? = null): NavDirections =
                NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)

        fun actionGlobalReferralFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * openMode has no default and comes after parameters that do, so a caller that skips the
         * earlier ones has to pass openMode by name.
         */
        fun actionGlobalSearchFragment(departure: Place? = null,
                                                 arrival: Place? = null,
                                                 deepLinkSearchDestination: String? = null,
                                                 openMode : OpenMode): NavDirections =
                NavigationMainDirections.actionGlobalSearchFragment(departure, arrival, deepLinkSearchDestination, openMode)

        /**
         * When no source is given, source is CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(
                source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * bikeId, data and allowStackTuto are all required, with no defaults.
         */
        fun actionGlobalStartAndConnectFragment(bikeId: Int, data: TripFlow,
                                                allowStackTuto: Boolean) : NavDirections  =
                NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)

        /**
         * hasReferrer defaults to false.
         */
        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        /**
         * paymentInfo may be null but has no default, so callers must pass it, even as null.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded,
                                                      paymentInfo: PaymentInfo?): NavDirections =
                NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

    }
}
