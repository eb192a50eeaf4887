/*
 * Carries this screen's two navigation arguments and converts them to and from a Bundle under the
 * keys "departure" and "destination". toBundle checks at runtime whether Place is Parcelable or
 * Serializable and writes each value with the matching put call. fromBundle sets the class loader,
 * requires both keys and reads the values back, throwing if a rule is broken.
 */
package io.quabevan.zoov.view.map.estimate_error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Place
import java.io.Serializable

/**
 * departure may be null, but its key must still be present when reading from a bundle.
 */
data class EstimateErrorFragmentArgs(
    val departure: Place?,
    val destination: Place
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Place that implements both interfaces is always written
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("departure", this.departure as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("departure", this.departure as Serializable?)
        } else {
            throw UnsupportedOperationException(Place::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("destination", this.destination as Serializable)
        } else {
            throw UnsupportedOperationException(Place::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EstimateErrorFragmentArgs {
            // Setting the class loader lets the bundle rebuild app classes such as Place when it
            // is unparcelled.
            bundle.classLoader = EstimateErrorFragmentArgs::class.java.classLoader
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
                throw IllegalArgumentException("Required argument \"departure\" is missing and does not have an android:defaultValue")
            }
            val __destination : Place?
            if (bundle.containsKey("destination")) {
                if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                        Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    __destination = bundle.get("destination") as Place?
                } else {
                    throw UnsupportedOperationException(Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get can return null even when the key exists, so the non-null rule for
                // destination is checked here.
                if (__destination == null) {
                    throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            return EstimateErrorFragmentArgs(__departure, __destination)
        }
    }
}
