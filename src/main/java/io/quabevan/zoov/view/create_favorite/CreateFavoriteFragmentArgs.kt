/*
 * Carries the screen's two required navigation arguments, a Place and an OpenMode, to and from a
 * Bundle. toBundle writes each value under the keys "place" and "openMode", choosing putParcelable
 * or putSerializable by checking the declared class at runtime. fromBundle reads the same keys
 * back and rejects missing or null values. The two methods must agree on key names, so renaming a
 * key on one side breaks the round trip.
 */
package io.quabevan.zoov.view.create_favorite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment.OpenMode
import java.io.Serializable

data class CreateFavoriteFragmentArgs(
  val place: Place,
  val openMode: CreateFavoriteFragment.OpenMode
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the instance. If Place were neither Parcelable
    // nor Serializable, every call would throw.
    if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
      result.putParcelable("place", this.place as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
      result.putSerializable("place", this.place as Serializable)
    } else {
      throw UnsupportedOperationException(Place::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Kotlin enums are Serializable, so OpenMode is stored through putSerializable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateFavoriteFragmentArgs {
      // Setting the class loader lets Parcelable values of app classes be rebuilt from the bundle.
      bundle.classLoader = CreateFavoriteFragmentArgs::class.java.classLoader
      val __place : Place?
      if (bundle.containsKey("place")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) || Serializable::class.java.isAssignableFrom(Place::class.java)) {
          // The cast throws ClassCastException if the key holds an object of another type.
          __place = bundle.get("place") as Place?
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__place == null) {
          throw IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue")
      }
      val __openMode : OpenMode?
      if (bundle.containsKey("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) || Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          __openMode = bundle.get("openMode") as OpenMode?
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__openMode == null) {
          throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
      }
      return CreateFavoriteFragmentArgs(__place, __openMode)
    }
  }
}
