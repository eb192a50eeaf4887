/*
 * Builds the navigation requests that the registration screen can issue, each returned as a
 * NavDirections with an action id and an argument Bundle. Almost every companion function hands
 * its arguments to NavigationMainDirections, so these global actions resolve the same way from
 * here as from anywhere else. The one local action, to the confirmation-code screen, is built by a
 * private data class that holds the phone-verification details. That class packs them into a
 * Bundle under fixed keys only when the navigator calls getArguments. Callers only ever see the
 * NavDirections interface.
 */
package io.quabevan.zoov.view.auth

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
import java.util.Date

/**
 * The private constructor means this class is never instantiated; everything is reached through
 * the companion object.
 */
class AuthRegisterFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with the same arguments compare equal and share a
   * hashCode.
   */
  private data class ActionAuthConfirmationCodeFragment(
    val source: AuthCodeFragment.CodeVerificationSource,
    val codeSendMillis: Long,
    val phoneNumber: String,
    val firstName: String? = null,
    val email: String? = null,
    val birthDate: Date? = null,
    val newsletter: Boolean = false
  ) : NavDirections {
    /**
     * Navigation resolves this id to find the destination, then hands it the Bundle built below.
     */
    override fun getActionId(): Int = R.id.action_authConfirmationCodeFragment

    /**
     * The casts below can look impossible at compile time, so the warning is suppressed; the
     * runtime isAssignableFrom checks decide which cast actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable; a Kotlin enum is Serializable through
      // java.lang.Enum, so an enum type takes the second branch.
      if (Parcelable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      } else {
        // This is reached only if the type is neither Parcelable nor Serializable, and it fails
        // when navigation asks for the arguments, not at compile time.
        throw UnsupportedOperationException(AuthCodeFragment.CodeVerificationSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // These key strings must match the names the destination reads back, or the values are lost.
      result.putLong("codeSendMillis", this.codeSendMillis)
      result.putString("phoneNumber", this.phoneNumber)
      // firstName and email may be null; putString then stores a null under the key rather than
      // omitting it.
      result.putString("firstName", this.firstName)
      result.putString("email", this.email)
      // java.util.Date implements Serializable but not Parcelable, so birthDate takes the
      // putSerializable branch; a null date casts to Serializable? and is stored as null.
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("birthDate", this.birthDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("birthDate", this.birthDate as Serializable?)
      }
      result.putBoolean("newsletter", this.newsletter)
      return result
    }
  }

  /**
   * Each global action returns the same NavDirections that NavigationMainDirections would, so
   * navigation behaves identically from this screen.
   */
  companion object {
    public fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
        paymentInfo)

    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    /**
     * This is the only action not delegated; its defaults match the data class, so omitted
     * optional fields end up as null or false in the Bundle.
     */
    public fun actionAuthConfirmationCodeFragment(
      source: AuthCodeFragment.CodeVerificationSource,
      codeSendMillis: Long,
      phoneNumber: String,
      firstName: String? = null,
      email: String? = null,
      birthDate: Date? = null,
      newsletter: Boolean = false
    ): NavDirections = ActionAuthConfirmationCodeFragment(source, codeSendMillis, phoneNumber,
        firstName, email, birthDate, newsletter)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * If no source is given it falls back to CodeVerificationSource.NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        pricing, trip)

    public fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean =
        false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data,
        allowStackTuto)

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections
        = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * openMode has no default and comes last, so a caller that skips departure, arrival or
     * deepLinkSearchDestination must pass openMode by name, e.g.
     * actionGlobalSearchFragment(openMode = mode).
     */
    public fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    public fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()
  }
}
