/*
 * Carries a trip flow and a location as required navigation arguments by packing them into a
 * Bundle and reading them back. toBundle and fromBundle must agree on the keys "tripFlow" and
 * "location" and on how each value is stored. fromBundle refuses any bundle that lacks either key
 * or holds null under it, so both properties are always non-null once built.
 */
package io.quabevan.zoov.view.support.emergency_end

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.TripFlow
import java.io.Serializable

data class EmergencyEndFragmentArgs(
    val tripFlow: TripFlow,
    val location: Location
) : NavArgs {
    /**
     * Each value is stored by the first interface its class implements, Parcelable before
     * Serializable. The checks test the declared class, not the runtime object, so a type
     * implementing neither makes every call throw UnsupportedOperationException.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
            result.putParcelable("tripFlow", this.tripFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
            result.putSerializable("tripFlow", this.tripFlow as Serializable)
        } else {
            throw UnsupportedOperationException(TripFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // android.location.Location implements Parcelable, so this first branch is the one taken
        // and no cast is needed.
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
            result.putParcelable("location", this.location)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
            result.putSerializable("location", this.location as Serializable)
        } else {
            throw UnsupportedOperationException(Location::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke this as a static method on EmergencyEndFragmentArgs.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmergencyEndFragmentArgs {
            // Pointing the bundle at this class's loader before any read lets it rebuild app
            // classes such as TripFlow that were stored parcelled.
            bundle.classLoader = EmergencyEndFragmentArgs::class.java.classLoader
            val __tripFlow : TripFlow?
            if (bundle.containsKey("tripFlow")) {
                // Reading accepts either storage form, matching the two branches in toBundle, and
                // casts straight to the declared type.
                if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
                    __tripFlow = bundle.get("tripFlow") as TripFlow?
                } else {
                    throw UnsupportedOperationException(TripFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast to a nullable type lets a stored null through, so null is rejected here
                // explicitly.
                if (__tripFlow == null) {
                    throw IllegalArgumentException("Argument \"tripFlow\" is marked as non-null but was passed a null value.")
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
                    throw UnsupportedOperationException(Location::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__location == null) {
                    throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            // Both locals are definitely assigned here, because every other path above throws.
            return EmergencyEndFragmentArgs(__tripFlow, __location)
        }
    }
}
