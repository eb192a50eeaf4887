/*
 * Describes one leg of a route, with its travel profile, geometry string, duration, distance,
 * start and end points and an optional deposit Pickup; Gson fills it from JSON, and as a
 * Parcelable it can pass between Android components.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RoutePart(
    @SerializedName("id")
    val id: String,
    @SerializedName("profile")
    val profile: Profile,
    @SerializedName("geometry")
    val geometry: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("from")
    val from: Point,
    @SerializedName("to")
    val to: Point,
    @SerializedName("deposit")
    val deposit: Pickup?
) : Parcelable {

    /**
     * Gson maps the JSON strings "mapbox/walking" and "mapbox/cycling" to these two constants.
     */
    enum class Profile {
        @SerializedName("mapbox/walking")
        PROFILE_WALKING,
        @SerializedName("mapbox/cycling")
        PROFILE_CYCLING
    }

    /**
     * Lists the known leg id strings as constants, e.g. "cycling1" is CYCLING_1, while the id
     * field above stays a String.
     */
    enum class RouteId {
        @SerializedName("walking1")
        WALKING_1,
        @SerializedName("walking2")
        WALKING_2,
        @SerializedName("cycling1")
        CYCLING_1,
        @SerializedName("route")
        ROUTE
    }
}
