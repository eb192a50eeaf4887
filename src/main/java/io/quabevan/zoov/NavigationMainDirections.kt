/*
 * Builds the NavDirections used to move between screens. Each companion factory returns one of two
 * things: an ActionOnlyNavDirections that carries just an action id, or an instance of one of the
 * nested action classes that holds typed arguments. A NavController takes the result, resolves the
 * target from getActionId and hands the receiving screen the Bundle from getArguments. Inside that
 * Bundle, each key is the same string as the property it came from. The nested classes share one
 * pattern: a custom type is written as Parcelable when its declared class implements it, and
 * otherwise as Serializable. Their equals, hashCode and toString are all built from the same
 * properties, so two directions with equal arguments compare equal.
 */
package io.quabevan.zoov

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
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
 * Has no instance members; callers use the companion factories, and because the nested classes are
 * public a caller can also build one directly or read its properties after a cast.
 */
class NavigationMainDirections {
  companion object {
    /**
     * Defaults departureUseCurrentLocation to true, whereas BookedAction's own constructor has no
     * default, so building the class directly needs all three arguments.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = BookedAction(booking, estimation, departureUseCurrentLocation)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the destination behind this id
     * receives no arguments from this call.
     */
    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_changeBaseUrlFragment)

    /**
     * Only the destination is required; when Place or Pickup qualifies for the Bundle, a null
     * departure or pickup is still written as an explicit null entry, see
     * EstimateAction.getArguments.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = EstimateAction(selectedDestination, selectedDeparture, pickup)

    /**
     * currentScreen is passed through unchecked; any Int, including negatives, reaches the Bundle
     * as is.
     */
    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        HelpMenuAction(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragment)

