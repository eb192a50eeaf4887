/*
 * Holds the one required Trip argument for the restitution screen and converts it to and from a
 * Bundle under the key "startedTrip". toBundle stores the trip as Parcelable or Serializable
 * depending on the type Trip implements, checked at runtime. fromBundle reads it back and rejects
 * a missing or null entry, so both methods must use the same key string.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

data class RestitutionFragmentArgs(
    val startedTrip: Trip
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Trip implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("startedTrip", this.startedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("startedTrip", this.startedTrip as Serializable)
        } else {
            throw UnsupportedOperationException(Trip::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): io.quabevan.zoov.view.map._loader.restitution.RestitutionFragmentArgs {
            // Sets the class loader so the Bundle can rebuild the app's Trip class when
            // unparcelling.
            bundle.classLoader = io.quabevan.zoov.view.map._loader.restitution.RestitutionFragmentArgs::class.java.classLoader
            val __startedTrip : Trip?
            if (bundle.containsKey("startedTrip")) {
                // This only confirms the type can be stored; the value is then read with the
                // untyped get and cast.
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                    Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    __startedTrip = bundle.get("startedTrip") as Trip?
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected here rather than giving args with a
                // null trip.
                if (__startedTrip == null) {
                    throw IllegalArgumentException("Argument \"startedTrip\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a Bundle without the key fails.
                throw IllegalArgumentException("Required argument \"startedTrip\" is missing and does not have an android:defaultValue")
            }
            return io.quabevan.zoov.view.map._loader.restitution.RestitutionFragmentArgs(__startedTrip)
        }
    }
}
