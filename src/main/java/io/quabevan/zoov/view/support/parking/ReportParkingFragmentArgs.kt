/*
 * Holds the two navigation arguments of the report-parking screen and converts them to and from an
 * Android Bundle under the keys "tripFlow" and "location". toBundle picks Parcelable or
 * Serializable storage for each type by checking the class through reflection. fromBundle reads
 * the same keys back, so the key strings in both methods must stay identical. Either value may be
 * null, but fromBundle requires both keys to be present.
 */
package io.quabevan.zoov.view.support.parking

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.TripFlow
import java.io.Serializable

data class ReportParkingFragmentArgs(
  val tripFlow: TripFlow?,
  val location: Location?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable. A null value is still written under its key, which is what lets fromBundle find
    // the key later.
    if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
      result.putParcelable("tripFlow", this.tripFlow as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
      result.putSerializable("tripFlow", this.tripFlow as Serializable?)
    } else {
      // This throws only when the type implements neither interface. The check is on the class,
      // not on the value, so a null tripFlow passes or fails the same way.
      throw UnsupportedOperationException(TripFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // android.location.Location implements Parcelable, so this first branch is the one taken.
    if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
      result.putParcelable("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
      result.putSerializable("location", this.location as Serializable?)
    } else {
      throw UnsupportedOperationException(Location::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportParkingFragmentArgs {
      // The class loader is set before any read, so app types such as TripFlow can be unmarshalled
      // from the bundle.
      bundle.setClassLoader(ReportParkingFragmentArgs::class.java.classLoader)
      val __tripFlow : TripFlow?
      if (bundle.containsKey("tripFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          // The value comes back untyped and is cast here. A non-null value of another type under
          // this key throws ClassCastException.
          __tripFlow = bundle.get("tripFlow") as TripFlow?
        } else {
          throw UnsupportedOperationException(TripFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A present key holding null is accepted, so a bundle built by toBundle always passes this
        // check even when tripFlow is null.
        throw IllegalArgumentException("Required argument \"tripFlow\" is missing and does not have an android:defaultValue")
      }
      val __location : Location?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(Location::class.java) ||
            Serializable::class.java.isAssignableFrom(Location::class.java)) {
          __location = bundle.get("location") as Location?
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // This has the same rule as tripFlow: only a missing key fails, never a null value.
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      return ReportParkingFragmentArgs(__tripFlow, __location)
    }
  }
}
