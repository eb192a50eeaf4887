/*
 * Gson-mapped estimate reply, holding the estimate, its route geometry and a list of pickups under
 * "entities" that may be null.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Geometry
import io.quabevan.zoov.model.trip.Pickup

data class EstimateResponse(
    @SerializedName("estimation") val estimate: Estimate,
    @SerializedName("entities")   val entities: List<Pickup>? = null,
    @SerializedName("geometry")   val geometry: Geometry
)
