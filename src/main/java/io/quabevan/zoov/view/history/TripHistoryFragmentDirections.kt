/*
 * Builds the navigation requests used from the trip history screen, each pairing a destination
 * action id with its arguments. The one local action wraps a TripEnded in the private
 * ActionDisplayHistoryItem, whose getArguments packs the trip into a Bundle when the navigation
 * controller asks for it. Every other factory in the companion forwards its arguments unchanged to
 * NavigationMainDirections. TripHistoryFragment calls actionDisplayHistoryItem with the clicked
 * trip and hands the result to findNavController().navigate.
 */
package io.quabevan.zoov.view.history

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
 * The private constructor leaves no way to make an instance, so the directions are reached only
 * through the companion factories.
 */
class TripHistoryFragmentDirections private constructor() {
  /**
   * Holds the trip for the history-item action; equality, hash and text all depend on the trip
   * alone, so two directions built for equal trips compare equal.
   */
  private class ActionDisplayHistoryItem(
    public val trip: TripEnded
  ) : NavDirections {
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The test looks at the declared class TripEnded, not the runtime object, and Parcelable is
      // tried first, so a type implementing both goes through putParcelable.
      if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
        // The trip is stored under the key "trip", and the receiving side has to read it back
        // under that same key.
        result.putParcelable("trip", this.trip as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
        result.putSerializable("trip", this.trip as Serializable)
      } else {
        // This failure shows up when navigate asks for the arguments, not when the directions
        // object is created.
        throw UnsupportedOperationException(TripEnded::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override fun getActionId(): Int = R.id.action_displayHistoryItem

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Comparing the exact runtime classes means an object of any other class is never equal,
      // even if it holds the same trip.
      if (other == null || this::class != other::class) {
        return false
      }
      other as ActionDisplayHistoryItem
      if (trip != other.trip) {
        return false
      }
      return true
    }

    /**
     * Uses only the trip, matching equals, so equal directions always give equal hashes.
     */
    public override fun hashCode(): Int {
      var result = trip.hashCode()
      return result
    }

    public override fun toString(): String = "ActionDisplayHistoryItem(trip=$trip)"
  }

  /**
   * The global actions repeat the default values of NavigationMainDirections, so callers can leave
   * out the same arguments here.
   */
  public companion object {
    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * openMode has no default and comes after parameters that do, so a caller relying on those
     * defaults has to pass openMode by name.
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure,
        arrival, deepLinkSearchDestination, openMode)

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId,
        data, allowStackTuto)

    public fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE):
        NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
        paymentInfo)

    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    public fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean =
        false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    /**
     * This is the only factory that builds the local history-item action rather than forwarding to
     * NavigationMainDirections.
     */
    public fun actionDisplayHistoryItem(trip: TripEnded): NavDirections =
        ActionDisplayHistoryItem(trip)
  }
}
