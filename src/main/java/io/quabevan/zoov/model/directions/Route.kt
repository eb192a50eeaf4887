package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

/**
 * One route of a directions response. Every field is nullable, so a partial route still parses.
 */
data class Route(
        @SerializedName("bounds") val bounds: Bounds? = null,
        @SerializedName("legs") val legs: List<Leg>? = null,
        @SerializedName("overview_polyline") val encodedPolyline: EncodedPolyline? = null,
        @SerializedName("summary") val summary: String? = null
) {
    /**
     * Part of the route between two waypoints; duration.value is in seconds.
     */
    data class Leg(
            @SerializedName("distance") val distance: Distance? = null,
            @SerializedName("duration") val duration: Duration? = null
    )
}
