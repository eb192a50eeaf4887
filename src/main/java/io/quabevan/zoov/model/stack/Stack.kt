/*
 * Describes one stack as Gson reads it: capacity, bike list, map point and two flags, with size
 * derived from the bike list.
 */
package io.quabevan.zoov.model.stack

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

data class Stack(
    @SerializedName("id")
    val id: String,

    @SerializedName("capacity")
    val capacity: Int = 0,

    @SerializedName("bikes")
    val bikes: List<Int>? = null,

    @SerializedName("location")
    val location: Point? = null,

    @SerializedName("has_electrical_link")
    val hasElectricalLink:Boolean = false,

    @SerializedName("is_critical_area")
    val isCriticalArea: Boolean = false) {

    /**
     * Counts the listed bikes, giving 0 when bikes is null.
     */
    val size: Int
        get() = bikes?.size?:0
}
