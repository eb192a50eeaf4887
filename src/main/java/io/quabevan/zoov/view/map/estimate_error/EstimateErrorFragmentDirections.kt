/*
 * Builds the navigation directions available from this screen. The one local action, to the search
 * screen, is carried by ActionSearchFragment, which holds its four arguments and writes them into
 * a Bundle on demand. The companion's actionGlobal functions forward their parameters unchanged to
 * NavigationMainDirections and keep the same default values, so callers here can reach global
 * destinations without importing that class. Every function returns NavDirections, which a
 * NavController reads through getActionId and getArguments.
 */
package io.quabevan.zoov.view.map.estimate_error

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

class EstimateErrorFragmentDirections {
  /**
   * Being a data class, two instances are equal when all four arguments match.
   */
  data class ActionSearchFragment(
    val departure: Place?,
    val arrival: Place?,
    val deepLinkSearchDestination: String?,
    val openMode: OpenMode
  ) : NavDirections {
    /**
     * The action id from the navigation graph; this id and the bundle below are what navigate
     * uses.
     */
    override fun getActionId(): Int = R.id.action_searchFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // departure and arrival are written only if Place is Parcelable or Serializable; with
      // neither, the keys are left out and nothing is thrown.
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
      // putString takes null, so this key is written even when there is no deep-link value.
      result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
      // If OpenMode is an enum it is Serializable through java.lang.Enum and reaches the second
      // branch, unless it also implements Parcelable.
      if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
        result.putParcelable("openMode", this.openMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
        result.putSerializable("openMode", this.openMode as Serializable)
      } else {
        // Unlike the Place fields, openMode has no silent fallback and throws when it can be
        // stored neither way.
        throw UnsupportedOperationException(OpenMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * departureUseCurrentLocation defaults to true, the same default as the global action it
     * forwards to.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, departureUseCurrentLocation)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; departure and pickup default to null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture, pickup)

    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    fun actionGlobalListSubscriptionFragment(): NavDirections = NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections = NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationFragment(data: TripFlow): NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNewPricingModalFragment(): NavDirections = NavigationMainDirections.actionGlobalNewPricingModalFragment()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections = NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)

    fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * Takes the same parameters as actionSearchFragment below but goes through the global action
     * in NavigationMainDirections instead of this screen's local action.
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival, deepLinkSearchDestination,
        openMode)

    /**
     * The verification source defaults to NONE when no source is given.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)

    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

    /**
     * Example: actionSearchFragment(departure = p, openMode = OpenMode.MODIFY_DESTINATION) gives
     * ActionSearchFragment(p, null, null, MODIFY_DESTINATION), whose bundle holds departure p and
     * null arrival and deep-link values.
     */
    fun actionSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = ActionSearchFragment(departure, arrival, deepLinkSearchDestination, openMode)
  }
}
