/*
 * Carries the report-damage screen's two arguments, a nullable TripFlow and a nullable Location,
 * into and out of an Android Bundle for androidx navigation. toBundle writes each one under its
 * own key and chooses putParcelable or putSerializable by checking at run time which interface the
 * declared class implements. fromBundle reads the same two keys back into a new instance, so the
 * key strings "tripFlow" and "location" must match in both methods.
 */
package io.quabevan.zoov.view.support.damage

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.TripFlow
import java.io.Serializable

data class ReportDamageFragmentArgs(
  val tripFlow: TripFlow?,
  val location: Location?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the value, so a null tripFlow still goes through
    // putParcelable and is stored as a null entry, which keeps the key present for fromBundle.
    if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
      result.putParcelable("tripFlow", this.tripFlow as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
      result.putSerializable("tripFlow", this.tripFlow as Serializable?)
    } else {
      throw UnsupportedOperationException(TripFlow::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Location implements Parcelable on Android, so this is the branch taken; the other two
    // branches only matter for a class that implements neither interface.
    if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
      result.putParcelable("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
      result.putSerializable("location", this.location as Serializable?)
    } else {
      throw UnsupportedOperationException(Location::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportDamageFragmentArgs {
      // The class loader is set before any read so that unparcelling can resolve app classes such
      // as TripFlow.
      bundle.setClassLoader(ReportDamageFragmentArgs::class.java.getClassLoader())
      val __tripFlow : TripFlow?
      if (bundle.containsKey("tripFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          // bundle.get returns an untyped object, so the cast throws ClassCastException if some
          // other type was stored under this key.
          __tripFlow = bundle.get("tripFlow") as TripFlow?
        } else {
          throw UnsupportedOperationException(TripFlow::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripFlow\" is missing and does not have an android:defaultValue")
      }
      val __location : Location?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(Location::class.java) ||
            Serializable::class.java.isAssignableFrom(Location::class.java)) {
          __location = bundle.get("location") as Location?
        } else {
          throw UnsupportedOperationException(Location::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      return ReportDamageFragmentArgs(__tripFlow, __location)
    }
  }
}
