/*
 * Converts the single pausedTrip navigation argument to and from a Bundle under the key
 * "pausedTrip". toBundle stores the trip as Parcelable or Serializable depending on which
 * interface Trip implements, and it throws if Trip implements neither. fromBundle reverses this:
 * it requires the key to be present and its value to be non-null, throwing
 * IllegalArgumentException otherwise.
 */
package io.quabevan.zoov.view.map._loader.resumeAndConnect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

data class ResumeAndConnectFragmentArgs(val pausedTrip: Trip) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Trip implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("pausedTrip", this.pausedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("pausedTrip", this.pausedTrip as Serializable)
        } else {
            throw UnsupportedOperationException(Trip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResumeAndConnectFragmentArgs {
            // Sets the class loader so the bundle can rebuild the Trip instance when reading it.
            bundle.setClassLoader(ResumeAndConnectFragmentArgs::class.java.classLoader)
            val __pausedTrip : Trip?
            if (bundle.containsKey("pausedTrip")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) || Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    // bundle.get returns whichever form was stored, and that value is cast back to
                    // Trip.
                    __pausedTrip = bundle.get("pausedTrip") as Trip?
                    if (__pausedTrip == null) {
                        throw IllegalArgumentException("Argument \"pausedTrip\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a bundle without the key cannot produce arguments.
                throw IllegalArgumentException("Required argument \"pausedTrip\" is missing and does not have an android:defaultValue")
            }
            return ResumeAndConnectFragmentArgs(__pausedTrip)
        }
    }
}
