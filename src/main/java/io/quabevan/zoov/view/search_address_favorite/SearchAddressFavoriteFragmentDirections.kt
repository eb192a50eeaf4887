/*
 * Builds the NavDirections objects that the favorite-address search screen hands to the navigation
 * controller, each pairing an action id with an argument Bundle. Two private data classes cover
 * the screen's own actions and pack their arguments when getArguments is called. The companion's
 * other functions pass straight through to NavigationMainDirections, so the app-wide actions can
 * be reached from here under the same names. Callers only ever see the NavDirections interface,
 * never the concrete classes.
 */
package io.quabevan.zoov.view.search_address_favorite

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
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SearchAddressFavoriteFragmentDirections private constructor() {

    /**
     * Carries the single argument for the pin-on-map action; being a data class, two instances
     * with equal openMode compare equal.
     */
    private data class ActionPinOnMapFavoriteFragment(
        val openMode: CreateFavoriteFragment.OpenMode
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_pinOnMapFavoriteFragment

        /**
         * A new Bundle is built on every call, so changes to one returned Bundle do not reach
         * later calls.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs on the declared class, not the instance, and Parcelable is tried
                // first, so a type that is both Parcelable and Serializable is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
                    // The cast is only reached once the check above has shown OpenMode is
                    // Parcelable, which is why the warning is suppressed.
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    result.putParcelable("openMode", openMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
                    // Java enums implement Serializable, so an enum type would take this branch.
                    result.putSerializable("openMode", openMode as Serializable)
                } else {
                    // The exception surfaces when the arguments are read, not when the action
                    // object is created.
                    throw UnsupportedOperationException(
                            CreateFavoriteFragment.OpenMode::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both arguments are non-null, so the destination always receives a place and an open mode.
     */
    private data class ActionCreateFavoriteFragment(
        val place: Place,
        val openMode: CreateFavoriteFragment.OpenMode
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_createFavoriteFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The same Parcelable-then-Serializable order used for openMode applies to the
                // place.
                if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putParcelable("place", place as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putSerializable("place", place as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            Place::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key "openMode" matches the one written by the pin-on-map action, so a
                // destination can read it the same way from either action.
                if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    result.putParcelable("openMode", openMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
                    result.putSerializable("openMode", openMode as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            CreateFavoriteFragment.OpenMode::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // On success the Bundle holds exactly two entries, "place" and "openMode".
                return result
            }
    }

    /**
     * Functions named actionGlobal... pass through to NavigationMainDirections; only
     * actionPinOnMapFavoriteFragment and actionCreateFavoriteFragment build this class's own
     * action objects.
     */
    companion object {

        fun actionGlobalNavigationFragment(data: TripFlow): NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)

        fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            data: TripFlow,
            allowStackTuto: Boolean
        ): NavDirections =
            NavigationMainDirections.actionGlobalStartAndConnectFragment(
                    bikeId, data, allowStackTuto)

        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
                NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalChangeBaseUrlFragment(): NavDirections = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?): NavDirections =
                NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

        fun actionPinOnMapFavoriteFragment(openMode: CreateFavoriteFragment.OpenMode): NavDirections =
            ActionPinOnMapFavoriteFragment(openMode)

        /**
         * When no source is given, NONE is passed on.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        fun actionGlobalListSubscriptionFragment(): NavDirections = NavigationMainDirections.actionGlobalListSubscriptionFragment()

        /**
         * The trip defaults to null, so checkout can be opened with just payment info and pricing.
         */
        fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, pricing: Estimate.Pricing, trip: TripEnded? = null): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)

        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        fun actionGlobalNoPickupsAvailableFragment(): NavDirections = NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        /**
         * This OpenMode is the search_address one, not CreateFavoriteFragment.OpenMode. It has no
         * default and comes after the defaulted parameters, so a caller that skips departure,
         * arrival or deepLinkSearchDestination must pass openMode by name.
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections =
            NavigationMainDirections.actionGlobalSearchFragment(
                    departure, arrival, deepLinkSearchDestination, openMode)

        /**
         * Unlike the other Boolean defaults in this object, departureUseCurrentLocation defaults
         * to true.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true
        ): NavDirections =
            NavigationMainDirections.actionGlobalBookedFragment(
                    booking, estimation, departureUseCurrentLocation)

        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections =
            NavigationMainDirections.actionGlobalEstimateFragment(
                    selectedDestination, selectedDeparture, pickup)

        /**
         * The flag defaults to false, so the list stays open unless the caller asks otherwise.
         */
        fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false):
                NavDirections =
                NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

        /**
         * Returns the private ActionCreateFavoriteFragment as NavDirections, so callers cannot
         * reach its fields directly.
         */
        fun actionCreateFavoriteFragment(place: Place, openMode: CreateFavoriteFragment.OpenMode):
                NavDirections = ActionCreateFavoriteFragment(place, openMode)

        fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
                NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

        fun actionGlobalListTripHistoryFragment(): NavDirections = NavigationMainDirections.actionGlobalListTripHistoryFragment()

        fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalNewPricingModalFragment(): NavDirections = NavigationMainDirections.actionGlobalNewPricingModalFragment()
    }
}
