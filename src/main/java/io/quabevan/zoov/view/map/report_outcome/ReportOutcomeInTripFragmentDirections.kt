/*
 * Supplies the navigation actions that can be taken from the report-outcome-in-trip screen, each
 * as a NavDirections object for a NavController. One action is local: ActionTripSummaryFragment
 * carries its own action id and packs its two arguments into a Bundle only when getArguments is
 * called. Every other method in the companion object forwards to NavigationMainDirections, so
 * those global actions get their ids, argument keys and defaults from there. The class cannot be
 * instantiated, so callers use only the companion functions.
 */
package io.quabevan.zoov.view.map.report_outcome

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

class ReportOutcomeInTripFragmentDirections private constructor() {
  /**
   * A data class, so two directions built with equal endedTrip and paymentInfo compare equal and
   * share a hash code.
   */
  private data class ActionTripSummaryFragment(
    val endedTrip: TripEnded,
    val paymentInfo: PaymentInfo?
  ) : NavDirections {
    /**
     * This id is used by the local action, unlike actionGlobalTripSummaryFragment below, which
     * takes the same arguments but goes through NavigationMainDirections.
     */
    override fun getActionId(): Int = R.id.action_tripSummaryFragment

    /**
     * The casts below only run in the branch whose isAssignableFrom check has already passed, so
     * the warnings they raise are suppressed.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      // A fresh Bundle is built on every call, so changes to a returned Bundle do not carry over
      // to later calls.
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored with
      // putParcelable. The check is made on the declared class each time getArguments runs.
      if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
        result.putParcelable("endedTrip", this.endedTrip as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
        result.putSerializable("endedTrip", this.endedTrip as Serializable)
      } else {
        // If neither interface matches, nothing is returned and getArguments fails at navigation
        // time, not when the directions object is created.
        throw UnsupportedOperationException(TripEnded::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
        // paymentInfo may be null; the nullable cast lets a null value be stored under the key
        // instead of throwing.
        result.putParcelable("paymentInfo", this.paymentInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
        result.putSerializable("paymentInfo", this.paymentInfo as Serializable?)
      } else {
        throw UnsupportedOperationException(PaymentInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    /**
     * Returns only the data holder; no Bundle work or type check happens until the NavController
     * asks for the arguments.
     */
    public fun actionTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = ActionTripSummaryFragment(endedTrip, paymentInfo)

    /**
     * Callers that pass no source get CodeVerificationSource.NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)


    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * openMode has no default and comes after the defaulted parameters, so callers that skip the
     * places must pass it by name.
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure,
        arrival, deepLinkSearchDestination, openMode)

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

    public fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    public fun actionGlobalListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false):
        NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)


    /**
     * departureUseCurrentLocation defaults to true when the caller leaves it out.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)
  }
}
