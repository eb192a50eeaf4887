/*
 * Holds the four navigation arguments of the pin-on-map screen and converts them to and from a
 * Bundle. toBundle stores each value under its property name and picks putParcelable or
 * putSerializable by checking the declared type at runtime. fromBundle reads the same keys back,
 * requires openMode and sets the other three to null when absent. The key strings must match in
 * both directions for a round trip to return equal args.
 */
package io.quabevan.zoov.view.map.pin_on_map

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.mapbox.mapboxsdk.geometry.LatLng

import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.search_address.OpenMode

import java.io.Serializable

data class PinOnMapSearchAddressFragmentArgs(
  val openMode: OpenMode,
  val clickedPoint: LatLng? = null,
  val departure: Place? = null,
  val arrival: Place? = null
) : NavArgs {
  /**
   * Each branch casts to an interface the type may not implement, so the casts on the branch not
   * taken would otherwise be flagged.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // openMode is required: if its type is neither Parcelable nor Serializable, building the
    // bundle fails here with UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putParcelable("openMode", this.openMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putSerializable("openMode", this.openMode as Serializable)
    } else {
      throw UnsupportedOperationException(OpenMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Optional values have no else branch, so a type that is neither Parcelable nor Serializable
    // is silently left out of the bundle. A null value is stored as a null entry under its key.
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("clickedPoint", this.clickedPoint as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("clickedPoint", this.clickedPoint as Serializable?)
    }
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinOnMapSearchAddressFragmentArgs {
      // Set before any read so that Parcelable values of the app's own classes can be unmarshalled
      // with this class loader.
      bundle.classLoader = PinOnMapSearchAddressFragmentArgs::class.java.classLoader
      val __openMode : OpenMode?
      if (bundle.containsKey("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          // get returns an untyped value, so a value of another type stored under this key throws
          // ClassCastException here.
          __openMode = bundle.get("openMode") as OpenMode?
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__openMode == null) {
          throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key mapped to null both fail with IllegalArgumentException, because
        // openMode has no default.
        throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
      }
      val __clickedPoint : LatLng?
      if (bundle.containsKey("clickedPoint")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          __clickedPoint = bundle.get("clickedPoint") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key yields null, the same as the constructor default. For example, a bundle
        // holding only openMode = MODIFY_DEPARTURE gives (MODIFY_DEPARTURE, null, null, null).
        __clickedPoint = null
      }
      val __departure : Place?
      if (bundle.containsKey("departure")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          __departure = bundle.get("departure") as Place?
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __departure = null
      }
      val __arrival : Place?
      if (bundle.containsKey("arrival")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          __arrival = bundle.get("arrival") as Place?
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __arrival = null
      }
      // Values are passed by position in declaration order, so reordering the constructor
      // parameters would swap departure and arrival without any type error.
      return PinOnMapSearchAddressFragmentArgs(__openMode, __clickedPoint, __departure, __arrival)
    }
  }
}
