/*
 * Builds the navigation directions available from the auth code screen. Each direction pairs an
 * action ID from R.id with an argument Bundle. Three private data classes cover this screen's own
 * actions and put a CodeVerificationSource into the Bundle under the key "source". The companion
 * object is the only entry point: two factories wrap those classes, and the rest hand off to
 * NavigationMainDirections with the same parameters and defaults.
 */
package io.quabevan.zoov.view.auth.code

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
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and acts only as a namespace for
 * the companion factories.
 */
class AuthCodeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same source are equal and have the same hash code.
   */
  private data class ActionAuthPaymentFragment(
    val source: CodeVerificationSource
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_authPaymentFragment

      /**
       * Parcelable is tested before Serializable, so a type that implements both is stored with
       * putParcelable. The test runs on the declared class, not the runtime value, so every call
       * takes the same branch. An enum passes the Serializable test because java.lang.Enum
       * implements Serializable.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // This is reached only when CodeVerificationSource implements neither interface, and
          // then every call to getArguments throws.
          throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Works like ActionAuthPaymentFragment, including the same "source" key and the same type
   * checks, and differs only in its action ID.
   */
  private data class ActionAuthPermissionFragment(
    val source: CodeVerificationSource
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_authPermissionFragment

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
  }

  /**
   * source defaults to NONE, matching the default of the companion factory
   * actionSplashLoadingFragment.
   */
  private data class ActionSplashLoadingFragment(
    val source: CodeVerificationSource = CodeVerificationSource.NONE
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashLoadingFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          // With no else branch here, a source type that implements neither interface yields an
          // empty Bundle instead of an exception.
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }
  }

  /**
   * Factories that return the private classes keep those classes hidden, so callers see only the
   * NavDirections interface.
   */
  companion object {
    public fun actionAuthPaymentFragment(source: CodeVerificationSource): NavDirections =
        ActionAuthPaymentFragment(source)

    public fun actionAuthPermissionFragment(source: CodeVerificationSource): NavDirections =
        ActionAuthPermissionFragment(source)

    /**
     * departureUseCurrentLocation defaults to true, so calling with only booking and estimation
     * passes true to the shared navigation graph's action.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    public fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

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

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode has no default but comes after three defaulted parameters, so a caller supplying
     * only openMode must pass it as a named argument, for example
     * actionGlobalSearchFragment(openMode = mode).
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure,
        arrival, deepLinkSearchDestination, openMode)

    /**
     * This global variant routes through NavigationMainDirections, whereas
     * actionSplashLoadingFragment below uses this screen's own R.id.action_splashLoadingFragment.
     * Both default source to NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource =
        CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId,
        data, allowStackTuto)

    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo is nullable but has no default, so callers must pass null explicitly when there
     * is no payment info.
     */
    public fun actionGlobalTripSummaryFragment(
      endedTrip: TripEnded,
      paymentInfo: PaymentInfo?
    ): NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
        paymentInfo)

    /**
     * Returns the local ActionSplashLoadingFragment. Its getArguments never throws, unlike the
     * auth payment and permission actions.
     */
    public fun actionSplashLoadingFragment(source: CodeVerificationSource =
        CodeVerificationSource.NONE): NavDirections = ActionSplashLoadingFragment(source)
  }
}
