/*
 * Holds the trip and estimate navigation arguments and converts them to and from a Bundle under
 * the keys "trip" and "estimate", which must match in both directions. Each value is stored as
 * Parcelable when its class implements that interface, else as Serializable, else
 * UnsupportedOperationException is thrown. The check is made on the class at run time. fromBundle
 * requires both keys to be present with non-null values and throws IllegalArgumentException
 * otherwise.
 */
package io.quabevan.zoov.view.map._loader.pauseAndLock

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

data class PauseAndLockFragmentArgs(
    val trip: Trip,
    val estimate: Estimate
) : NavArgs {
    @Throws(UnsupportedOperationException::class)
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("trip", this.trip as Serializable)
        } else {
            throw UnsupportedOperationException(Trip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
            result.putParcelable("estimate", this.estimate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
            result.putSerializable("estimate", this.estimate as Serializable)
        } else {
            throw UnsupportedOperationException(Estimate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        @Throws(UnsupportedOperationException::class)
        fun fromBundle(bundle: Bundle): PauseAndLockFragmentArgs {
            // Setting the app's class loader lets the Bundle unmarshal the app's own Parcelable
            // classes when get is called.
            bundle.classLoader = PauseAndLockFragmentArgs::class.java.classLoader
            val __trip: Trip
            if (bundle.containsKey("trip")) {
                if (!Parcelable::class.java.isAssignableFrom(Trip::class.java) && !Serializable::class.java.isAssignableFrom(
                        Trip::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Trip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key present but holding null throws IllegalArgumentException. A value of
                // another type fails the cast with ClassCastException.
                __trip = bundle.get("trip") as Trip? ?: throw throw IllegalArgumentException(
                    "Argument \"trip\" is marked as non-null but was passed a null value."
                )
            } else {
                // A missing key is an error, since no default is supplied.
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }

            val __estimate: Estimate
            if (bundle.containsKey("estimate")) {
                if (!Parcelable::class.java.isAssignableFrom(Estimate::class.java) && !Serializable::class.java.isAssignableFrom(
                        Estimate::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Estimate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Same rules as for trip: a null value raises IllegalArgumentException, and a
                // wrong type fails the cast.
                __estimate = bundle.get("estimate") as Estimate? ?: throw throw IllegalArgumentException(
                    "Argument \"estimate\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"estimate\" is missing and does not have an android:defaultValue")
            }

            // Both values are checked non-null by this point, matching the constructor's non-null
            // parameters.
            return PauseAndLockFragmentArgs(__trip, __estimate)
        }
    }
}
