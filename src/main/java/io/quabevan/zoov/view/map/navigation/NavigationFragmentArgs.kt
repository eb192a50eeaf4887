/*
 * Carries the single required TripFlow argument of the navigation fragment, stored in a Bundle
 * under "data". toBundle chooses Parcelable or Serializable storage by checking TripFlow's class
 * at runtime. fromBundle reads the value back and throws when the key is missing, the value is
 * null or the type supports neither interface.
 */
package io.quabevan.zoov.view.map.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.TripFlow
import java.io.Serializable

data class NavigationFragmentArgs(
  val data: TripFlow
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as a Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NavigationFragmentArgs {
      // Lets the bundle find the TripFlow class when it unmarshals the stored value.
      bundle.classLoader = NavigationFragmentArgs::class.java.classLoader
      val __data : TripFlow?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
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
      return NavigationFragmentArgs(__data)
    }
  }
}
