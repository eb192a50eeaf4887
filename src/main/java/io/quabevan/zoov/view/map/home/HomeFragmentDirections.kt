/*
 * Builds the navigation requests that can be fired from the home map screen, each a NavDirections
 * that pairs an action id with a Bundle of arguments. Callers use only the companion's factory
 * functions. The private data classes behind those functions fill the Bundle when getArguments is
 * called. Global actions are handed on unchanged to NavigationMainDirections, four local actions
 * build their own Bundle, and the two feedback modals carry no arguments. Each argument is stored
 * under its property name, and the declared type of the argument decides whether putParcelable or
 * putSerializable is used.
 */
package io.quabevan.zoov.view.map.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mapbox.mapboxsdk.geometry.LatLng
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
 * The private constructor means the class is never instantiated; it only serves as a namespace for
 * the companion factories.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Holds the arguments for the local address-search action. As a data class, two instances with
     * equal departure, arrival, deep-link text and openMode compare equal and share a hash code.
     */
    private data class ActionSearchAddressFragment(
        public val departure: Place? = null,
        public val arrival: Place? = null,
        public val deepLinkSearchDestination: String? = null,
        public val openMode: OpenMode,
    ) : NavDirections {
        /**
         * This resource id fixes the destination; the arguments below only travel with it.
         */
        override public fun getActionId(): Int = R.id.action_searchAddressFragment

        /**
         * Writes four entries keyed departure, arrival, deepLinkSearchDestination and openMode,
         * and the receiving side has to read them back under the same spelling.
         */
        override public fun getArguments(): Bundle {
                val result = Bundle()
                // The test is on the declared class Place, not on the runtime value, so it comes
                // out the same on every call. Parcelable is checked first, so a type that
                // implements both interfaces goes through putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                    // A null departure is cast to a null Parcelable? and still written, so the key
                    // is present with a null value rather than absent.
                    result.putParcelable("departure", this.departure as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    // If Place were neither Parcelable nor Serializable, this optional argument
                    // would be left out of the Bundle with no error.
                    result.putSerializable("departure", this.departure as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putParcelable("arrival", this.arrival as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putSerializable("arrival", this.arrival as Serializable?)
                }
                // Strings need no type test; a null deep-link value is stored as a null entry.
                result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
                // openMode is required, so unlike the optional arguments it falls through to an
                // exception when its type supports neither interface.
                if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
                    // This is a non-null cast because the property type is non-nullable, so
                    // openMode can never be null here.
                    result.putParcelable("openMode", this.openMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
                    // Any Kotlin or Java enum class implements Serializable, so an enum type that
                    // is not Parcelable lands in this branch. This is why the error text below
                    // lists enums as allowed.
                    result.putSerializable("openMode", this.openMode as Serializable)
                } else {
                    // This is thrown from getArguments, when the arguments are read, and not when
                    // the directions object is constructed.
                    throw UnsupportedOperationException(OpenMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Each call returns a fresh Bundle, so changing the returned Bundle does not alter
                // this object.
                return result
            }
    }

    /**
     * Holds the arguments for the local estimate action. selectedDestination is required, while
     * the departure and pickup are optional and default to null.
     */
    private data class ActionEstimateFragment(
        public val selectedDestination: Place,
        public val selectedDeparture: Place? = null,
        public val pickup: Pickup? = null,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_estimateFragment

        /**
         * Follows the same per-argument scheme as the search action. The required destination
         * throws on an unsupported type, while the optional departure and pickup are skipped
         * silently.
         */
        public override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putParcelable("selectedDestination", this.selectedDestination as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putSerializable("selectedDestination", this.selectedDestination as
                            Serializable)
                } else {
                    // Only the required argument can raise this. For example, a Place that
                    // implements neither interface fails here before selectedDeparture or pickup
                    // are looked at.
                    throw UnsupportedOperationException(Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putParcelable("selectedDeparture", this.selectedDeparture as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putSerializable("selectedDeparture", this.selectedDeparture as
                            Serializable?)
                }
                // Pickup gets its own type test, independent of the Place checks above.
                if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
                    result.putParcelable("pickup", this.pickup as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
                    result.putSerializable("pickup", this.pickup as Serializable?)
                }
                return result
            }
    }

    /**
     * Carries only CreateFavoriteFragment.OpenMode, a different type from the search OpenMode used
     * elsewhere in this file. Both types are still stored under the same key, openMode.
     */
    private data class ActionSearchAddressFavoriteFragment(
        public val openMode: CreateFavoriteFragment.OpenMode,
    ) : NavDirections {
        override public fun getActionId(): Int = R.id.action_searchAddressFavoriteFragment

        /**
         * With a single required argument, the Bundle ends up with exactly one entry, or the call
         * throws.
         */
        override public fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
                    result.putParcelable("openMode", this.openMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
                    result.putSerializable("openMode", this.openMode as Serializable)
                } else {
                    throw UnsupportedOperationException(CreateFavoriteFragment.OpenMode::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Holds the arguments for picking a point on the map: the required openMode, plus an optional
     * tapped coordinate and the current departure and arrival places.
     */
    private data class ActionPinOnMapSearchAddressFragment(
        public val openMode: OpenMode,
        public val clickedPoint: LatLng? = null,
        public val departure: Place? = null,
        public val arrival: Place? = null,
    ) : NavDirections {
        override public fun getActionId(): Int = R.id.action_pinOnMapSearchAddressFragment

        /**
         * Writes openMode first, so an unsupported OpenMode throws before any optional value is
         * added. clickedPoint, departure and arrival follow and are skipped silently if their
         * types are unsupported.
         */
        override public fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
                    result.putParcelable("openMode", this.openMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
                    result.putSerializable("openMode", this.openMode as Serializable)
                } else {
                    throw UnsupportedOperationException(OpenMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // LatLng comes from the Mapbox SDK, and which branch it takes depends only on the
                // interfaces that class implements.
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putParcelable("clickedPoint", this.clickedPoint as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putSerializable("clickedPoint", this.clickedPoint as Serializable?)
                }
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
                return result
            }
    }

    /**
     * Every function here returns a NavDirections value and only constructs it, so none of them
     * navigates by itself.
     */
    public companion object {
        /**
         * From here through actionGlobalHelpMenuFragment, every function forwards its parameters
         * unchanged to NavigationMainDirections, so the action id and Bundle for these come from
         * that class.
         */
        public fun actionGlobalHomeFragment(): NavDirections =
            NavigationMainDirections.actionGlobalHomeFragment()

        public fun actionGlobalReferralFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralFragment()

        /**
         * paymentInfo is nullable here, but it is non-null in actionGlobalPaymentCheckoutFragment
         * below.
         */
        public fun actionGlobalTripSummaryFragment(
            endedTrip: TripEnded,
            paymentInfo: PaymentInfo?,
        ): NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
                paymentInfo)

        public fun actionGlobalListSubscriptionFragment(): NavDirections =
            NavigationMainDirections.actionGlobalListSubscriptionFragment()

        public fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            pricing: Estimate.Pricing,
            trip: TripEnded? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
                pricing, trip)

        public fun actionGlobalListTripHistoryFragment(): NavDirections =
            NavigationMainDirections.actionGlobalListTripHistoryFragment()

        /**
         * With no argument, CodeVerificationSource.NONE is forwarded.
         */
        public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
                AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
            NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * With no argument, false is forwarded; the same holds for hasReferrer in the next
         * function.
         */
        public fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean
                = false): NavDirections =
                NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

        public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false):
                NavDirections =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        /**
         * allowStackTuto has no default, so every caller must supply it along with bikeId and
         * data.
         */
        public fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            `data`: TripFlow,
            allowStackTuto: Boolean,
        ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId,
                data, allowStackTuto)

        public fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
            NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

        public fun actionGlobalNewPricingModalFragment(): NavDirections =
            NavigationMainDirections.actionGlobalNewPricingModalFragment()

        public fun actionGlobalNavigationFragment(`data`: TripFlow): NavDirections =
            NavigationMainDirections.actionGlobalNavigationFragment(data)

        public fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
                selectedDeparture, pickup)

        /**
         * departureUseCurrentLocation defaults to true, which makes it the only Boolean parameter
         * in this companion whose default is true.
         */
        public fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true,
        ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
                departureUseCurrentLocation)

        /**
         * openMode follows three defaulted parameters, so a caller that omits any of them must
         * pass openMode by name, for example actionGlobalSearchFragment(openMode = mode).
         */
        public fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode,
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
                deepLinkSearchDestination, openMode)

        public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
            NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        public fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * currentScreen is a plain Int passed through as is, with no check on its value here.
         */
        public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        /**
         * Takes the same parameters as actionGlobalEstimateFragment but builds the local
         * ActionEstimateFragment. The resulting action id is therefore
         * R.id.action_estimateFragment rather than whatever NavigationMainDirections supplies.
         */
        public fun actionEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null,
        ): NavDirections = ActionEstimateFragment(selectedDestination, selectedDeparture, pickup)

        /**
         * ActionOnlyNavDirections carries just the id, so both feedback modals receive no
         * arguments from these directions.
         */
        public fun actionTripFeedbackBadModalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tripFeedbackBadModalFragment)

        public fun actionTripFeedbackGoodModalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tripFeedbackGoodModalFragment)

        /**
         * Mirrors the parameter list of actionGlobalSearchFragment, including openMode placed
         * after the defaulted parameters, but yields the local search action.
         */
        public fun actionSearchAddressFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode,
        ): NavDirections = ActionSearchAddressFragment(departure, arrival,
                deepLinkSearchDestination, openMode)

        /**
         * Requires the favorite-screen OpenMode type, so passing the search OpenMode does not
         * compile.
         */
        public fun actionSearchAddressFavoriteFragment(openMode: CreateFavoriteFragment.OpenMode):
                NavDirections = ActionSearchAddressFavoriteFragment(openMode)

        /**
         * openMode comes first, so positional calls work. The three later arguments default to
         * null and are stored as null entries whenever their types pass the Parcelable or
         * Serializable check.
         */
        public fun actionPinOnMapSearchAddressFragment(
            openMode: OpenMode,
            clickedPoint: LatLng? = null,
            departure: Place? = null,
            arrival: Place? = null,
        ): NavDirections = ActionPinOnMapSearchAddressFragment(openMode, clickedPoint, departure,
                arrival)
    }
}
