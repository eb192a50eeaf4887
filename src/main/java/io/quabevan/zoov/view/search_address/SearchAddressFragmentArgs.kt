/*
 * Carries the search-address screen's arguments and converts them to and from an Android Bundle.
 * toBundle writes each field under a key equal to its property name and picks putParcelable or
 * putSerializable by a runtime check on the declared class. fromBundle reads the same keys back,
 * so the key strings in both methods must match. The optional fields fall back to null when their
 * key is missing, while openMode is required.
 */
package io.quabevan.zoov.view.search_address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Place
import java.io.Serializable

/**
 * Only openMode has no default, so every caller must supply it.
 */
data class SearchAddressFragmentArgs(
  val departure: Place? = null,
  val arrival: Place? = null,
  val deepLinkSearchDestination: String? = null,
  val openMode: OpenMode
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class Place, not the instance, so every call takes the same
    // branch, and Parcelable wins if Place implements both; if it implemented neither, the key
    // would simply not be written and fromBundle would give null.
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
    // putString accepts null, so this key is written even when there is no deep-link value.
    result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
    if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putParcelable("openMode", this.openMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putSerializable("openMode", this.openMode as Serializable)
    } else {
      // Unlike the optional Place fields, openMode cannot be left out, so a type that can't be
      // stored throws instead.
      throw UnsupportedOperationException(OpenMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): SearchAddressFragmentArgs {
      // The class loader is set before any read so that app classes stored as Parcelable can be
      // rebuilt.
      bundle.setClassLoader(SearchAddressFragmentArgs::class.java.getClassLoader())
      val __departure : Place?
      if (bundle.containsKey("departure")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          // bundle.get returns an untyped value; the nullable cast lets a key stored with null
          // give a null departure.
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
      val __deepLinkSearchDestination : String?
      if (bundle.containsKey("deepLinkSearchDestination")) {
        __deepLinkSearchDestination = bundle.getString("deepLinkSearchDestination")
      } else {
        __deepLinkSearchDestination = null
      }
      val __openMode : OpenMode?
      if (bundle.containsKey("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          __openMode = bundle.get("openMode") as OpenMode?
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing one, because the constructor
        // parameter is non-null.
        if (__openMode == null) {
          throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
      }
      return SearchAddressFragmentArgs(__departure, __arrival, __deepLinkSearchDestination, __openMode)
    }
  }
}
