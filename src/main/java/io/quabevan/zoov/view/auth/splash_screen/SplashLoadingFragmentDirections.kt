/*
 * Gathers the navigation actions reachable from the splash loading screen as factory functions
 * that return NavDirections. Local actions that take arguments get data classes, which carry an
 * action id and pack their values into a Bundle. Argument-free local actions use
 * ActionOnlyNavDirections, which holds only an id. Global actions forward their parameters
 * unchanged to NavigationMainDirections, so callers on this screen can reach all of them through
 * one companion.
 */
package io.quabevan.zoov.view.auth.splash_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
 * The constructor is private, so the class is never instantiated; callers use only its companion
 * functions and nested direction types.
 */
class SplashLoadingFragmentDirections private constructor() {
  /**
   * Directions to the auth permission screen carrying the verification source; the generated
   * equals and hashCode compare only source.
   */
  data class AuthPermissionDirections(
    val source: CodeVerificationSource
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_authPermissionFragment

    /**
     * Unlike SplashLoadingFragmentArgs.toBundle, this throws UnsupportedOperationException when
     * the source type is neither Parcelable nor Serializable, rather than leaving the key out.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Replaces the generated data class text with the action name, giving for example
     * ActionAuthPermissionFragment(source=NONE).
     */
    override fun toString(): String = "ActionAuthPermissionFragment(source=$source)"
  }

  /**
   * Directions to the initialization error screen; the message is stored under the key "error",
   * and its type keeps it non-null.
   */
  data class ErrorInitAppDirections(
    val error: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_errorInitAppFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("error", this.error)
        return result
      }

    /**
     * For an error "timeout" this gives ActionErrorInitAppFragment(error=timeout).
     */
    override fun toString(): String = "ActionErrorInitAppFragment(error=$error)"
  }

  companion object {
    /**
     * The object returned here carries only the action id, and its argument bundle is empty.
     */
    fun actionAuthLandingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_authLandingFragment)

    fun actionAuthPermissionFragment(source: CodeVerificationSource): NavDirections =
        AuthPermissionDirections(source)

    fun actionErrorInitAppFragment(error: String): NavDirections =
        ErrorInitAppDirections(error)

    fun actionForceUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forceUpdateFragment)

    fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment)

    /**
     * departureUseCurrentLocation is true when omitted; all three values are forwarded in the same
     * order.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking,
        estimation, departureUseCurrentLocation)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; departure and pickup are null when omitted.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * autoDismissOnDefaultPaymentMethod is false when omitted.
     */
    fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false):
        NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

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
     * paymentInfo and pricing are required, while trip is null when omitted.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode has no default and follows three defaulted parameters, so a call that keeps those
     * defaults must name it, for example actionGlobalSearchFragment(openMode = mode).
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure,
        arrival, deepLinkSearchDestination, openMode)

    /**
     * With the default NONE, the source matches what SplashLoadingFragmentArgs.fromBundle returns
     * for a bundle without the key.
     */
    fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource = CodeVerificationSource.NONE):
        NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Every parameter is required here, including the Boolean allowStackTuto, which has no
     * default.
     */
    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId,
        data, allowStackTuto)

    /**
     * hasReferrer is false when omitted.
     */
    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo is nullable but has no default, so callers must pass null explicitly when there
     * is no payment information.
     */
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)
  }
}
