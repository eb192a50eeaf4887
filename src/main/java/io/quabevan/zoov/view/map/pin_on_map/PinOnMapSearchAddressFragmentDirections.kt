/*
 * Builds the navigation actions that can be taken from the pin-on-map address screen. Two local
 * actions are private data classes whose getArguments packs their values into a new Bundle under
 * fixed keys, and those keys must match the argument names the destination reads. Each packing
 * step chooses putParcelable or putSerializable by checking the declared class, not the runtime
 * value, so every call takes the same branch. All the global actions pass straight through to
 * NavigationMainDirections, so they keep that object's action ids and defaults.
 */
package io.quabevan.zoov.view.map.pin_on_map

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
 * The private constructor stops instances from being created; callers use only the companion
 * functions.
 */
class PinOnMapSearchAddressFragmentDirections private constructor() {


    /**
     * Holds the arguments for R.id.action_estimateFragment; as a data class, two instances with
     * equal values compare equal.
     */
    private data class ActionEstimateFragment(
        val selectedDestination: Place,
        val selectedDeparture: Place?,
        val pickup: Pickup?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_estimateFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a class implementing both interfaces is always
            // written with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                result.putParcelable("selectedDestination", this.selectedDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable(
                    "selectedDestination",
                    this.selectedDestination as Serializable
                )
            } else {
                // selectedDestination is required, so if Place implements neither interface this
                // throws rather than dropping the argument, and building the Bundle fails.
                throw UnsupportedOperationException(
                    Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // For this nullable argument, a null value is still written under its key; if Place
            // implements neither interface, the key is left out with no error.
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                result.putParcelable("selectedDeparture", this.selectedDeparture as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable(
                    "selectedDeparture",
                    this.selectedDeparture as Serializable?
                )
            }
            // pickup follows the same rule: it is nullable, and it is silently omitted when Pickup
            // is neither Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
                result.putParcelable("pickup", this.pickup as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
                result.putSerializable("pickup", this.pickup as Serializable?)
            }
            return result
        }
    }

    /**
     * Holds the arguments for R.id.action_searchFragment; only openMode is non-null.
     */
    private data class ActionSearchFragment(
        val departure: Place?,
        val arrival: Place?,
        val deepLinkSearchDestination: String?,
        val openMode: OpenMode
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                result.putParcelable("departure", this.departure as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable("departure", this.departure as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                result.putParcelable("arrival", this.arrival as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable("arrival", this.arrival as Serializable?)
            }
            // A null deepLinkSearchDestination is still stored under its key as a null String.
            result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
            // openMode is required, so an OpenMode type that implements neither interface makes
            // getArguments throw, just as selectedDestination does.
            if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
                result.putParcelable("openMode", this.openMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
                result.putSerializable("openMode", this.openMode as Serializable)
            } else {
                throw UnsupportedOperationException(
                    OpenMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        /**
         * selectedDeparture and pickup default to null, so actionEstimateFragment(place) yields a
         * Bundle with a destination and two null entries.
         */
        fun actionEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = ActionEstimateFragment(selectedDestination, selectedDeparture, pickup)

        /**
         * openMode comes last and has no default, so a caller who skips the defaulted parameters
         * must name it, for example actionSearchFragment(openMode = mode).
         */
        fun actionSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections =
            ActionSearchFragment(departure, arrival, deepLinkSearchDestination, openMode)

        /**
         * departureUseCurrentLocation defaults to true here; the value is passed through
         * unchanged.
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
         * This takes the same parameters as actionEstimateFragment but uses the global action from
         * NavigationMainDirections instead of R.id.action_estimateFragment.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
        ): NavDirections =
            NavigationMainDirections.actionGlobalEstimateFragment(
                selectedDestination,
                selectedDeparture,
                pickup
            )

        /**
         * currentScreen is an Int that is forwarded as given; nothing here checks its range.
         */
        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        fun actionGlobalHomeFragment(): NavDirections =
            NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * autoDismissOnDefaultPaymentMethod defaults to false when left out.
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
         * trip defaults to null, while paymentInfo and pricing must always be given.
         */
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
         * This mirrors actionSearchFragment and has the same rule that openMode must be supplied.
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections =
            NavigationMainDirections.actionGlobalSearchFragment(
                departure,
                arrival,
                deepLinkSearchDestination,
                openMode
            )

        /**
         * source defaults to CodeVerificationSource.NONE when no verification source is passed.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.`NONE`):
                NavDirections =
            NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * The three arguments have no defaults, so each must be passed.
         */
        fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            `data`: TripFlow,
            allowStackTuto: Boolean
        ): NavDirections =
            NavigationMainDirections.actionGlobalStartAndConnectFragment(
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
         * paymentInfo accepts null but has no default, so callers must pass null explicitly.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
                NavDirections =
            NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
    }
}
