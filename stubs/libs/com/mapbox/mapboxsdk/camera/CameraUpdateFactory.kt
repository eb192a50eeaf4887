// Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (the SDK's map needs its native renderer):
// builds camera changes; a bounds change picks the highest zoom at which the bounds fit the map view
// inside the padding (Web Mercator, 512 px tiles).
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

object CameraUpdateFactory {

    @JvmStatic
    fun newCameraPosition(position: CameraPosition): CameraUpdate = object : CameraUpdate {
        override fun getCameraPosition(mapboxMap: MapboxMap) = with(mapboxMap.cameraPosition) {
            fun Double.orNow(now: Double) = if (this == CameraPosition.UNSET) now else this
            position.copy(zoom = position.zoom.orNow(zoom), tilt = position.tilt.orNow(tilt), bearing = position.bearing.orNow(bearing))
        }
    }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Double): CameraUpdate = object : CameraUpdate {
        override fun getCameraPosition(mapboxMap: MapboxMap) =
            CameraPosition.Builder(mapboxMap.cameraPosition).target(latLng).zoom(zoom).build()
    }

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int): CameraUpdate =
        newLatLngBounds(bounds, null, null, paddingLeft, paddingTop, paddingRight, paddingBottom)

    @JvmStatic
    fun newLatLngBounds(
        bounds: LatLngBounds, bearing: Double?, tilt: Double?,
        paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int
    ): CameraUpdate = object : CameraUpdate {
        // Unlike the SDK, which fits the bounds for the requested bearing and tilt, this works the
        // zoom out from a frame that is neither rotated nor tilted, and only sets the bearing and
        // tilt on the result.
        override fun getCameraPosition(mapboxMap: MapboxMap): CameraPosition {
            val width = (mapboxMap.width - paddingLeft - paddingRight).coerceAtLeast(1)
            val height = (mapboxMap.height - paddingTop - paddingBottom).coerceAtLeast(1)
            val dx = (bounds.longitudeEast - bounds.longitudeWest) / 360.0
            val dy = (mercatorY(bounds.latitudeNorth) - mercatorY(bounds.latitudeSouth)).coerceAtLeast(0.0)
            val zoomX = if (dx > 0) log2(width / (dx * 512.0)) else MAX_ZOOM
            val zoomY = if (dy > 0) log2(height / (dy * 512.0)) else MAX_ZOOM
            return CameraPosition.Builder(mapboxMap.cameraPosition)
                .target(bounds.center)
                .zoom(min(min(zoomX, zoomY), MAX_ZOOM).coerceAtLeast(0.0))
                .apply { bearing?.let { bearing(it) }; tilt?.let { tilt(it) } }
                .padding(paddingLeft.toDouble(), paddingTop.toDouble(), paddingRight.toDouble(), paddingBottom.toDouble())
                .build()
        }
    }

    private const val MAX_ZOOM = 22.0

    /** Latitude to the Web Mercator y in [0,1] turns of the world (north up). */
    internal fun mercatorY(latitude: Double): Double {
        val rad = Math.toRadians(latitude.coerceIn(-85.0511, 85.0511))
        return ln(tan(PI / 4 + rad / 2)) / (2 * PI)
    }
}
