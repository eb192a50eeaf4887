/*
 * Holds the screen's single required trip argument and converts it to and from a Bundle under the
 * key "trip". toBundle stores the trip as Parcelable or Serializable, depending on which interface
 * TripEnded implements. fromBundle reads it back and rejects a missing key or a null value with
 * IllegalArgumentException. Both directions throw UnsupportedOperationException if TripEnded
 * implements neither interface.
 */
package io.quabevan.zoov.view.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.TripEnded
import java.io.Serializable

data class TripHistoryItemFragmentArgs(
    val trip: TripEnded
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a TripEnded that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
            result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
            result.putSerializable("trip", this.trip as Serializable)
        } else {
            throw UnsupportedOperationException(TripEnded::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripHistoryItemFragmentArgs {
            // Setting the class loader lets the bundle unmarshal TripEnded with the app's classes.
            bundle.classLoader = TripHistoryItemFragmentArgs::class.java.classLoader
            val __trip : TripEnded?
            if (bundle.containsKey("trip")) {
                if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
                    // get returns whichever form was stored, and the cast turns it back into
                    // TripEnded.
                    __trip = bundle.get("trip") as TripEnded?
                } else {
                    throw UnsupportedOperationException(TripEnded::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A "trip" key that is present but holds null is still rejected, because trip is
                // non-null.
                if (__trip == null) {
                    throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
            return TripHistoryItemFragmentArgs(__trip)
        }
    }
}
