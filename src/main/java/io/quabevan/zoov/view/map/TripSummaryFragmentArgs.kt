/*
 * Converts the trip summary screen's navigation arguments to and from a Bundle, keyed by property
 * name. toBundle stores each value as Parcelable when its class implements that interface,
 * otherwise as Serializable, and fromBundle reads both back with the same keys. fromBundle
 * requires both keys; endedTrip must also be non-null, while paymentInfo may be stored as null.
 */
package io.quabevan.zoov.view.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.TripEnded
import java.io.Serializable

data class TripSummaryFragmentArgs(
    val endedTrip: TripEnded,
  val paymentInfo: PaymentInfo?
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a class implementing both is stored as
   * Parcelable; a class implementing neither throws.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.putParcelable("endedTrip", this.endedTrip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.putSerializable("endedTrip", this.endedTrip as Serializable)
    } else {
      throw UnsupportedOperationException(TripEnded::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
      // The nullable cast lets a null paymentInfo be stored as a null entry, so the key still
      // exists for fromBundle.
      result.putParcelable("paymentInfo", this.paymentInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
      result.putSerializable("paymentInfo", this.paymentInfo as Serializable?)
    } else {
      throw UnsupportedOperationException(PaymentInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripSummaryFragmentArgs {
      // Sets the app's class loader so app classes stored in the bundle can be read back.
      bundle.setClassLoader(TripSummaryFragmentArgs::class.java.classLoader)
      val __endedTrip : TripEnded?
      if (bundle.containsKey("endedTrip")) {
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
            Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          // A key present with a null value is rejected because endedTrip is non-null in the
          // constructor.
          __endedTrip = bundle.get("endedTrip") as TripEnded?
          if (__endedTrip == null) {
            throw IllegalArgumentException("Argument \"endedTrip\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endedTrip\" is missing and does not have an android:defaultValue")
      }
      val __paymentInfo : PaymentInfo?
      if (bundle.containsKey("paymentInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
          // Unlike endedTrip, a null value is accepted here.
          __paymentInfo = bundle.get("paymentInfo") as PaymentInfo?
        } else {
          throw UnsupportedOperationException(PaymentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key must exist even though the value is nullable, so callers have to put paymentInfo
        // explicitly, null included.
        throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
      }
      return TripSummaryFragmentArgs(__endedTrip, __paymentInfo)
    }
  }
}
