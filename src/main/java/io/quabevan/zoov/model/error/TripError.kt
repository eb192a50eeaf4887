/*
 * Holds a trip error's numeric code and message, as Gson reads them from JSON.
 */
package io.quabevan.zoov.model.error

import com.google.gson.annotations.SerializedName

data class TripError(@SerializedName("code") val code: Int, @SerializedName("message") val message: String) {
    enum class ErrorCode(val code: Int) {
        BIKE_CRITICAL(30),
        EMERGENCY_END_TRIP(31)
    }
}