    /**
     * The default false matches ListPaymentMethodAction's constructor default, so calling with no
     * argument and constructing the class with no argument give equal directions.
     */
    fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean = false):
        NavDirections = ListPaymentMethodAction(autoDismissOnDefaultPaymentMethod)

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_listSubscriptionFragment)

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_listTripHistoryFragment)

    fun actionGlobalNavigationFragment(data: TripFlow): NavDirections = NavigationAction(data)

    fun actionGlobalNewPricingModalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_newPricingModalFragment)

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_noPickupsAvailableFragment)

    fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
        PauseAction(trip, estimation)

    /**
     * paymentInfo and pricing have no defaults and must be supplied; trip defaults to null.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      pricing: Estimate.Pricing,
      trip: TripEnded? = null
    ): NavDirections = PaymentCheckoutAction(paymentInfo, pricing, trip)

    fun actionGlobalReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_referralFragment)

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_referralModalInciteFragment)

    /**
     * openMode has no default although it follows three defaulted parameters, so a Kotlin caller
     * that relies on the defaults must name it, for example actionGlobalSearchFragment(openMode =
     * mode).
     */
    fun actionGlobalSearchFragment(
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
      openMode: OpenMode
    ): NavDirections = SearchAction(departure, arrival, deepLinkSearchDestination, openMode)

    /**
     * With no argument the source is CodeVerificationSource.NONE, the same default
     * SplashLoadingAction's constructor uses.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections = SplashLoadingAction(source)

    /**
     * All three parameters are required; the backticks around data only quote the identifier, and
     * the Bundle key is the plain string data.
     */
    fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow,
      allowStackTuto: Boolean
    ): NavDirections = StartAndConnectAction(bikeId, data, allowStackTuto)

    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
        StartOnBoardingAction(hasReferrer)

    /**
     * paymentInfo has no default, so a caller without payment details must pass null explicitly.
     */
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
        NavDirections = TripSummaryAction(endedTrip, paymentInfo)
  }

  /**
   * Properties are read-only, so repeated getArguments, hashCode and equals calls on one instance
   * agree as long as the referenced Booking and Estimate objects themselves do not change.
   */
  class BookedAction(
    public val booking: Booking,
    public val estimation: Estimate,
    public val departureUseCurrentLocation: Boolean
  ) : NavDirections {
    /**
     * The id must match an action in the navigation graph; the navigation library resolves the
     * target destination from this id, not from this class.
     */
    override fun getActionId(): Int = R.id.action_global_bookedFragment

    /**
     * Builds a fresh Bundle on every call, so edits a caller makes to one returned Bundle do not
     * leak into later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the declared class Booking, not on the runtime object, so the branch is
      // fixed per type. Parcelable is tested first, so a type implementing both interfaces is
      // always stored as Parcelable and the receiver must read it with the matching getter.
      if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
        result.putParcelable("booking", this.booking as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
        result.putSerializable("booking", this.booking as Serializable)
      } else {
        // Reached only when Booking implements neither interface; the exception is thrown from
        // this getArguments call, not when the action is constructed.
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
      // Primitive arguments need no type check and are always written, so the key is present
      // whatever the value.
      result.putBoolean("departureUseCurrentLocation", this.departureUseCurrentLocation)
      return result
    }

    /**
     * Combines field hashes with the multiplier 31 in the same field order equals uses. With
     * booking hash 10, estimation hash 3 and the flag true, the steps are 10, then 31*10+3 = 313,
     * then 31*313+1 = 9704. Int arithmetic wraps on overflow without error.
     */
    override fun hashCode(): Int {
      var result = booking.hashCode()
      result = 31 * result + estimation.hashCode()
      result = 31 * result + (if (departureUseCurrentLocation) 1 else 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing javaClass rejects null, since null?.javaClass is null, and rejects every other
      // class; the nested classes are final, so this is an exact type check.
      if (other?.javaClass != javaClass) return false

      // Smart cast after the class check, so the field reads below cannot fail.
      other as BookedAction
      // Fields compare with ==, which calls each type's own equals, so equality of actions depends
      // on how Booking and Estimate define equality.
      if (booking != other.booking) return false
      if (estimation != other.estimation) return false
      if (departureUseCurrentLocation != other.departureUseCurrentLocation) return false

      return true
    }

    /**
     * Concatenates each field's toString, so the printed detail depends on those types.
     */
    override fun toString(): String = "ActionGlobalBookedFragment(booking=" + this.booking +
        ", estimation=" + this.estimation + ", departureUseCurrentLocation=" +
        this.departureUseCurrentLocation + ")"
  }

  /**
   * Same argument scheme as BookedAction without the boolean, so a successful getArguments returns
   * exactly the keys trip and estimation.
   */
  class PauseAction(
    public val trip: Trip,
    public val estimation: Estimate
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_pauseFragment

    /**
     * Both arguments are mandatory, so a Trip or Estimate type that is neither Parcelable nor
     * Serializable makes this throw UnsupportedOperationException before any Bundle is returned.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
        result.putParcelable("trip", this.trip as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
        result.putSerializable("trip", this.trip as Serializable)
      } else {
        throw UnsupportedOperationException(Trip::class.java.name +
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
      return result
    }

    /**
     * Example: trip hash 7 and estimation hash 2 give 31*7+2 = 219.
     */
    override fun hashCode(): Int {
      var result = trip.hashCode()
      result = 31 * result + estimation.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as PauseAction
      if (trip != other.trip) return false
      if (estimation != other.estimation) return false

      return true
    }

    override fun toString(): String = "ActionGlobalPauseFragment(trip=" + this.trip + ", estimation=" +
        this.estimation + ")"
  }

  class HelpMenuAction(
    public val currentScreen: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_helpMenuFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("currentScreen", this.currentScreen)
      return result
    }

    /**
     * Uses the Int itself as the hash, so HelpMenuAction(5).hashCode() is 5.
     */
    override fun hashCode(): Int {
      return currentScreen
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as HelpMenuAction
      if (currentScreen != other.currentScreen) return false

      return true
    }

    override fun toString(): String = "ActionGlobalHelpMenuFragment(currentScreen=" +
        this.currentScreen + ")"
  }

  /**
   * Destination is mandatory; departure and pickup are optional and may be null.
   */
  class EstimateAction(
    public val selectedDestination: Place,
    public val selectedDeparture: Place?,
    public val pickup: Pickup?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_estimateFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("selectedDestination", this.selectedDestination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("selectedDestination", this.selectedDestination as Serializable)
      } else {
        throw UnsupportedOperationException(Place::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The nullable arguments have no else branch. If Place qualified for neither branch, the key
      // would be left out instead of throwing. When the type qualifies, a null value is still
      // stored, so the key exists with a null value.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("selectedDeparture", this.selectedDeparture as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("selectedDeparture", this.selectedDeparture as Serializable?)
      }
      // The cast targets Parcelable?, so a null pickup passes through; casting null to the
      // non-null type would throw.
      if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
        result.putParcelable("pickup", this.pickup as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
        result.putSerializable("pickup", this.pickup as Serializable?)
      }
      return result
    }

    /**
     * A null field contributes 0. With destination hash 4 and both optional fields null, the steps
     * are 4, then 31*4+0 = 124, then 31*124+0 = 3844.
     */
    override fun hashCode(): Int {
      var result = selectedDestination.hashCode()
      result = 31 * result + (selectedDeparture?.hashCode() ?: 0)
      result = 31 * result + (pickup?.hashCode() ?: 0)
      return result
    }

    /**
     * Nullable fields compare with ==, so two actions whose departures are both null are equal on
     * that field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as EstimateAction
      if (selectedDestination != other.selectedDestination) return false
      if (selectedDeparture != other.selectedDeparture) return false
      if (pickup != other.pickup) return false

      return true
    }

    override fun toString(): String = "ActionGlobalEstimateFragment(selectedDestination=" +
        this.selectedDestination + ", selectedDeparture=" + this.selectedDeparture + ", pickup=" +
        this.pickup + ")"
  }

  /**
   * The only parameter has a default, so ListPaymentMethodAction() builds an instance carrying
   * false.
   */
  class ListPaymentMethodAction(
    public val autoDismissOnDefaultPaymentMethod: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_listPaymentMethodFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("autoDismissOnDefaultPaymentMethod", this.autoDismissOnDefaultPaymentMethod)
      return result
    }

    /**
     * Only two hash values are possible, 1 for true and 0 for false.
     */
    override fun hashCode(): Int {
      return if (autoDismissOnDefaultPaymentMethod) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ListPaymentMethodAction
      if (autoDismissOnDefaultPaymentMethod != other.autoDismissOnDefaultPaymentMethod) return false

      return true
    }

    override fun toString(): String = "ActionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod=" +
        this.autoDismissOnDefaultPaymentMethod + ")"
  }

  /**
   * paymentInfo and pricing are mandatory; trip may be null.
   */
  class PaymentCheckoutAction(
    public val paymentInfo: PaymentInfo,
    public val pricing: Estimate.Pricing,
    public val trip: TripEnded?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_paymentCheckoutFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
        result.putParcelable("paymentInfo", this.paymentInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
        result.putSerializable("paymentInfo", this.paymentInfo as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Estimate.Pricing is checked on its own, independently of Estimate, so it needs its own
      // Parcelable or Serializable implementation.
      if (Parcelable::class.java.isAssignableFrom(Estimate.Pricing::class.java)) {
        result.putParcelable("pricing", this.pricing as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Estimate.Pricing::class.java)) {
        result.putSerializable("pricing", this.pricing as Serializable)
      } else {
        throw UnsupportedOperationException(Estimate.Pricing::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // When TripEnded qualifies, a null trip is written as a null entry under trip; otherwise the
      // key is omitted rather than throwing, since trip is optional.
      if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
        result.putParcelable("trip", this.trip as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
        result.putSerializable("trip", this.trip as Serializable?)
      }
      return result
    }

    override fun hashCode(): Int {
      var result = paymentInfo.hashCode()
      result = 31 * result + pricing.hashCode()
      // With trip null this step adds 0, so the hash then depends only on paymentInfo and pricing.
      result = 31 * result + (trip?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as PaymentCheckoutAction
      if (paymentInfo != other.paymentInfo) return false
      if (pricing != other.pricing) return false
      if (trip != other.trip) return false

      return true
    }

    override fun toString(): String = "ActionGlobalPaymentCheckoutFragment(paymentInfo=" +
        this.paymentInfo + ", pricing=" + this.pricing + ", trip=" + this.trip + ")"
  }

  /**
   * Both places and the deep-link string are optional; only openMode is required.
   */
  class SearchAction(
    public val departure: Place?,
    public val arrival: Place?,
    public val deepLinkSearchDestination: String?,
    public val openMode: OpenMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_searchFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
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
      // putString accepts null, so a null deepLinkSearchDestination is stored as an explicit null
      // entry under its key.
      result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
      // If OpenMode is a Kotlin enum it extends java.lang.Enum, which implements Serializable, so
      // it takes the Serializable branch; that is why the message below names Enum as acceptable.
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

    override fun hashCode(): Int {
      // The seed is 0 when departure is null. With departure, arrival and the string all null and
      // openMode hash 9, the steps are 0, 0, 0, then 31*0+9 = 9.
      var result = departure?.hashCode() ?: 0
      result = 31 * result + (arrival?.hashCode() ?: 0)
      result = 31 * result + (deepLinkSearchDestination?.hashCode() ?: 0)
      result = 31 * result + openMode.hashCode()
      return result
    }

    /**
     * deepLinkSearchDestination compares by String content, not by reference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as SearchAction
      if (departure != other.departure) return false
      if (arrival != other.arrival) return false
      if (deepLinkSearchDestination != other.deepLinkSearchDestination) return false
      if (openMode != other.openMode) return false

      return true
    }

    override fun toString(): String = "ActionGlobalSearchFragment(departure=" + this.departure +
        ", arrival=" + this.arrival + ", deepLinkSearchDestination=" +
        this.deepLinkSearchDestination + ", openMode=" + this.openMode + ")"
  }

  /**
   * source defaults to CodeVerificationSource.NONE, so SplashLoadingAction() and the no-argument
   * factory produce equal directions.
   */
  class SplashLoadingAction(
    public val source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_splashLoadingFragment

    /**
     * Writes source under the key source, testing the type in the same
     * Parcelable-then-Serializable order as the other actions.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java))
          {
        result.putSerializable("source", this.source as Serializable)
      }
      return result
    }

    override fun hashCode(): Int {
      return source.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as SplashLoadingAction
      if (source != other.source) return false

      return true
    }

    override fun toString(): String = "ActionGlobalSplashLoadingFragment(source=" + this.source + ")"
  }

  /**
   * bikeId is a plain Int with no range check; data and allowStackTuto are mandatory as well.
   */
  class StartAndConnectAction(
    public val bikeId: Int,
    public val `data`: TripFlow,
    public val allowStackTuto: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_startAndConnectFragment

    /**
     * If the TripFlow check throws, the partly filled Bundle holding bikeId is discarded and the
     * caller gets no arguments.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("bikeId", this.bikeId)
      if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        throw UnsupportedOperationException(TripFlow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("allowStackTuto", this.allowStackTuto)
      return result
    }

    /**
     * Seeded with bikeId itself. For bikeId 2, data hash 5 and allowStackTuto true, the steps are
     * 2, then 31*2+5 = 67, then 31*67+1 = 2078.
     */
    override fun hashCode(): Int {
      var result = bikeId
      result = 31 * result + data.hashCode()
      result = 31 * result + (if (allowStackTuto) 1 else 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as StartAndConnectAction
      if (bikeId != other.bikeId) return false
      if (data != other.data) return false
      if (allowStackTuto != other.allowStackTuto) return false

      return true
    }

    override fun toString(): String = "ActionGlobalStartAndConnectFragment(bikeId=" + this.bikeId +
        ", data=" + this.data + ", allowStackTuto=" + this.allowStackTuto + ")"
  }

  /**
   * Holds only a TripFlow, stored under the key data just as StartAndConnectAction stores its own
   * data argument.
   */
  class NavigationAction(
    public val `data`: TripFlow
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_navigationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        throw UnsupportedOperationException(TripFlow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Hash and equality depend on data alone.
     */
    override fun hashCode(): Int {
      return data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as NavigationAction
      if (data != other.data) return false

      return true
    }

    override fun toString(): String = "ActionGlobalNavigationFragment(data=" + this.data + ")"
  }

  /**
   * endedTrip is required; paymentInfo may be null.
   */
  class TripSummaryAction(
    public val endedTrip: TripEnded,
    public val paymentInfo: PaymentInfo?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_tripSummaryFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
        result.putParcelable("endedTrip", this.endedTrip as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
        result.putSerializable("endedTrip", this.endedTrip as Serializable)
      } else {
        throw UnsupportedOperationException(TripEnded::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the other nullable arguments, this type check still ends in a throw. A PaymentInfo
      // class that is neither Parcelable nor Serializable fails here even when the value is null.
      // When the type qualifies, null is stored as an explicit null entry.
      if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
        result.putParcelable("paymentInfo", this.paymentInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
        result.putSerializable("paymentInfo", this.paymentInfo as Serializable?)
      } else {
        throw UnsupportedOperationException(PaymentInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Example: endedTrip hash 8 with paymentInfo null gives 31*8+0 = 248.
     */
    override fun hashCode(): Int {
      var result = endedTrip.hashCode()
      result = 31 * result + (paymentInfo?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as TripSummaryAction
      if (endedTrip != other.endedTrip) return false
      if (paymentInfo != other.paymentInfo) return false

      return true
    }

    override fun toString(): String = "ActionGlobalTripSummaryFragment(endedTrip=" + this.endedTrip +
        ", paymentInfo=" + this.paymentInfo + ")"
  }

  /**
   * hasReferrer defaults to false, matching the companion factory's default, so both ways of
   * building it with no argument give equal directions.
   */
  class StartOnBoardingAction(
    public val hasReferrer: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_startOnBoardingDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("hasReferrer", this.hasReferrer)
      return result
    }

    override fun hashCode(): Int {
      return if (hasReferrer) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as StartOnBoardingAction
      if (hasReferrer != other.hasReferrer) return false

      return true
    }

    override fun toString(): String = "ActionGlobalStartOnBoardingDialogFragment(hasReferrer=" +
        this.hasReferrer + ")"
  }
}
