/*
 * Groups an optional estimate, optional pickups and a camera-centering flag.
 */
package io.quabevan.zoov.view.map.estimate

import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Pickup

data class EstimateOnMap(
    val estimate: Estimate?,
    val pickups: List<Pickup>?,
    val centerCamera: Boolean
)
