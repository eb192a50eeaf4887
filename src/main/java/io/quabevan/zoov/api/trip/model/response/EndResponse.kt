/*
 * Gson-mapped result of ending a trip. The error code is required and the other parts are
 * optional. It is Parcelable so it can be passed between Android components.
 */
package io.quabevan.zoov.api.trip.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.trip.Geometry
import io.quabevan.zoov.model.trip.RoutePart
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EndResponse(
        @SerializedName("code")         val code: ErrorCode.TripErrorCode,
        @SerializedName("trip")         val trip: TripEnded? = null,
        @SerializedName("reroute")      val reroute: RoutePart? = null,
        @SerializedName("geometry")     val geometry: Geometry? = null,
        @SerializedName("payment_info") val stripeInfo: PaymentInfo? = null
) : Parcelable {
    var inProgressTrip: Trip? = null
}
