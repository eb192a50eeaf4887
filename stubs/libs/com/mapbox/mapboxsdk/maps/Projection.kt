// Stand-in for the Mapbox Maps SDK's Projection (the SDK's map needs its native renderer): converts
// between screen pixels of the map view and positions, from the camera (Web Mercator, 512 px tiles,
// bearing ignored).
package com.mapbox.mapboxsdk.maps

import android.graphics.PointF
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.VisibleRegion
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

class Projection internal constructor(private val map: MapboxMap) {

    private fun worldSize() = 512.0 * 2.0.pow(map.cameraPosition.zoom)

    private fun mercatorY(latitude: Double): Double {
        val rad = Math.toRadians(latitude.coerceIn(-85.0511, 85.0511))
        return 0.5 - ln(tan(PI / 4 + rad / 2)) / (2 * PI)
    }

    /** The screen point at which the camera target stands: the centre of the padded frame. */
    private fun centerPixel(): PointF {
        val p = map.cameraPosition.padding
        return PointF(
            ((map.width + p[0] - p[2]) / 2).toFloat(),
            ((map.height + p[1] - p[3]) / 2).toFloat()
        )
    }

    fun fromScreenLocation(point: PointF): LatLng {
        val target = map.cameraPosition.target
        val size = worldSize()
        val center = centerPixel()
        val x = (target.longitude + 180.0) / 360.0 + (point.x - center.x) / size
        val y = mercatorY(target.latitude) + (point.y - center.y) / size
        val lat = Math.toDegrees(2 * atan(exp((0.5 - y) * 2 * PI)) - PI / 2)
        return LatLng(lat, x * 360.0 - 180.0)
    }

    fun toScreenLocation(latLng: LatLng): PointF {
        val target = map.cameraPosition.target
        val size = worldSize()
        val center = centerPixel()
        val dx = ((latLng.longitude - target.longitude) / 360.0) * size
        val dy = (mercatorY(latLng.latitude) - mercatorY(target.latitude)) * size
        return PointF((center.x + dx).toFloat(), (center.y + dy).toFloat())
    }

    val visibleRegion: VisibleRegion
        get() {
            val nw = fromScreenLocation(PointF(0f, 0f))
            val se = fromScreenLocation(PointF(map.width.toFloat(), map.height.toFloat()))
            return VisibleRegion(LatLngBounds.from(nw.latitude, se.longitude, se.latitude, nw.longitude))
        }
}
