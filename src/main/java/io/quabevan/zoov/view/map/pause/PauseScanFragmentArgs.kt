/*
 * Carries the one required argument, the paused Trip, to and from a Bundle under the key
 * "pausedTrip". toBundle stores it as a Parcelable or a Serializable, depending on which interface
 * Trip implements. fromBundle reads the same key back and rejects a missing or null value, so both
 * sides must keep that key string identical.
 */
package io.quabevan.zoov.view.map.pause

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

data class PauseScanFragmentArgs(
    val pausedTrip: Trip
) : NavArgs {
    /**
     * The isAssignableFrom checks decide at run time which cast is reached. A Trip that implements
     * both interfaces is therefore always stored as a Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("pausedTrip", this.pausedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("pausedTrip", this.pausedTrip as Serializable)
        } else {
            throw UnsupportedOperationException(Trip::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PauseScanFragmentArgs {
            // Setting the class loader first lets the Bundle rebuild a parcelled Trip with the
            // app's own classes.
            bundle.classLoader = PauseScanFragmentArgs::class.java.classLoader
            val __pausedTrip : Trip?
            if (bundle.containsKey("pausedTrip")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                        Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    // The untyped get works for both storage forms, which is why the deprecation
                    // warning is suppressed above.
                    __pausedTrip = bundle.get("pausedTrip") as Trip?
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because pausedTrip is
                // non-null.
                if (__pausedTrip == null) {
                    throw IllegalArgumentException("Argument \"pausedTrip\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pausedTrip\" is missing and does not have an android:defaultValue")
            }
            return PauseScanFragmentArgs(__pausedTrip)
        }
    }
}
