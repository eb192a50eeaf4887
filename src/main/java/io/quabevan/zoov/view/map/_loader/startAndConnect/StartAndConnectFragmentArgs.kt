/*
 * Carries the three required arguments of the start-and-connect destination to and from a Bundle.
 * toBundle writes them under the keys "bikeId", "data" and "allowStackTuto". fromBundle reads the
 * same keys back and throws IllegalArgumentException when any key is missing or when data is null,
 * so both sides must keep these key strings in step.
 */
package io.quabevan.zoov.view.map._loader.startAndConnect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.TripFlow
import java.io.Serializable

data class StartAndConnectFragmentArgs(
  val bikeId: Int,
  val `data`: TripFlow,
  val allowStackTuto: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("bikeId", this.bikeId)
    // Parcelable wins over Serializable, and fromBundle accepts either form, so the round trip
    // holds for whichever interface TripFlow implements.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartAndConnectFragmentArgs {
      // The class loader is set before reading so that a Parcelable TripFlow is unmarshalled with
      // this app's classes.
      bundle.setClassLoader(StartAndConnectFragmentArgs::class.java.classLoader)
      val __bikeId : Int
      // The containsKey check is needed because getInt returns 0 for an absent key, which could
      // not be told apart from a real bikeId of 0.
      if (bundle.containsKey("bikeId")) {
        __bikeId = bundle.getInt("bikeId")
      } else {
        throw IllegalArgumentException("Required argument \"bikeId\" is missing and does not have an android:defaultValue")
      }
      val __data : TripFlow?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          // The cast is to the nullable type, so a stored null passes the cast and reaches the
          // explicit null check below.
          __data = bundle.get("data") as TripFlow?
        } else {
          throw UnsupportedOperationException(TripFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __allowStackTuto : Boolean
      if (bundle.containsKey("allowStackTuto")) {
        // getBoolean returns false for an absent key, so containsKey is what separates a missing
        // value from a stored false.
        __allowStackTuto = bundle.getBoolean("allowStackTuto")
      } else {
        throw IllegalArgumentException("Required argument \"allowStackTuto\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in constructor order: bikeId, then data, then allowStackTuto.
      return StartAndConnectFragmentArgs(__bikeId, __data, __allowStackTuto)
    }
  }
}
