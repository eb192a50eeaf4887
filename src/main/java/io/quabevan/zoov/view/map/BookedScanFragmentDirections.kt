/*
 * Builds the NavDirections a scan screen can navigate with, one companion factory per action, each
 * returning an object that pairs a destination action id with its arguments. All but
 * actionStartAndConnectFragment forward unchanged to NavigationMainDirections, so those global
 * actions carry whatever id and Bundle that class builds. The start-and-connect action is built
 * locally by a private data class. Its getArguments packs the bike id, trip flow and tutorial flag
 * into a Bundle when the navigation controller asks for it.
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
import io.quabevan.zoov.model.trip.Estimate.Pricing
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points, so no instance
 * is ever needed.
 */
class BookedScanFragmentDirections private constructor() {
  companion object {
    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    /**
     * This is the one factory here that does not delegate: it wraps its three values in
     * ActionStartAndConnectFragment, so the action id is local to this screen rather than a global
     * one.
     */
    fun actionStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = ActionStartAndConnectFragment(bikeId, data, allowStackTuto)

    /**
     * openMode has no default although the parameters before it do, so a caller relying on those
     * defaults must pass openMode by name, as in actionGlobalSearchFragment(openMode = mode).
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure,
        arrival, deepLinkSearchDestination, openMode)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalTripSummaryFragment(
      endedTrip: TripEnded,
      paymentInfo: PaymentInfo?
    ): NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

    fun actionGlobalNavigationFragment(`data`: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    /**
     * Callers that omit departureUseCurrentLocation get true forwarded.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    fun actionGlobalSplashLoadingFragment(
      source: CodeVerificationSource = CodeVerificationSource.NONE
    ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing,
        trip)

    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()
  }

  /**
   * Being a data class, two instances built from equal bikeId, data and allowStackTuto compare
   * equal and share a hash code.
   */
  private data class ActionStartAndConnectFragment(
    private val bikeId: Int,
    private val `data`: TripFlow,
    private val allowStackTuto: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_startAndConnectFragment

    /**
     * A fresh Bundle is built on each call, and its string keys are what a reader of this Bundle
     * must look up, so renaming one here changes what the destination receives.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("bikeId", this.bikeId)
      // The type check runs at run time on TripFlow's class, not on the value; if TripFlow
      // implemented both interfaces, the Parcelable branch would win because it is tested first.
      if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        // This is reached only if TripFlow implements neither interface, in which case every call
        // to getArguments fails rather than dropping the argument.
        throw UnsupportedOperationException(TripFlow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("allowStackTuto", this.allowStackTuto)
      return result
    }
  }
}
