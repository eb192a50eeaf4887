package io.quabevan.zoov.utils

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLngBounds

/**
 * Bounding boxes of point lists, for camera framing.
 */
object BoundingBoxHelper {

    /**
     * The smallest box holding every point; the list must not be empty.
     */
    fun fromPoints(points: List<Point>): BoundingBox {
        val west = points.minOf { it.longitude() }
        val east = points.maxOf { it.longitude() }
        val south = points.minOf { it.latitude() }
        val north = points.maxOf { it.latitude() }
        return BoundingBox.fromLngLats(west, south, east, north)
    }
}

fun BoundingBox.toLatLngBounds(): LatLngBounds =
    LatLngBounds.from(north(), east(), south(), west())

fun BoundingBox.center(): Point =
    Point.fromLngLat((west() + east()) / 2, (south() + north()) / 2)
