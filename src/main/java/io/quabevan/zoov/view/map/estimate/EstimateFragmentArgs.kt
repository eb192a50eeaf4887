/*
 * Carries the estimate screen's navigation arguments between a Bundle and typed fields. toBundle
 * writes each value under its field name and fromBundle reads the same keys back, so the key
 * strings in both methods must stay identical. At runtime, each method checks which interface
 * Place and Pickup implement to decide whether a value is stored as Parcelable or Serializable.
 */
package io.quabevan.zoov.view.map.estimate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import java.io.Serializable

/**
 * selectedDestination is required, while selectedDeparture and pickup default to null.
 */
data class EstimateFragmentArgs(
        val selectedDestination: Place,
        val selectedDeparture: Place? = null,
        val pickup: Pickup? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Place implementing both interfaces is stored as
        // Parcelable. If Place implements neither, the method throws before any key is written.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("selectedDestination", this.selectedDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("selectedDestination", this.selectedDestination as Serializable)
        } else {
            throw UnsupportedOperationException(Place::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else branch here because the check for the destination has already thrown
        // for an unsupported Place. A null departure is still written, so its key exists with a
        // null value.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("selectedDeparture", this.selectedDeparture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("selectedDeparture", this.selectedDeparture as Serializable?)
        }
        // Unlike Place, a Pickup implementing neither interface is left out of the bundle without
        // an exception.
        if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
            result.putParcelable("pickup", this.pickup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
            result.putSerializable("pickup", this.pickup as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EstimateFragmentArgs {
            // The class loader is set before any reads so that stored Place and Pickup objects are
            // rebuilt with this app's classes.
            bundle.classLoader = EstimateFragmentArgs::class.java.classLoader
            val __selectedDestination : Place?
            if (bundle.containsKey("selectedDestination")) {
                if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                        Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    __selectedDestination = bundle.get("selectedDestination") as Place?
                } else {
                    throw UnsupportedOperationException(Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The call fails both when the key is missing and when it holds a null, because
                // selectedDestination cannot be null.
                if (__selectedDestination == null) {
                    throw IllegalArgumentException("Argument \"selectedDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedDestination\" is missing and does not have an android:defaultValue")
            }
            val __selectedDeparture : Place?
            if (bundle.containsKey("selectedDeparture")) {
                if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                        Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    __selectedDeparture = bundle.get("selectedDeparture") as Place?
                } else {
                    throw UnsupportedOperationException(Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing optional key falls back to null, matching the constructor default.
                __selectedDeparture = null
            }
            val __pickup : Pickup?
            if (bundle.containsKey("pickup")) {
                if (Parcelable::class.java.isAssignableFrom(Pickup::class.java) ||
                        Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
                    __pickup = bundle.get("pickup") as Pickup?
                } else {
                    throw UnsupportedOperationException(Pickup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pickup = null
            }
            return EstimateFragmentArgs(__selectedDestination, __selectedDeparture, __pickup)
        }
    }
}
