/*
 * Request body for starting a trip. The serial number and parent id must be given, while device
 * and location default to null.
 */
package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

data class StartRequest constructor(
    @SerializedName("serial_number")
    val serialNumber: Int,
    @SerializedName("device")
    val device: Device? = null,
    @SerializedName("location")
    val location: Point? = null,
    @SerializedName("parent_id")
    val parentId: String
)
