/*
 * Lists the global navigation actions that can be reached from the reroute screen. Each function
 * forwards its arguments unchanged to the NavigationMainDirections function of the same name and
 * returns that NavDirections, which the caller hands to a NavController. The private constructor
 * leaves only the companion's functions usable. Defaults declared here are evaluated when a caller
 * omits an argument and are then passed explicitly, so the defaults of NavigationMainDirections
 * are not applied through these calls.
 */
package io.quabevan.zoov.view.map._loader.restitution

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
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

class RestitutionRerouteFragmentDirections private constructor() {
  companion object {
    @Suppress(
        "UNCHECKED_CAST",
        "CAST_NEVER_SUCCEEDS",

    )
    /**
     * Omitting departureUseCurrentLocation forwards true.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections =
        NavigationMainDirections.actionGlobalBookedFragment(
        booking,
        estimation,
        departureUseCurrentLocation
    )
public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()
@Suppress(
        "UNCHECKED_CAST",
        "CAST_NEVER_SUCCEEDS",

    )
    /**
     * Only the destination is required; an omitted departure or pickup is forwarded as null.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(
        selectedDestination,
        selectedDeparture,
        pickup
    )
@Suppress(
        "UNCHECKED_CAST",
        "CAST_NEVER_SUCCEEDS",

    )
    /**
     * currentScreen is forwarded as given, with no range check here.
     */
    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * Omitting the flag forwards false.
     */
    public fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean =
        false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    /**
     * The TripFlow is forwarded as the navigation screen's only argument.
     */
    public fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    /**
     * The ended trip is optional and is forwarded as null when omitted.
     */
    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(
        paymentInfo,
        pricing,
        trip
    )
public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()
@Suppress(
        "UNCHECKED_CAST",
        "CAST_NEVER_SUCCEEDS",

    )
    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()
@Suppress(
        "UNCHECKED_CAST",
        "CAST_NEVER_SUCCEEDS",

    )
    /**
     * openMode has no default and comes after defaulted parameters, so callers who skip any of the
     * earlier ones must pass openMode by name.
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(
        departure,
        arrival,
        deepLinkSearchDestination,
        openMode
    )
@Suppress(
        "UNCHECKED_CAST",
        "CAST_NEVER_SUCCEEDS",

    )
    /**
     * An omitted source forwards CodeVerificationSource.NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)
@Suppress(
        "UNCHECKED_CAST",
        "CAST_NEVER_SUCCEEDS",

    )
    /**
     * All three arguments are required here and have no defaults.
     */
    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(
        bikeId,
        data,
        allowStackTuto
    )
/**
 * Omitting hasReferrer forwards false.
 */
public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)
@Suppress(
        "UNCHECKED_CAST",
        "CAST_NEVER_SUCCEEDS",

    )
    /**
     * paymentInfo is nullable but has no default, so callers must pass null explicitly when there
     * is none.
     */
    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

  }
}
