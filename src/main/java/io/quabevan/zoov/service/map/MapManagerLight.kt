/*
 * Sets up a reduced Mapbox map that shows a single finished trip's route. On construction it hides
 * the logo, compass and attribution, then creates three GeoJSON sources (walking to the start,
 * walking from the end, cycling) and two line layers per source. updateRoute decodes the trip's
 * route geometry, falls back to a pickup-to-deposit segment when the geometry is degenerate, feeds
 * the cycling source and fits the camera to the points. Within this class only the cycling source
 * ever receives data.
 */
package io.quabevan.zoov.service.map

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import io.quabevan.zoov.R
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.model.trip.TripEnded

class MapManagerLight(
    private val context: Context,
    private val mapboxMap: MapboxMap,
    private val style: Style
) {
    companion object {
        const val SOURCE_LINE_CYCLING_ID = "source_trip_line_cycling"
        const val LAYER_BELOW_LINE_CYCLING_ID = "below_line_cycling_id"
        const val LAYER_ABOVE_LINE_CYCLING_ID = "above_line_cycling_id"

        const val SOURCE_LINE_WALKING_START_ID = "source_trip_line_walking_start"
        const val LAYER_BELOW_LINE_WALKING_START_ID = "below_line_walking_1_id"
        const val LAYER_ABOVE_LINE_WALKING_START_ID = "above_line_walking_1_id"

        const val SOURCE_LINE_WALKING_END_ID = "source_trip_line_walking_end"
        const val LAYER_BELOW_LINE_WALKING_END_ID = "below_line_walking_2_id"
        const val LAYER_ABOVE_LINE_WALKING_END_ID = "above_line_walking_2_id"

        /**
         * One value in map units, passed both as each MapInsets side and as the camera call's last
         * argument.
         */
        const val CAMERA_INSET = 200
    }

    /**
     * Assigned in addRouteSources, which init reaches through initialize, so the sources exist by
     * the time any public method can be called.
     */
    private lateinit var walkingStartSource: GeoJsonSource
    private lateinit var walkingEndSource: GeoJsonSource
    private lateinit var cyclingSource: GeoJsonSource

    init {
        mapboxMap.uiSettings.isLogoEnabled = false
        mapboxMap.uiSettings.isCompassEnabled = false
        mapboxMap.uiSettings.isAttributionEnabled = false

        initialize()
    }

    /**
     * MapManager turns the points into the cycling source's data. The walking sources are not fed
     * here.
     */
    fun updateCyclingSource(positions: List<Point>) {
        MapManager.updateSourceFromPoints(cyclingSource, positions)
    }

    /**
     * Each route gets two layers on the same source. The lower one is a 6-wide line at 0.35
     * opacity. The upper one has a gap width taken from the lower line's width (6) and is 1.5 wide
     * at 0.85 opacity, so it draws two thin strokes that frame the translucent core. Walking
     * routes use the green colour and cycling uses the primary colour.
     */
    fun addRouteLayers() {
        val belowLineWalkingStartLayer =
            LineLayer(LAYER_BELOW_LINE_WALKING_START_ID, SOURCE_LINE_WALKING_START_ID)
        val aboveLineWalkingStartLayer =
            LineLayer(LAYER_ABOVE_LINE_WALKING_START_ID, SOURCE_LINE_WALKING_START_ID)
        val belowLineWalkingEndLayer =
            LineLayer(LAYER_BELOW_LINE_WALKING_END_ID, SOURCE_LINE_WALKING_END_ID)
        val aboveLineWalkingEndLayer =
            LineLayer(LAYER_ABOVE_LINE_WALKING_END_ID, SOURCE_LINE_WALKING_END_ID)
        val belowLineCyclingLayer = LineLayer(LAYER_BELOW_LINE_CYCLING_ID, SOURCE_LINE_CYCLING_ID)
        val aboveLineCyclingLayer = LineLayer(LAYER_ABOVE_LINE_CYCLING_ID, SOURCE_LINE_CYCLING_ID)

        // Below layer of walking start
        belowLineWalkingStartLayer.setProperties(
            PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
            PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            PropertyFactory.lineWidth(6f),
            PropertyFactory.lineColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen)),
            PropertyFactory.lineOpacity(0.35f)
        )
        // Above layer of walking start
        aboveLineWalkingStartLayer.setProperties(
            PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
            PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            PropertyFactory.lineGapWidth(belowLineWalkingStartLayer.lineWidth.value),
            PropertyFactory.lineWidth(1.5f),
            PropertyFactory.lineColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen)),
            PropertyFactory.lineOpacity(0.85f)
        )

        // Below layer of walking end
        belowLineWalkingEndLayer.setProperties(
            PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
            PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            PropertyFactory.lineWidth(6f),
            PropertyFactory.lineColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen)),
            PropertyFactory.lineOpacity(0.35f)
        )
        // Above layer of walking end
        aboveLineWalkingEndLayer.setProperties(
            PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
            PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            PropertyFactory.lineGapWidth(belowLineWalkingEndLayer.lineWidth.value),
            PropertyFactory.lineWidth(1.5f),
            PropertyFactory.lineColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen)),
            PropertyFactory.lineOpacity(0.85f)
        )

        // Below layer of cycling
        belowLineCyclingLayer.setProperties(
            PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
            PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            PropertyFactory.lineWidth(6f),
            PropertyFactory.lineColor(ContextCompat.getColor(context, R.color.primary)),
            PropertyFactory.lineOpacity(0.35f)
        )
        // Above layer of cycling
        aboveLineCyclingLayer.setProperties(
            PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
            PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            PropertyFactory.lineGapWidth(belowLineCyclingLayer.lineWidth.value),
            PropertyFactory.lineWidth(1.5f),
            PropertyFactory.lineColor(ContextCompat.getColor(context, R.color.primary)),
            PropertyFactory.lineOpacity(0.85f)
        )

        // Layers are added in this order, so each upper layer draws over its lower one and the
        // cycling pair ends up on top of both walking pairs.
        style.addLayer(belowLineWalkingStartLayer)
        style.addLayer(aboveLineWalkingStartLayer)
        style.addLayer(belowLineWalkingEndLayer)
        style.addLayer(aboveLineWalkingEndLayer)
        style.addLayer(belowLineCyclingLayer)
        style.addLayer(aboveLineCyclingLayer)
    }

    @Suppress("LongMethod")
    fun addRouteSources() {
        // The sources start with no features; they only show something once updated.
        walkingStartSource = GeoJsonSource(SOURCE_LINE_WALKING_START_ID)
        walkingEndSource = GeoJsonSource(SOURCE_LINE_WALKING_END_ID)
        cyclingSource = GeoJsonSource(SOURCE_LINE_CYCLING_ID)

        style.addSource(walkingStartSource)
        style.addSource(walkingEndSource)
        style.addSource(cyclingSource)
    }

    fun initialize() {
        // Sources are created before the layers that refer to them by id.
        addRouteSources()
        addRouteLayers()
    }

    fun updateRoute(trip: TripEnded) {
        // A trip without a route throws here, so callers must pass only trips whose route is set.
        val route = trip.route!!

        // The result is edited in place below, which relies on it being a mutable list.
        val points = MapManager.encodedGeometryToPoints(route.geometry)

        // Fall back to a straight line between pickup and deposit when the route has no usable geometry
        if (
            points.size < 2 ||
            (points.size == 2 && points[0] == points[1])
        ) {
            // If the trip has no pickup, the degenerate points are kept as they are, possibly zero
            // or one point. With a pickup, a decoded list of [A, A] becomes [pickup location,
            // deposit location].
            trip.pickup?.let {
                points.apply {
                    clear()
                    add(it.location)
                    add(trip.deposit.location)
                }
            }
        }

        // The same list feeds both the line and the camera, so the view frames exactly what is
        // drawn.
        updateCyclingSource(points)
        // Fits the camera to the route points, using CAMERA_INSET for both inset values and for
        // the last argument.
        CameraManager.moveCameraPosition(mapboxMap, points, MapInsets(CAMERA_INSET, CAMERA_INSET), CAMERA_INSET)
    }
}
