/*
 * Describes every navigation action that can start from the estimate screen, as NavDirections
 * objects. Four private data classes each pair an R.id action with typed fields, and their
 * getArguments builds a new Bundle on each call under fixed string keys. Each Bundle choice
 * between putParcelable and putSerializable depends on the declared argument class, not the
 * instance passed. The companion object is the only way to get these objects: its action*
 * factories wrap the local classes, while the actionGlobal* factories pass their arguments
 * unchanged to NavigationMainDirections. Because they are data classes, two directions with equal
 * fields compare equal.
 */
package io.quabevan.zoov.view.map.estimate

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
 * The private constructor means this class is never instantiated; everything is reached through
 * the companion object.
 */
class EstimateFragmentDirections private constructor() {
  /**
   * departureUseCurrentLocation defaults to true when a caller leaves it out.
   */
  private data class ActionBookedFragment(
    val booking: Booking,
    val estimation: Estimate,
    val departureUseCurrentLocation: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bookedFragment

    /**
     * Writes three entries under the keys "booking", "estimation" and
     * "departureUseCurrentLocation"; every call returns a new Bundle.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test uses Booking::class, so the same branch runs on every call whatever the instance
      // is. Parcelable wins when a type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
        result.putParcelable("booking", this.booking as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
        result.putSerializable("booking", this.booking as Serializable)
      } else {
        // Reached only when Booking implements neither interface; the exception leaves
        // getArguments and no Bundle is returned.
        throw UnsupportedOperationException(Booking::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
        result.putParcelable("estimation", this.estimation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
        result.putSerializable("estimation", this.estimation as Serializable)
      } else {
        throw UnsupportedOperationException(Estimate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A primitive, so it is stored directly with no type check.
      result.putBoolean("departureUseCurrentLocation", this.departureUseCurrentLocation)
      return result
    }
  }

  /**
   * Carries only the estimate, under the key "estimation".
   */
  private data class ActionDirectScanFragment(
    val estimation: Estimate
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_directScanFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
        result.putParcelable("estimation", this.estimation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
        result.putSerializable("estimation", this.estimation as Serializable)
      } else {
        throw UnsupportedOperationException(Estimate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * departure, arrival and deepLinkSearchDestination may be null; openMode has no default and must
   * always be given.
   */
  private data class ActionSearchFragment(
    val departure: Place? = null,
    val arrival: Place? = null,
    val deepLinkSearchDestination: String? = null,
    val openMode: OpenMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The nullable cast lets a null departure be written as a null entry rather than skipped.
      // These Place checks have no else branch, so if Place implemented neither interface,
      // departure and arrival would be left out without an exception.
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
      // putString accepts null, so a missing deep-link destination is still stored as a null
      // entry.
      result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
      // openMode is non-null, so it gets a non-null cast. Enums are Serializable, so an enum
      // OpenMode takes the second branch unless it also implements Parcelable.
      if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
        result.putParcelable("openMode", this.openMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
        result.putSerializable("openMode", this.openMode as Serializable)
      } else {
        throw UnsupportedOperationException(OpenMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * destination is required; departure is optional and defaults to null.
   */
  private data class ActionEstimateErrorFragment(
    val departure: Place? = null,
    val destination: Place
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_estimateErrorFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Unlike the search action, a Place that implements neither interface throws here, even when
      // departure is null.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("departure", this.departure as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("departure", this.departure as Serializable?)
      } else {
        throw UnsupportedOperationException(Place::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("destination", this.destination as Serializable)
      } else {
        throw UnsupportedOperationException(Place::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Like every actionGlobal* factory below, it passes its arguments unchanged to
     * NavigationMainDirections.
     */
    fun actionGlobalTripSummaryFragment(
      endedTrip: TripEnded,
      paymentInfo: PaymentInfo?
    ): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip, paymentInfo)

    /**
     * Repeats ActionBookedFragment's default, so leaving out the flag has the same effect on both
     * paths.
     */
    fun actionBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = ActionBookedFragment(booking, estimation, departureUseCurrentLocation)

    /**
     * Takes the same parameters and default as actionBookedFragment, but returns
     * NavigationMainDirections' global action instead of the local ActionBookedFragment.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    fun actionDirectScanFragment(estimation: Estimate): NavDirections =
        ActionDirectScanFragment(estimation)

    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    /**
     * When no source is given, it is CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean =
        false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections =
        NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedDeparture,
        pickup)

    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure, arrival,
        deepLinkSearchDestination, openMode)

    /**
     * The local counterpart of actionGlobalSearchFragment, with identical parameters and defaults.
     */
    fun actionSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = ActionSearchFragment(departure, arrival, deepLinkSearchDestination, openMode)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      data: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, data, allowStackTuto)

    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNewPricingModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNewPricingModalFragment()

    /**
     * departure comes first but has a default, so a caller who leaves it out must pass destination
     * by name, e.g. actionEstimateErrorFragment(destination = place).
     */
    fun actionEstimateErrorFragment(departure: Place? = null, destination: Place): NavDirections =
        ActionEstimateErrorFragment(departure, destination)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    /**
     * pricing uses the nested Estimate.Pricing type, not a full Estimate; trip is null when it is
     * omitted.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, pricing, trip)
  }
}
