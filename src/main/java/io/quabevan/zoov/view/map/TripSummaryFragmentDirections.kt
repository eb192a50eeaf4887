/*
 * Builds the navigation requests the trip summary screen can issue, each pairing an action id with
 * a Bundle of arguments. ActionTripFeedbackFragment is the only action defined here: it holds the
 * feedback arguments and, when the navigator asks, writes them into a Bundle under fixed string
 * keys. Each global action in the companion delegates to NavigationMainDirections with the same
 * parameters and defaults, so callers reach every destination through this one type. The receiving
 * screen must read the same key names that getArguments writes.
 */
package io.quabevan.zoov.view.map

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

class TripSummaryFragmentDirections {
  /**
   * Immutable argument holder for the feedback action, so two instances with equal arguments
   * compare equal. With only endedTrip and rate given, the Bundle holds feedbackTree as null,
   * requireComment false and currentStep 1.
   */
  public data class ActionTripFeedbackFragment(
    public val endedTrip: TripEnded,
    public val rate: Rate,
    public val feedbackTree: FeedbackTree? = null,
    public val requireComment: Boolean = false,
    public val currentStep: Int = 1,
  ) : NavDirections {
    /**
     * The navigator resolves this id against the navigation graph, so the id must exist there or
     * navigation fails.
     */
    public override fun getActionId(): Int = R.id.action_tripFeedbackFragment

      /**
       * The casts below compile whatever TripEnded, Rate and FeedbackTree really are; the runtime
       * checks decide which cast actually runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      public override fun getArguments(): Bundle {
        // A new Bundle is built on every call, so changing the returned Bundle does not affect
        // this object or later calls.
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both Parcelable and Serializable
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putParcelable("endedTrip", this.endedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putSerializable("endedTrip", this.endedTrip as Serializable)
        } else {
          // A required argument that can be neither parcelled nor serialized stops navigation here
          // instead of silently leaving its key out.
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
        // feedbackTree is optional: a null value is still written under its key. If FeedbackTree
        // is neither Parcelable nor Serializable, no entry is written and no exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
          result.putParcelable("feedbackTree", this.feedbackTree as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
          result.putSerializable("feedbackTree", this.feedbackTree as Serializable?)
        }
        // Primitives need no type check; their defaults, false and 1, are written even when the
        // caller did not pass them.
        result.putBoolean("requireComment", this.requireComment)
        result.putInt("currentStep", this.currentStep)
        return result
      }
  }

  /**
   * Lets callers build any of these directions without an instance, as
   * TripSummaryFragmentDirections.actionTripFeedbackFragment(...).
   */
  public companion object {
    /**
     * Only selectedDestination is required; departure and pickup default to null in the delegated
     * call.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    /**
     * openMode has no default, so it must be passed by name whenever the earlier defaulted
     * parameters are skipped.
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    /**
     * Without an argument the source is CodeVerificationSource.NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    public fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    public fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    /**
     * paymentInfo is nullable yet has no default, so callers must pass null explicitly when there
     * is none.
     */
    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
        paymentInfo)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Defaults to false, so the payment method list is not dismissed automatically unless the
     * caller asks for it.
     */
    public fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean =
        false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    /**
     * All three arguments are required; none has a default.
     */
    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    /**
     * Unlike the global actions, this builds the local ActionTripFeedbackFragment and uses the
     * same defaults as its constructor.
     */
    public fun actionTripFeedbackFragment(
      endedTrip: TripEnded,
      rate: Rate,
      feedbackTree: FeedbackTree? = null,
      requireComment: Boolean = false,
      currentStep: Int = 1,
    ): NavDirections = ActionTripFeedbackFragment(endedTrip, rate, feedbackTree, requireComment,
        currentStep)
  }
}
