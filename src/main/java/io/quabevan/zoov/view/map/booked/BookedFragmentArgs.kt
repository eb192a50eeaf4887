/*
 * Holds the three navigation arguments of the booked screen and moves them in and out of an
 * Android Bundle. toBundle writes each value under a fixed string key, and fromBundle reads the
 * same keys back to rebuild the object. Both sides must agree on the keys "booking", "estimation"
 * and "departureUseCurrentLocation". booking and estimation are required and non-null, while the
 * flag falls back to true when its key is absent.
 */
package io.quabevan.zoov.view.map.booked

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Booking
import io.quabevan.zoov.model.trip.Estimate
import java.io.Serializable

/**
 * The default of true here is the same default that fromBundle applies when the Bundle has no flag
 * key, so omitting the flag gives the same result on both paths.
 */
data class BookedFragmentArgs(
        val booking : Booking,
        val estimation : Estimate,
        val departureUseCurrentLocation : Boolean = true
        ) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance. Parcelable is tried first,
        // so a class that implements both interfaces is always stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
            result.putParcelable("booking", this.booking as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
            result.putSerializable("booking", this.booking as Serializable)
        } else {
            throw UnsupportedOperationException(Booking::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
            result.putParcelable("estimation", this.estimation as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
            result.putSerializable("estimation", this.estimation as Serializable)
        } else {
            throw UnsupportedOperationException(Estimate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
            // The flag is always written, even when it is true, so fromBundle never needs its
            // default for a Bundle that this method produced.
            result.putBoolean("departureUseCurrentLocation", this.departureUseCurrentLocation)
        return result
    }


    @Suppress("UNCHECKED_CAST", "DEPRECATION", "CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookedFragmentArgs {
            // The Bundle's own class loader may not see the app's model classes. Setting it before
            // any get lets Parcelable values such as Booking be unmarshalled.
            bundle.setClassLoader(BookedFragmentArgs::class.java.classLoader)
            val __booking : Booking?
            if (bundle.containsKey("booking")) {
                if (Parcelable::class.java.isAssignableFrom(Booking::class.java) ||
                        Serializable::class.java.isAssignableFrom(Booking::class.java)) {
                    // The untyped get returns whichever of the Parcelable or Serializable forms
                    // was stored. It is then cast straight to Booking.
                    __booking = bundle.get("booking") as Booking?
                } else {
                    throw UnsupportedOperationException(Booking::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the constructor needs a non-null Booking.
                if (__booking == null) {
                    throw IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue")
            }
            val __estimation : Estimate?
            if (bundle.containsKey("estimation")) {
                if (Parcelable::class.java.isAssignableFrom(Estimate::class.java) ||
                        Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
                    __estimation = bundle.get("estimation") as Estimate?
                } else {
                    throw UnsupportedOperationException(Estimate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__estimation == null) {
                    throw IllegalArgumentException("Argument \"estimation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"estimation\" is missing and does not have an android:defaultValue")
            }
            val __departureUseCurrentLocation : Boolean
            // Checking containsKey first matters because getBoolean returns false for a missing
            // key. Without the check, an absent flag would become false instead of the default
            // true.
            if (bundle.containsKey("departureUseCurrentLocation")) {
                __departureUseCurrentLocation = bundle.getBoolean("departureUseCurrentLocation")
            } else {
                __departureUseCurrentLocation = true
            }
            return BookedFragmentArgs(__booking, __estimation, __departureUseCurrentLocation)
        }
    }
}
