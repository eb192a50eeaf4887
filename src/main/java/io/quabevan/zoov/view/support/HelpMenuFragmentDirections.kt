/*
 * Builds the navigation actions that can start from the help menu. Three local actions carry a
 * trip flow and a location to the damage report, parking report and emergency end destinations.
 * The rest pass straight through to the app-wide global actions. Each local action packs its two
 * values into a Bundle only when the navigation component asks for its arguments, choosing
 * Parcelable or Serializable storage by inspecting the declared type. Callers reach every action
 * through the companion factories, which return the plain NavDirections interface.
 */
package io.quabevan.zoov.view.support

import android.location.Location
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
 * The private constructor leaves the companion object as the only entry point, so the outer class
 * itself is never instantiated.
 */
class HelpMenuFragmentDirections private constructor() {
  /**
   * Both arguments are nullable, so this action can be built without a trip flow or a location; a
   * null value is still written under its key.
   */
  private data class ActionReportDamageFragment(
    val tripFlow: TripFlow?,
    val location: Location?
  ) : NavDirections {
    /**
     * Identifies this action in the navigation graph, and the destination receives the Bundle
     * built by getArguments.
     */
    override fun getActionId(): Int = R.id.action_reportDamageFragment

    /**
     * The suppression covers casts the Kotlin checker cannot prove; the isAssignableFrom tests
     * below make sure each cast only runs on the branch where the type really implements that
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not the value, so the same branch is taken on
        // every call; a null tripFlow becomes a null Parcelable and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putParcelable("tripFlow", this.tripFlow as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putSerializable("tripFlow", this.tripFlow as Serializable?)
        } else {
          // Reaching this branch means TripFlow implements neither interface, and the exception is
          // thrown when the arguments are requested, not when the action object is created.
          throw UnsupportedOperationException(TripFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // android.location.Location implements Parcelable, so the first branch is the one taken
        // for this argument.
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs its arguments exactly like the damage report action and differs only in the action id;
   * the keys tripFlow and location must match what the receiving destination reads.
   */
  private data class ActionReportParkingFragment(
    val tripFlow: TripFlow?,
    val location: Location?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_reportParkingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putParcelable("tripFlow", this.tripFlow as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putSerializable("tripFlow", this.tripFlow as Serializable?)
        } else {
          throw UnsupportedOperationException(TripFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the two report actions, both values are non-null, so this action cannot be built
   * without a trip flow and a location.
   */
  private data class ActionEmergencyEndFragment(
    val tripFlow: TripFlow,
    val location: Location
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_emergencyEndFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putParcelable("tripFlow", this.tripFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putSerializable("tripFlow", this.tripFlow as Serializable)
        } else {
          throw UnsupportedOperationException(TripFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
          result.putParcelable("location", this.location as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
          result.putSerializable("location", this.location as Serializable)
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory hides its private data class behind NavDirections, and each global factory
   * forwards every argument unchanged to NavigationMainDirections.
   */
  companion object {
    fun actionEmergencyEndFragment(tripFlow: TripFlow, location: Location): NavDirections =
        ActionEmergencyEndFragment(tripFlow, location)

    fun actionReportDamageFragment(tripFlow: TripFlow?, location: Location?): NavDirections =
        ActionReportDamageFragment(tripFlow, location)

    fun actionReportParkingFragment(tripFlow: TripFlow?, location: Location?): NavDirections =
        ActionReportParkingFragment(tripFlow, location)

    /**
     * When departureUseCurrentLocation is omitted, the default declared here, true, is what gets
     * forwarded.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,  departureUseCurrentLocation)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; departure and pickup are forwarded as null when omitted.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    /**
     * The receiving side can read this value through HelpMenuFragmentArgs.fromBundle, which throws
     * if the currentScreen key is absent.
     */
    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()


    fun actionGlobalListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false
    ): NavDirections =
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
     * openMode has no default but follows three defaulted parameters, so a caller that skips any
     * of them must pass it by name, e.g. actionGlobalSearchFragment(openMode = mode).
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    /**
     * When no source is given, CodeVerificationSource.NONE is forwarded.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo is nullable but has no default, so callers must pass null explicitly when they
     * have no payment info.
     */
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
        paymentInfo)
  }
}
