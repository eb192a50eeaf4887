/*
 * Moves or animates a Mapbox camera for a few recurring cases: turning the bearing back to north,
 * centering on a location, and framing one or more points while leaving room for UI insets. Both
 * moveCameraPosition overloads end in the list version. It builds either a bounds update or a
 * single-position update, applies it with moveCamera or animateCamera, and returns the bounding
 * box it framed. Most animated framing passes the callback from getSlightUnZoomCallback to the
 * animation.
 */
package io.quabevan.zoov.service.map

import android.location.Location

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap

import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.utils.BoundingBoxHelper
import io.quabevan.zoov.utils.extension.toLatLng
import io.quabevan.zoov.utils.toLatLngBounds
import io.quabevan.zoov.utils.log.ZoovLog

object CameraManager {

    fun getSlightUnZoomCallback(mapboxMap: MapboxMap): MapboxMap.CancelableCallback {
        return io.quabevan.zoov.service.map.SlightUnZoomCallback(mapboxMap)
    }

    /**
     * Keeps the current target, zoom and tilt, and changes only the bearing to 0.
     */
    fun faceNorth(mapboxMap: MapboxMap) {
        mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder(mapboxMap.cameraPosition).bearing(0.0).build()
                )
        )
    }

    /**
     * Does nothing when the map is null.
     */
    fun animateToLocation(mapboxMap: MapboxMap?, location: Location, zoom: Double) {
        mapboxMap?.animateCamera(
                CameraUpdateFactory
                        .newLatLngZoom(LatLng(location.latitude, location.longitude), zoom)
        )
    }

    fun moveCameraPosition(
            mapboxMap: MapboxMap,
            point: Point,
            padding: MapInsets? = null,
            extraPadding: Int? = null,
            animate: Boolean? = null,
            zoom: Double? = null,
            bearing: Double? = null
    ): BoundingBox? {
        return moveCameraPosition(
                mapboxMap,
                listOf(point),
                padding,
                extraPadding,
                animate,
                zoom,
                bearing
        )
    }

    fun moveCameraPosition(
            mapboxMap: MapboxMap,
            points: List<Point>,
            padding: MapInsets? = null,
            extraPadding: Int? = null,
            animate: Boolean? = null,
            zoom: Double? = null,
            bearing: Double? = null
    ): BoundingBox? {
        var cameraUpdate: CameraUpdate? = null
        var boundingBox: BoundingBox? = null
        // Missing arguments default to no extra padding and an instant move.
        val extraPadding: Int = extraPadding ?: 0
        val animate: Boolean = animate ?: false

        if (padding == null) {
            ZoovLog.MAP.w(
                    "Warning: Using a null padding on update camera"
            )
        }

        // Insets are applied only at the top and bottom, while extraPadding is added to every
        // side. For example, top 100, bottom 300 and extraPadding 20 give 20 on the left and
        // right, 120 at the top and 320 at the bottom.
        val top = (padding?.top ?: 0) + extraPadding
        val bottom = (padding?.bottom ?: 0) + extraPadding

        // An empty list matches neither branch, so the camera stays where it is and null is
        // returned. The zoom argument is used only for a single point, because the bounds update
        // works out its own zoom.
        when {
            points.size > 1 -> {
                boundingBox = BoundingBoxHelper.fromPoints(points)
                boundingBox.run {
                    val latLngBounds = this.toLatLngBounds()
                    // With a bearing, the bounds are fitted at that rotation with tilt set to 0.
                    cameraUpdate = bearing?.let {
                        CameraUpdateFactory.newLatLngBounds(
                                latLngBounds, it, 0.0, extraPadding, top, extraPadding, bottom
                        )
                    }
                            ?: CameraUpdateFactory.newLatLngBounds(
                                    latLngBounds, extraPadding, top, extraPadding, bottom
                            )
                }
            }
            points.size == 1 -> {
                CameraPosition.Builder().run {
                    target(points[0].toLatLng())
                    padding(
                            extraPadding.toDouble(),
                            top.toDouble(),
                            extraPadding.toDouble(),
                            bottom.toDouble()
                    )

                    zoom?.let { zoom(it) }
                    bearing?.let { bearing(it) }
                    cameraUpdate = CameraUpdateFactory.newCameraPosition(build())
                }
            }
        }

        cameraUpdate?.let {
            when {
                animate -> {
                    when {
                        // Only an animated single point with no explicit zoom skips the un-zoom
                        // callback.
                        zoom == null && points.size == 1 -> mapboxMap.animateCamera(it)
                        else -> mapboxMap.animateCamera(it, getSlightUnZoomCallback(mapboxMap))
                    }
                }
                else -> mapboxMap.moveCamera(it)
            }
        }

        // Non-null only when more than one point was framed.
        return boundingBox
    }
}
