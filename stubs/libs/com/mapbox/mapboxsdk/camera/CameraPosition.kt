// Stand-in for the Mapbox Maps SDK's CameraPosition (the SDK's map needs its native renderer): where
// the camera looks, at which zoom, bearing and tilt, with which padding. A zoom, tilt or bearing
// that a Builder() leaves unset stays UNSET, and the map then keeps its current value.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng

data class CameraPosition(
    @JvmField val target: LatLng,
    @JvmField val zoom: Double,
    @JvmField val tilt: Double,
    @JvmField val bearing: Double,
    @JvmField val padding: DoubleArray
) {
    class Builder() {
        private var target = LatLng()
        private var zoom = UNSET
        private var tilt = UNSET
        private var bearing = UNSET
        private var padding = DoubleArray(4)

        constructor(previous: CameraPosition) : this() {
            target = previous.target
            zoom = previous.zoom
            tilt = previous.tilt
            bearing = previous.bearing
            padding = previous.padding.copyOf()
        }

        fun target(target: LatLng) = apply { this.target = target }
        fun zoom(zoom: Double) = apply { this.zoom = zoom }
        fun tilt(tilt: Double) = apply { this.tilt = tilt }
        fun bearing(bearing: Double) = apply { this.bearing = ((bearing % 360) + 360) % 360 }
        fun padding(left: Double, top: Double, right: Double, bottom: Double) =
            apply { padding = doubleArrayOf(left, top, right, bottom) }

        fun build() = CameraPosition(target, zoom, tilt, bearing, padding)
    }

    override fun equals(other: Any?): Boolean = other is CameraPosition && target == other.target &&
        zoom == other.zoom && tilt == other.tilt && bearing == other.bearing && padding.contentEquals(other.padding)

    override fun hashCode(): Int = target.hashCode() * 31 + zoom.hashCode()

    companion object {
        const val UNSET = -1.0
    }
}
