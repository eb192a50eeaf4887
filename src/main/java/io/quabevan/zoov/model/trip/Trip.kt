/*
 * Describes a trip record that Gson fills from JSON keys and that Android passes between
 * components as a Parcelable. Status and type arrive as numeric string codes mapped to enum
 * constants, and a Trip can also be built from a TripEnded.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Trip (
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    var status: Status,
    @SerializedName("type")
    val type: Type,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("estimation_id")
    val estimationId: String,
    @SerializedName("booking_id")
    val bookingId: String?,
    @SerializedName("bike_serial_number")
    var bikeSerialNumber: Int,
    @SerializedName("departure")
    val departure: Point?,
    @SerializedName("pickup")
    val pickup: Pickup?,
    @SerializedName("deposit")
    val deposit: Pickup,
    @SerializedName("arrival")
    val arrival: Point?,
    @SerializedName("started_at")
    val startedAt: Date?,
    @SerializedName("area_id")
    val areaId: String?,
    @SerializedName("_created")
    val _created: Date?
) : Parcelable {
    /**
     * Gson reads the JSON codes "1" to "9" as these constants, for example "3" becomes STARTED.
     */
    enum class Status {
        @SerializedName("1")
        PENDING,
        @SerializedName("2")
        BOOKED,
        @SerializedName("3")
        STARTED,
        @SerializedName("4")
        ENDED,
        @SerializedName("5")
        CANCELED,
        @SerializedName("6")
        EXPIRED,
        @SerializedName("7")
        ERROR,
        @SerializedName("8")
        PAUSED,
        @SerializedName("9")
        NEEDS_PAYMENT
    }
    /**
     * The code "1" maps to COMMUNITY and "2" maps to INDEPENDENT.
     */
    enum class Type {
        @SerializedName("1")
        COMMUNITY,
        @SerializedName("2")
        INDEPENDENT
    }

    companion object {
        /**
         * Passes the fields of the TripEnded by position, so their order must match the
         * constructor order of Trip.
         */
        fun from(t: TripEnded): Trip = Trip(
            t.id,
            t.status,
            t.type,
            t.userId,
            t.estimationId,
            t.bookingId,
            t.bikeSerialNumber,
            t.departure,
            t.pickup,
            t.deposit,
            t.arrival,
            t.startedAt,
            t.areaId,
            t._created
        )
    }
}
