/*
 * Carries the report-outcome screen's arguments, a trip id and a TripError.ErrorCode, and converts
 * them to and from a Bundle. toBundle and fromBundle use the same keys. errorCode is stored as
 * Parcelable or Serializable depending on which interface its type implements. A missing key or a
 * null value is rejected with IllegalArgumentException.
 */
package io.quabevan.zoov.view.map.report_outcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.error.TripError
import java.io.Serializable

data class ReportOutcomeInTripFragmentArgs(
    val tripId : String,
    val errorCode: TripError.ErrorCode
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tripId", this.tripId)
        // The check is on the type, not the instance, so every call takes the same branch.
        // Parcelable wins if the type implements both, and an enum, being Serializable, lands in
        // the second branch otherwise.
        if (Parcelable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
            result.putParcelable("errorCode", this.errorCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
            result.putSerializable("errorCode", this.errorCode as Serializable)
        } else {
            throw UnsupportedOperationException(TripError.ErrorCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportOutcomeInTripFragmentArgs {
            // Setting the class loader lets app-defined Parcelable or Serializable classes resolve
            // when the value is read back.
            bundle.classLoader = ReportOutcomeInTripFragmentArgs::class.java.classLoader
            val __tripId : String
            if (bundle.containsKey("tripId")) {
                // A key that is present but holds null is treated as an error in its own right,
                // separate from the missing-key case below.
                __tripId = bundle.getString("tripId") ?: throw IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
            }
            val __errorCode : TripError.ErrorCode
            if (bundle.containsKey("errorCode")) {
                if (Parcelable::class.java.isAssignableFrom(TripError.ErrorCode::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
                    // bundle.get returns whatever was stored under the key, whether Parcelable or
                    // Serializable, so one cast handles both forms written by toBundle.
                    __errorCode = bundle.get("errorCode") as TripError.ErrorCode? ?: throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TripError.ErrorCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return ReportOutcomeInTripFragmentArgs(__tripId, __errorCode)
        }
    }
}
