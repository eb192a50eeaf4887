/*
 * Moves the pause screen's two required arguments, a Trip and an Estimate, into and out of a
 * Bundle under the keys "trip" and "estimation". toBundle decides how to store each value by
 * checking which interface its declared class implements, and it checks Parcelable before
 * Serializable. fromBundle reads the values back and throws if either key is missing or holds
 * null. PauseFragment reads its arguments through this class with the navArgs delegate.
 */
package io.quabevan.zoov.view.map.pause

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Trip

import java.io.Serializable

/**
 * Pause fragment args
 */
data class PauseFragmentArgs(
    val trip: Trip,
    val estimation: Estimate
) : NavArgs {
    /**
     * The checks run on the declared classes, not on the runtime objects, so every call takes the
     * same branch; a class that implements both interfaces is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("trip", this.trip as Serializable)
        } else {
            // Thrown when Trip implements neither interface, before the estimate is looked at.
            throw UnsupportedOperationException(Trip::class.java.name +
                " must implement Parcelable or Serializable or must be an" +
                " Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
            result.putParcelable("estimation", this.estimation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
            result.putSerializable("estimation", this.estimation as Serializable)
        } else {
            throw UnsupportedOperationException(Estimate::class.java.name +
                " must implement Parcelable or Serializable or must be an" +
                " Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PauseFragmentArgs {
            // Setting the class loader before any read lets the bundle rebuild app classes such as
            // Trip when it unparcels them.
            bundle.classLoader = PauseFragmentArgs::class.java.classLoader
            val __trip : Trip?
            if (bundle.containsKey("trip")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                    Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    // bundle.get returns the value whether it was stored as Parcelable or as
                    // Serializable, so a single cast covers both.
                    __trip = bundle.get("trip") as Trip?
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                if (__trip == null) {
                    throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trip\" is missing and does" +
                        " not have an android:defaultValue")
            }
            // The estimate follows the same rules, but it is checked only after the trip, so a
            // bundle that lacks both keys reports the trip as missing.
            val __estimation : Estimate?
            if (bundle.containsKey("estimation")) {
                if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)
                    || Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
                    __estimation = bundle.get("estimation") as Estimate?
                } else {
                    throw UnsupportedOperationException(Estimate::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
                }
                if (__estimation == null) {
                    throw IllegalArgumentException("Argument \"estimation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"estimation\" is missing and does" +
                            " not have an android:defaultValue")
            }
            // Both values are known to be non-null at this point, because every null path above
            // throws.
            return PauseFragmentArgs(__trip, __estimation)
        }
    }
}
