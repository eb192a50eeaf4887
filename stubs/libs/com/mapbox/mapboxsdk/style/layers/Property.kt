// Stand-in for the Mapbox Maps SDK's style property names and values (the SDK's map needs its native
// renderer).
package com.mapbox.mapboxsdk.style.layers

object Property {
    const val VISIBLE = "visible"
    const val NONE = "none"
    const val LINE_CAP_ROUND = "round"
    const val LINE_JOIN_ROUND = "round"
}

/** One layout or paint property of a layer: its name and value (a constant or an Expression). */
open class PropertyValue<T>(val name: String, @JvmField val value: T?) {
    override fun toString() = "$name: $value"
}
