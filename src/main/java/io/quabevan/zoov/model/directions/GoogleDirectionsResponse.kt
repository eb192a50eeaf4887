/*
 * Top-level Google Directions response, holding waypoint geocoding results, routes and a status
 * string, each null when absent from the JSON.
 */
package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

data class GoogleDirectionsResponse(
        @SerializedName("geocoded_waypoints") val geocodedWaypoints: List<GeocodedWaypoint>? = null,
        @SerializedName("routes") val routes: List<Route>? = null,
        @SerializedName("status") val status: String? = null
)
