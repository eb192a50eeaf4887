/*
 * Builds the navigation targets reachable from the trip feedback screen. The one action of its own
 * re-enters the same screen through R.id.action_tripFeedbackFragment_self. It carries a trip, a
 * rate, an optional feedback tree, a comment flag and a step number, all packed into a Bundle.
 * That Bundle uses the same keys that TripFeedbackFragmentArgs.fromBundle reads. Every other
 * companion function forwards its arguments unchanged to NavigationMainDirections and returns that
 * result.
 */
package io.quabevan.zoov.view.trip_feedback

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
import io.quabevan.zoov.model.trip.Rate
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.quabevan.zoov.view.search_address.OpenMode
import io.quabevan.zoov.view.trip_feedback.tree.FeedbackTree
import java.io.Serializable

/**
 * The private constructor means no instances are created; callers use only the companion
 * functions.
 */
class TripFeedbackFragmentDirections private constructor() {
    /**
     * This class is private, so callers only see it as the NavDirections returned by
     * actionTripFeedbackFragmentSelf.
     */
    private class ActionTripFeedbackFragmentSelf(
        val endedTrip: TripEnded,
        val rate: Rate,
        val feedbackTree: FeedbackTree?,
        val requireComment: Boolean,
        val currentStep: Int
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_tripFeedbackFragment_self
        }

        /**
         * The keys and the Parcelable-before-Serializable order mirror
         * TripFeedbackFragmentArgs.toBundle. Changing a key here without changing fromBundle
         * leaves the destination unable to find that argument.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
                result.putParcelable("endedTrip", this.endedTrip as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
                result.putSerializable("endedTrip", this.endedTrip as Serializable)
            } else {
                throw UnsupportedOperationException(TripEnded::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Rate::class.java)) {
                result.putParcelable("rate", this.rate as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Rate::class.java)) {
                result.putSerializable("rate", this.rate as Serializable)
            } else {
                throw UnsupportedOperationException(Rate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null feedbackTree is still stored under its key. The receiving side reads it back
            // as null rather than treating it as missing.
            if (Parcelable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
                result.putParcelable("feedbackTree", this.feedbackTree as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
                result.putSerializable("feedbackTree", this.feedbackTree as Serializable?)
            }
            // requireComment and currentStep are always written, so the destination never falls
            // back to its own defaults for them.
            result.putBoolean("requireComment", this.requireComment)
            result.putInt("currentStep", this.currentStep)
            return result
        }

        /**
         * Equality compares all five fields, so two directions built from equal arguments are
         * interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionTripFeedbackFragmentSelf) {
                return false
            }
            if (endedTrip != other.endedTrip) {
                return false
            }
            if (rate != other.rate) {
                return false
            }
            // Two null trees count as equal. A null tree never equals a non-null one. Otherwise
            // the comparison uses the tree's own equals.
            if (if (feedbackTree != null) feedbackTree != other.feedbackTree else other.feedbackTree != null) {
                return false
            }
            if (requireComment != other.requireComment) {
                return false
            }
            if (currentStep != other.currentStep) {
                return false
            }
            return true
        }

        /**
         * Combines the same fields that equals compares, so equal objects give equal hashes. A
         * null tree adds 0 and requireComment adds 1 or 0. Example: a running result of 10
         * followed by currentStep = 2 gives 31 * 10 + 2 = 312.
         */
        override fun hashCode(): Int {
            var result = endedTrip.hashCode()
            result = 31 * result + rate.hashCode()
            result = 31 * result + (feedbackTree?.hashCode() ?: 0)
            result = 31 * result + if (requireComment) 1 else 0
            result = 31 * result + currentStep
            return result
        }

        /**
         * The text lists every field by name, which helps when logging or debugging navigation.
         */
        override fun toString(): String {
            return "ActionTripFeedbackFragmentSelf(endedTrip=$endedTrip, rate=$rate, feedbackTree=$feedbackTree, requireComment=$requireComment, currentStep=$currentStep)"
        }
    }

    companion object {
        /**
         * The defaults null, false and 1 match those of TripFeedbackFragmentArgs. A call with only
         * endedTrip and rate therefore opens step 1 without a tree and without requiring a
         * comment.
         */
        fun actionTripFeedbackFragmentSelf(
            endedTrip: TripEnded,
            rate: Rate,
            feedbackTree: FeedbackTree? = null,
            requireComment: Boolean = false,
            currentStep: Int = 1
        ): NavDirections {
            return ActionTripFeedbackFragmentSelf(endedTrip, rate, feedbackTree, requireComment, currentStep)
        }

        /**
         * Global actions from here on take effect the same way from any screen. These functions
         * only delegate to NavigationMainDirections.
         */
        fun actionGlobalNavigationFragment(data: TripFlow):
                NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)

        fun actionGlobalStartAndConnectFragment(bikeId: Int, data: TripFlow, allowStackTuto: Boolean):
                NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)

        /**
         * Only the destination is required. The departure and pickup default to null.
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
         * If the caller gives no source, CodeVerificationSource.NONE is passed on.
         */
        fun actionGlobalSplashLoadingFragment(
            source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
        ): NavDirections =
            NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * departureUseCurrentLocation defaults to true before it is forwarded.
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
         * The flag defaults to false when not given.
         */
        fun actionGlobalListPaymentMethodFragment(
            autoDismissOnDefaultPaymentMethod: Boolean = false
        ): NavDirections =
            NavigationMainDirections.actionGlobalListPaymentMethodFragment(
                autoDismissOnDefaultPaymentMethod
            )

        fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
            NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        fun actionGlobalStartOnBoardingDialogFragment(
            hasReferrer: Boolean = false
        ): NavDirections =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        fun actionGlobalListTripHistoryFragment(): NavDirections =
            NavigationMainDirections.actionGlobalListTripHistoryFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        fun actionGlobalListSubscriptionFragment(): NavDirections =
            NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalNewPricingModalFragment(): NavDirections =
            NavigationMainDirections.actionGlobalNewPricingModalFragment()

        /**
         * openMode has no default and follows defaulted parameters. A caller who skips any of the
         * earlier ones must therefore name openMode, and the call forwards every argument by name.
         */
        fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
        ): NavDirections =
            NavigationMainDirections.actionGlobalSearchFragment(
                departure = departure,
                arrival = arrival,
                deepLinkSearchDestination = deepLinkSearchDestination,
                openMode = openMode
            )

        /**
         * paymentInfo may be null but has no default, so the caller must pass it explicitly.
         */
        fun actionGlobalTripSummaryFragment(
            endedTrip: TripEnded,
            paymentInfo: PaymentInfo?
        ): NavDirections =
            NavigationMainDirections.actionGlobalTripSummaryFragment(
                endedTrip,
                paymentInfo
            )

        /**
         * trip defaults to null, while paymentInfo and pricing are required.
         */
        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            pricing: Estimate.Pricing,
            trip: TripEnded? = null
        ): NavDirections =
            NavigationMainDirections.actionGlobalPaymentCheckoutFragment(
                paymentInfo,
                pricing,
                trip
            )

        /**
         * currentScreen is an Int and is forwarded as is.
         */
        fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

        /**
         * Both the trip and the estimate are required and are passed through unchanged.
         */
        fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
            NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

        fun actionGlobalHomeFragment(): NavDirections =
            NavigationMainDirections.actionGlobalHomeFragment()

        fun actionGlobalReferralFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralFragment()
    }
}
