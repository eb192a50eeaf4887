/*
 * Supplies the navigation actions that the pause-and-lock screen can start. Every companion method
 * except actionPauseFragment passes its arguments unchanged to the matching
 * NavigationMainDirections action, so its defaults match those. actionPauseFragment instead
 * returns the local ActionPauseFragment. That object puts a trip and an estimate into a Bundle
 * under fixed keys, and the destination reads them back under the same keys.
 */
package io.quabevan.zoov.view.map._loader.pauseAndLock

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
 * The constructor is private, so the class only groups actions, and callers reach them through its
 * companion object.
 */
class PauseAndLockFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal trip and estimation compare equal. Both values are
   * required and non-null.
   */
  data class ActionPauseFragment(
    val trip: Trip,
    val estimation: Estimate
  ) : NavDirections {
    /**
     * Navigation looks up this local action id in the graph and passes the Bundle from
     * getArguments to the destination.
     */
    override fun getActionId(): Int = R.id.action_pauseFragment

    /**
     * Each cast below runs only after an isAssignableFrom check on the same type has succeeded, so
     * the suppressed cast warning never applies at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a Trip that implements both is stored as a
      // Parcelable under "trip". The reading side has to use the matching getter.
      if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
        result.putParcelable("trip", this.trip as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
        result.putSerializable("trip", this.trip as Serializable)
      } else {
        // If Trip implements neither interface, this throws when the Bundle is built, not when the
        // action is created.
        throw UnsupportedOperationException(Trip::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The estimate goes through the same Parcelable-then-Serializable choice, stored under the
      // key "estimation".
      if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
        result.putParcelable("estimation", this.estimation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
        result.putSerializable("estimation", this.estimation as Serializable)
      } else {
        throw UnsupportedOperationException(Estimate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Each call builds a new Bundle, so a caller that changes the returned Bundle does not
      // affect later calls.
      return result
    }
  }

  /**
   * The global actions delegate to NavigationMainDirections, so their ids and argument defaults
   * are defined in one place.
   */
  companion object {
    /**
     * If departureUseCurrentLocation is left out, it is true.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationFragment(
      data: TripFlow
    ): NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * This goes through the main graph's global pause action, while actionPauseFragment below uses
     * the local R.id.action_pauseFragment.
     */
    fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    /**
     * paymentInfo and pricing are required, and the ended trip defaults to null.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode has no default and comes after three defaulted parameters. A caller that leaves out
     * any of those must pass it by name, for example actionGlobalSearchFragment(openMode = mode).
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure,
        arrival, deepLinkSearchDestination, openMode)

    /**
     * If no source is given, CodeVerificationSource.NONE is used.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId,
        data, allowStackTuto)

    fun actionGlobalStartOnBoardingDialogFragment(
      hasReferrer: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(
        hasReferrer)

    /**
     * paymentInfo may be null but has no default, so every caller must pass it explicitly, even
     * when the value is null.
     */
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

    fun actionPauseFragment(trip: Trip, estimation: Estimate): NavDirections = ActionPauseFragment(trip, estimation)
  }
}
