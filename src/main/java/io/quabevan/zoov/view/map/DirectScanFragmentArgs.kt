/*
 * Carries the single required Estimate argument of the direct-scan screen to and from a Bundle
 * under the key "estimation". toBundle writes it, and fromBundle reads it back, rejecting a
 * missing or null value.
 */
package io.quabevan.zoov.view.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Estimate
import java.io.Serializable

data class DirectScanFragmentArgs(
  val estimation: Estimate
) : NavArgs {
  fun toBundle(): Bundle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DirectScanFragmentArgs {
      // Setting the class loader first lets the Bundle unparcel an Estimate defined in the app's
      // own classes.
      bundle.classLoader = DirectScanFragmentArgs::class.java.classLoader
      val __estimation : Estimate?
      if (bundle.containsKey("estimation")) {
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java) ||
            Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          // bundle.get returns whichever Parcelable or Serializable was stored, so either form
          // written by toBundle reads back through this one cast.
          __estimation = bundle.get("estimation") as Estimate?
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected like a missing key, only with a
        // different message.
        if (__estimation == null) {
          throw IllegalArgumentException("Argument \"estimation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"estimation\" is missing and does not have an android:defaultValue")
      }
      return DirectScanFragmentArgs(__estimation)
    }
  }
}
