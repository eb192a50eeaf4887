/*
 * Exposes the app's global navigation actions from this screen's scope. Each companion function
 * forwards its arguments, unchanged and in order, to the function of the same name on
 * NavigationMainDirections and returns the result. Defaults are repeated here so callers can omit
 * the same arguments. actionOnBoardingFragment is the one action built locally.
 */
package io.quabevan.zoov.view

import androidx.navigation.ActionOnlyNavDirections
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

/**
 * With a private constructor, the companion functions are the only entry point.
 */
class OnBoardingDialogFragmentDirections private constructor() {
  companion object {
    /**
     * departureUseCurrentLocation defaults to true when omitted.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ) =
        NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
            departureUseCurrentLocation)

    fun actionGlobalChangeBaseUrlFragment() =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; departure and pickup are nullable and default to null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ) =
        NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
            selectedDeparture, pickup)

    /**
     * currentScreen is passed through as is; nothing here gives meaning to its values.
     */
    fun actionGlobalHelpMenuFragment(
      currentScreen: Int
    ) =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment() = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * autoDismissOnDefaultPaymentMethod defaults to false.
     */
    fun actionGlobalListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false
    ) =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    fun actionGlobalListSubscriptionFragment() =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment() =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationFragment(
      data: TripFlow
    ) =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNewPricingModalFragment() =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    fun actionGlobalNoPickupsAvailableFragment() =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalPauseFragment(
      trip: Trip,
      estimation: Estimate
    ) =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    /**
     * paymentInfo and pricing are required; trip is nullable and defaults to null.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ) =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)

    fun actionGlobalReferralFragment() = NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment() =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode has no default yet follows three defaulted parameters. A caller that omits any of
     * those must pass openMode by name, as in actionGlobalSearchFragment(openMode = mode).
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ) =
        NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
            deepLinkSearchDestination, openMode)

    /**
     * source falls back to CodeVerificationSource.NONE when omitted.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource =
          AuthCodeFragment.CodeVerificationSource.NONE
    ) =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * All three arguments are required; none has a default.
     */
    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ) =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)

    /**
     * hasReferrer defaults to false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(
      hasReferrer: Boolean = false
    ) =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo is nullable but has no default, so callers must pass null explicitly when there
     * is none.
     */
    fun actionGlobalTripSummaryFragment(
      endedTrip: TripEnded,
      paymentInfo: PaymentInfo?
    ) =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

    /**
     * Builds the directions here rather than delegating, carrying only the action id and no
     * arguments. The declared NavDirections return type hides the concrete class.
     */
    fun actionOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment)
  }
}
