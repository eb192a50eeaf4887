/*
 * Request body for ending a trip. It carries the stacked flag, an optional GeoJSON location and an
 * optional list of trip errors.
 */
package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.quabevan.zoov.model.error.TripError

/**
 * The errors field is var and defaults to null, so it can be filled in after construction.
 */
data class EndRequest constructor(
    @SerializedName("stacked")
    val stacked: Boolean,
    @SerializedName("location")
    val location: Point?,
    @SerializedName("errors")
    var errors : List<TripError>? = null
)
