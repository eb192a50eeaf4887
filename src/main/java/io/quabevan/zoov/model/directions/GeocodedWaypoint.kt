/*
 * Holds the geocoding result for one waypoint in a directions response: a status, a place id and
 * type strings, each null when absent.
 */
package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

data class GeocodedWaypoint(
        @SerializedName("geocoder_status") val geocoderStatus: String? = null,
        @SerializedName("place_id") val placeId: String? = null,
        @SerializedName("types") val types: List<String>? = null
)
