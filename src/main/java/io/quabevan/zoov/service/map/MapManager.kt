/*
 * Keeps a Mapbox style's GeoJSON sources and layers in step with the app's map screens: base map
 * with service areas and pickups, estimated route, booked route, live navigation, trip summary and
 * a reroute or error view. The nested Builder adds every source and layer once, records each layer
 * id, activates the location component and places the camera before handing the manager back.
 * After that, the update methods turn domain objects into Features and write them into sources by
 * id. The show methods separately hide every recorded layer and reveal one group, so data and
 * visibility are set by different calls. Cached estimate, estimateOnMap and trip values let
 * repeated updates with equal input skip redrawing, and every camera move goes through
 * CameraManager with the current insets.
 */
package io.quabevan.zoov.service.map

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import com.google.gson.JsonObject
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.model.area.Area
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.RoutePart
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.service.map.style.MapLayerStyleCriticalArea
import io.quabevan.zoov.service.map.style.MapLayerStyleForbiddenArea
import io.quabevan.zoov.service.map.style.MapLayerStylePickups
import io.quabevan.zoov.service.map.style.MapLayerStyleServiceArea
import io.quabevan.zoov.service.map.style.MapLayerStyleServiceAreaReversed
import io.quabevan.zoov.service.map.style.MapLayerStyleTrip
import io.quabevan.zoov.utils.BoundingBoxHelper
import io.quabevan.zoov.utils.center
import io.quabevan.zoov.utils.toLatLngBounds
import io.quabevan.zoov.utils.extension.addImage
import io.quabevan.zoov.utils.extension.setLayerVisibility
import io.quabevan.zoov.utils.extension.toLatLng
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.map.estimate.EstimateOnMap
import io.quabevan.zoov.view.map.navigation.MapDataDirection
import io.quabevan.zoov.viewmodel.MainViewModel
import splitties.init.appCtx

/**
 * Instances come only from Builder, because the constructor is private and the nested Builder is
 * the only caller shown; mapboxMap stays public while the style is kept private to this class.
 */
class MapManager private constructor(
    val mapboxMap: MapboxMap,
    private val style: Style) {

    /**
     * Except for the pickup group, where two layers read one source, the layer at index i of each
     * layer-id array draws the source at index i of its matching source-id array, so the methods
     * below address sources by array index.
     */
    companion object {
        /**
         * Each public layer id here also sits inside one of the grouped arrays below, so it is
         * hidden and shown together with its group.
         */
        const val LAYER_CONTENT_PICKUPS = "layer_content_pickups"
        const val LAYER_CONTENT_SERVICE_AREA = "layer_polygon_service_area"
        const val LAYER_CONTENT_FORBIDDEN_AREA = "layer_polygon_forbidden_area"
        const val LAYER_ESTIMATE_CRITICAL_AREA = "layer_estimate_critical_area"
        const val LAYER_ESTIMATE_PICKUPS = "layer_estimate_pickups"

        /**
         * Booked-route layers, revealed by showMapBookedContent and fed by updateBookedRoute;
         * walking and cycling lines, then destination circles and bike markers.
         */
        private val BOOK_ID = arrayOf(
            "layer_booked_walking_line",
            "layer_booked_cycling_line",
            "layer_booked_marker_circle",
            "layer_booked_marker_bike"
        )
        private val BOOK_SOURCE_ID = arrayOf(
            "source_booked_line_walking",
            "source_booked_line_cycling",
            "source_booked_marker_circle",
            "source_booked_marker_bike"
        )
        /**
         * Estimate layers; index 7 is the annotation layer whose source holds the pickup and
         * deposit callout features built by createAnnotationFeature.
         */
        private val ESTIMATE_ID = arrayOf(
            "layer_estimate_walking_line",
            "layer_estimate_cycling_line",
            LAYER_ESTIMATE_CRITICAL_AREA,
            "layer_estimate_critical_area_border",
            "layer_estimate_marker_circle",
            "layer_estimate_marker_bike",
            LAYER_ESTIMATE_PICKUPS,
            "layer_estimate_extra"
        )
        private val ESTIMATE_SOURCE_ID = arrayOf(
            "source_estimate_line_walking",
            "source_estimate_line_cycling",
            "source_estimate_marker_critical_area",
            "source_estimate_marker_critical_area_border",
            "source_estimate_marker_circle",
            "source_estimate_marker_bike",
            "source_estimate_pickups",
            "source_estimate_extra"
        )
        /**
         * Reroute layers, revealed by showMapRerouteContent on top of the base content.
         */
        private val REROUTE_ID = arrayOf(
            "layer_reroute_polygon",
            "layer_reroute_polygon_border",
            "layer_reroute_line",
            "layer_reroute_marker_dot"
        )
        /**
         * Internal, so other code in the module can reach these source ids; index 2 holds the
         * route line and index 3 the endpoint markers.
         */
        internal val SOURCE_REROUTE = arrayOf(
            "source_reroute_polygon",
            "source_reroute_polygon_border",
            "source_reroute_line",
            "source_reroute_marker_dot"
        )
        /**
         * The last three ids are the parking layers whose sources updateParkingNavigationMode
         * writes by literal string; the same strings sit at indexes 3 to 5 of NAVIGATE_SOURCE_ID.
         */
        private val NAVIGATE_ID = arrayOf(
            "layer_navigate_cycling_line",
            "layer_navigate_marker_circle",
            "layer_navigate_marker_bike",
            "LAYER_NAVIGATE_PARKING_AREA",
            "LAYER_NAVIGATE_PARKING_BORDER",
            "LAYER_NAVIGATE_PARKING_ICON"
        )
        private val NAVIGATE_SOURCE_ID = arrayOf(
            "source_navigate_line_cycling",
            "source_navigate_marker_circle",
            "source_navigate_marker_bike",
            "SOURCE_NAVIGATE_PARKING_AREA",
            "SOURCE_NAVIGATE_PARKING_BORDER",
            "SOURCE_NAVIGATE_PARKING_ICON"
        )
        /**
         * Both the symbol layer and the circle layer read the single pickup source, so one write
         * in drawPickups refreshes both.
         */
        private val PICKUP_ID = arrayOf(
            LAYER_CONTENT_PICKUPS,
            "layer_content_pickups_circle"

        )
        private val PICKUP_SOURCE_ID = arrayOf(
            "source_content_pickups"
        )
        /**
         * Service-area layers: area fill, border and icon, forbidden fill and border, then the
         * outside-area fill and border at indexes 5 and 6.
         */
        private val SERVICE_AREA_ID = arrayOf(
            LAYER_CONTENT_SERVICE_AREA,
            "layer_polygon_service_area_border",
            "layer_polygon_service_area_icon",
            LAYER_CONTENT_FORBIDDEN_AREA,
            "layer_polygon_forbidden_area_border",
            "layer_polygon_outside_service_area",
            "layer_polygon_outside_service_area_border"
        )
        private val SERVICE_AREA_SOURCE_ID = arrayOf(
            "source_map_service_area",
            "source_map_service_area_border",
            "source_map_service_area_icon",
            "source_map_forbidden_area",
            "source_map_forbidden_area_border",
            "source_map_outside_service_area",
            "source_map_outside_service_area_border"
        )
        /**
         * Internal, like SOURCE_REROUTE; index 0 is the summary route line and index 1 its
         * endpoint circles.
         */
        internal val SOURCE_SUMMARY = arrayOf(
            "source_summary_line_cycling",
            "source_summary_marker_circle"
        )
        private val SUMMARY_ID = arrayOf(
            "layer_summary_cycling_line",
            "layer_summary_marker_circle"
        )

        /**
         * Decodes an encoded polyline with precision 5 (coordinates scaled by 10^5). It returns a
         * mutable list so routePoints can add fallback points to it.
         */
        internal fun encodedGeometryToPoints(geometry: String): MutableList<Point> =
            PolylineUtils.decode(geometry, 5)

        /**
         * Replaces the whole source content with one LineString feature built from all the given
         * points in order.
         */
        internal fun updateSourceFromPoints(source: GeoJsonSource, points: List<Point>) {
            source.setGeoJson(
                FeatureCollection.fromFeatures(
                    arrayOf(
                        Feature.fromGeometry(
                            LineString.fromLngLats(points)
                        )
                    )
                )
            )
        }
    }

    /**
     * Last EstimateOnMap drawn; updateEstimatedRoute returns early when it receives an equal
     * value.
     */
    private var estimateOnMap: EstimateOnMap? = null
    /**
     * Last estimate drawn on the booked layers; compared in updateBookedRoute to skip redundant
     * redraws, and reset to null when a null estimate clears them.
     */
    private var estimate: Estimate? = null
    /**
     * Padding passed to every CameraManager call; null until updateInsets runs.
     */
    private var insets: MapInsets? = null
    /**
     * Read from the map at construction; Builder.initLocationComponent activates this same
     * instance.
     */
    private var locationComponent: LocationComponent = mapboxMap.locationComponent
    /**
     * Set by the first non-null location in onLocationChanged or by Builder.setInitLocation; once
     * true, later locations no longer recentre the camera.
     */
    private var locationInitialised = false
    /**
     * Trip whose markers are drawn on the navigation layers; showMapNavigationContent compares
     * against it to redraw only on change.
     */
    private var trip: Trip? = null
    /**
     * Every layer id added through Builder.addLayer, in insertion order; hideAllLayers walks this
     * list, so a layer added any other way would escape hiding.
     */
    private val layerIds = mutableListOf<String>()

    /**
     * Registers the bitmap in the style under annotationName, when one is given, and returns a
     * point feature carrying that name and the anchor. findAnnotationFeature matches on
     * icon_custom_name, and updateEstimateAnnotationsMapCameraChanged compares icon_custom_anchor
     * to decide whether the image must be rebuilt. With a null bitmap no image is registered, but
     * the feature is still returned.
     */
    private fun createAnnotationFeature(
        annotationName: String,
        annotation: Bitmap?,
        anchor: String,
        point: Point
    ): Feature {
        annotation?.let { style.addImage(annotationName, annotation) }
        return Feature.fromGeometry(point, JsonObject().apply {
            addProperty("icon_custom_name", annotationName)
            addProperty("icon_custom_anchor", anchor)
        })
    }

    /**
     * Distances are in metres from the target to the north-west and north-east corners of the
     * visible bounds. Because threshold is their mean, the first test holds exactly when the
     * target is no farther from the north-west corner. Example: top = 300, bottom = 500 gives
     * threshold 400, so "bottom-left"; swapping them gives "bottom-right".
     */
    private fun computeIconAnchor(cameraBound: LatLngBounds, target: LatLng): String {
        val top = cameraBound.northWest.distanceTo(target)
        val bottom = cameraBound.northEast.distanceTo(target)
        val threshold = (top + bottom) / 2
        return when {
            top <= threshold -> "bottom-left"
            bottom <= threshold -> "bottom-right"
            else -> "bottom"
        }
    }

    /**
     * Writes one LineString feature per point list into a single collection that replaces the
     * source. Callers pass walking1 and walking2 together so both walking legs share one layer. A
     * missing source is logged at debug level and nothing is written.
     */
    private fun updateLineSources(layerToUpdate: String, vararg points: List<Point>) {
        val p = style.getSourceAs<GeoJsonSource?>(layerToUpdate)
        if (p == null) {
            ZoovLog.MAP.d("Unable to update layer: $layerToUpdate")
            return
        }

        val features = arrayListOf<Feature>()
        points.forEach { pList ->
            features.add(
                Feature.fromGeometry(
                    LineString.fromLngLats(pList)
                )
            )
        }
        p.setGeoJson(
            FeatureCollection.fromFeatures(features)
        )
    }

    /**
     * Does nothing until the location component has a last known location; it uses the
     * single-point camera overload and animates by default.
     */
    fun centerCamera(animate: Boolean = true) {
        locationComponent.lastKnownLocation?.let {
            moveCameraPosition(it.toPoint(), animate)
        }
    }

    /**
     * Searches the estimate annotation source for a feature whose icon_custom_name equals name; it
     * returns the first match, or null when the source is missing or nothing matches.
     */
    private fun findAnnotationFeature(name: String): Feature? {
        val source = style.getSourceAs<GeoJsonSource>(ESTIMATE_SOURCE_ID[7])
        return source?.querySourceFeatures(
            Expression.eq(Expression.get("icon_custom_name"), name)
        )?.firstOrNull()
    }

    /**
     * Replaces the base pickup source; visibility comes from showMapBaseContent.
     */
    fun drawPickups(bikesFeatureList: List<Feature>) =
        updateSourceFeatures(PICKUP_SOURCE_ID[0], bikesFeatureList)

    /**
     * A null part yields no points. An empty decoded geometry falls back to a straight two-point
     * line from routePart.from to routePart.to, so the leg still draws, e.g. [from, to] instead of
     * [].
     */
    private fun routePoints(routePart: RoutePart?): List<Point> {
        if (routePart == null) return emptyList()
        val points = encodedGeometryToPoints(routePart.geometry)
        if (points.isEmpty()) {
            points.add(routePart.from)
            points.add(routePart.to)
        }
        return points
    }

    /**
     * Sets an empty FeatureCollection on each named source; unknown ids are skipped by the safe
     * call, and a NullPointerException is caught per id so the remaining sources are still
     * cleared.
     */
    fun emptySources(vararg sourceNames: String) {
        sourceNames.forEach {
            try {
                val featureCollection = FeatureCollection.fromFeatures(arrayOf<Feature>())
                style.getSourceAs<GeoJsonSource>(it)?.setGeoJson(featureCollection)
            } catch (npe: NullPointerException) {
                npe.printStackTrace()
            }
        }
    }

    /**
     * Sets visibility NONE on every recorded layer; each show method calls this first so only the
     * requested group stays visible.
     */
    private fun hideAllLayers() =
        layerIds.forEach {
            style.setLayerVisibility(it, Property.NONE)
        }

    fun faceNorth() = CameraManager.faceNorth(mapboxMap)

    /**
     * Throws through !! when the source does not exist, unlike updateSourceFeatures, which only
     * logs; it is used for sources the Builder creates.
     */
    private fun getGeoJsonSource(sourceId: String) = style.getSourceAs<GeoJsonSource>(sourceId)!!

    /**
     * Clears only the navigation route line, leaving the deposit marker and the parking sources as
     * they were.
     */
    fun hideRouteNavigation() {
        emptySources(NAVIGATE_SOURCE_ID[0])
    }

    /**
     * Builds the pickup callout even when getMarkerPickup returns null, in which case no new image
     * is registered. The deposit callout is added only when getMarkerDeposit returns a bitmap.
     * Each anchor is computed from the supplied bounds, and the result replaces the annotation
     * source.
     */
    private fun updateEstimateAnnotations(estimate: Estimate, cameraBound: LatLngBounds) {
        val annotations = arrayListOf<Feature>()
        // pickup icon
        val pickupAnchor = computeIconAnchor(cameraBound, estimate.pickup.location.toLatLng())
        annotations.add(
            createAnnotationFeature(
                "estimate_map_annotation_pickup",
                getMarkerPickup(
                    appCtx,
                    estimate.pickup,
                    estimate.route.walking1,
                    pickupAnchor
                ),
                pickupAnchor,
                estimate.pickup.location
            )
        )
        // deposit icon
        val depositAnchor = computeIconAnchor(cameraBound, estimate.deposit.location.toLatLng())
        getMarkerDeposit(
            appCtx,
            estimate.deposit,
            depositAnchor
        )?.apply {
            annotations.add(
                createAnnotationFeature(
                    "estimate_map_annotation_deposit",
                    this,
                    depositAnchor,
                    estimate.deposit.location
                )
            )
        }
        updateSourceFeatures(ESTIMATE_SOURCE_ID[7], annotations)
    }

    /**
     * The departure circle is drawn only when the departure differs from the pickup, and the
     * arrival circle is always drawn. The pickup marker is always drawn, and the deposit marker
     * only when the deposit differs from the arrival. Example: departure equal to pickup leaves
     * just the arrival circle in the destination source.
     */
    private fun updateEstimateMarkers(estimate: Estimate, sourceIdDestinationCircle: String, sourceIdBike: String) {
        // update destination circle
        val destinationFeatureList = arrayListOf<Feature>()
        if (estimate.pickup.location != estimate.departure.location) {
            destinationFeatureList.add(
                estimate.departure.location.createMapFeatureSimple()
            )
        }
        destinationFeatureList.add(
            estimate.arrival.location.createMapFeatureSimple()
        )
        updateSourceFeatures(sourceIdDestinationCircle, destinationFeatureList)
        // update bike source
        val markerFeatures = mutableListOf<Feature>(
            estimate.pickup.createMapFeature()
        )
        if (estimate.deposit.location != estimate.arrival.location) markerFeatures.add(
            estimate.deposit.createMapFeature()
        )
        updateSourceFeatures(sourceIdBike, markerFeatures)
    }

    /**
     * For INDEPENDENT trips the deposit is shown as a plain circle at its location; for other trip
     * types the deposit's own feature is used. Either way it replaces the navigation marker source
     * at index 1.
     */
    private fun updateNavigationMarkers(trip: Trip) {
        val deposit = trip.deposit
        if (trip.type == Trip.Type.INDEPENDENT) {
            updateSourceFeatures(
                NAVIGATE_SOURCE_ID[1],
                arrayListOf(
                deposit.location.createMapFeatureSimple()
            ))
        } else {
            updateSourceFeatures(
                NAVIGATE_SOURCE_ID[1],
                arrayListOf(
                deposit.createMapFeature()
            ))
        }
    }

    /**
     * Replaces the source content with the given features; a missing source is logged as an error
     * instead of throwing.
     */
    private fun updateSourceFeatures(layerToUpdate: String, featureList: List<Feature>) {
        val geoJsonSource = style.getSourceAs<GeoJsonSource>(layerToUpdate)
        val featureCollection = FeatureCollection.fromFeatures(featureList)
        if (geoJsonSource != null) {
            geoJsonSource.setGeoJson(featureCollection)
        } else ZoovLog.MAP.e("Source not fount, unable to update it: $layerToUpdate")
    }

    /**
     * Multi-point overload that fits the camera to the points using the stored insets; its result
     * is what updateEstimatedRoute stores as a BoundingBox. animate defaults to false here, while
     * the single-point overload defaults it to null.
     */
    fun moveCameraPosition(
        points: List<Point>,
        animate: Boolean = false,
        padding: Int? = null,
        zoom: Double? = null,
        bearing: Double? = null
    ) = CameraManager.moveCameraPosition(
        mapboxMap,
        points,
        insets,
        padding,
        animate,
        zoom,
        bearing
    )

    /**
     * Every location, null included, is forwarded, because the default location engine is disabled
     * and this is the component's only source of positions; only the first non-null one recentres
     * the camera.
     */
    fun onLocationChanged(location: Location?) {
        locationComponent.forceLocationUpdate(location)
        if (!locationInitialised && location != null) {
            // center the camera the first time that a location is received
            ZoovLog.MAP.i("Center camera after initialisation <$location>")
            locationInitialised = true
            centerCamera()
        }
    }

    /**
     * GPS rendering, with the camera tracking the user over a 500 ms transition at zoom 17.0; the
     * three nulls leave bearing, tilt and the transition listener unset.
     */
    fun setNavigationMode() {
        ZoovLog.MAP.i("Set map to navigation mode")
        locationComponent.renderMode = RenderMode.GPS
        locationComponent.setCameraMode(
            CameraMode.TRACKING_GPS,
            500,
            17.0,
            null,
            null,
            null
        )
    }

    /**
     * COMPASS rendering, with camera mode NONE so the component stops moving the camera; build
     * calls this last, so each new manager starts in this mode.
     */
    fun setNormalMode() {
        ZoovLog.MAP.i("Set map to normal mode")
        locationComponent.renderMode = RenderMode.COMPASS
        locationComponent.cameraMode = CameraMode.NONE
    }

    /**
     * Base content is the service-area group plus both pickup layers.
     */
    fun showMapBaseContent() {
        ZoovLog.MAP.i("Show base map content like pickups")
        hideAllLayers()
        // service area
        showServiceArea()
        // display pickup
        style.setLayerVisibility(Property.VISIBLE, *PICKUP_ID)
    }

    /**
     * Unlike the estimate screen, the service area is not revealed here, only the booked layers.
     */
    fun showMapBookedContent() {
        ZoovLog.MAP.i("Set map booked content visible")
        hideAllLayers()
        // show booked data
        style.setLayerVisibility(Property.VISIBLE, *BOOK_ID)
    }

    /**
     * Shows the estimate group, including the critical area, estimate pickups and annotations,
     * over the service area.
     */
    fun showMapEstimateContent() {
        ZoovLog.MAP.i("Set map estimate content visible")
        hideAllLayers()
        showServiceArea()
        style.setLayerVisibility(Property.VISIBLE, *ESTIMATE_ID)
    }

    /**
     * A null trip or one equal to the stored trip keeps the drawn data and only changes
     * visibility. A new trip empties every navigation source, parking ones included, before
     * redrawing its markers. The route line itself comes from the MapDataDirection overload of
     * updateNavigationRoute.
     */
    fun showMapNavigationContent(value: Trip?) {
        ZoovLog.MAP.i("Set map navigation content visible")
        hideAllLayers()
        // update data only when the trip changed
        if (value != null && value != trip) {
            emptySources(*NAVIGATE_SOURCE_ID)
            updateNavigationRoute(value)
        }
        style.setLayerVisibility(Property.VISIBLE, *NAVIGATE_ID)
        style.setLayerVisibility(Property.VISIBLE, *SERVICE_AREA_ID)
    }

    /**
     * showMapBaseContent hides everything again and reveals the service area and pickups; the
     * reroute layers are then shown on top of those.
     */
    fun showMapRerouteContent() {
        ZoovLog.MAP.i("Set map reroute content visible")
        hideAllLayers()
        showMapBaseContent()
        style.setLayerVisibility(Property.VISIBLE, *REROUTE_ID)
    }

    /**
     * A null value keeps the previously drawn summary; otherwise both summary sources are cleared
     * and refilled before the layers are shown.
     */
    fun showMapTripSummaryContent(value: TripEnded?) {
        ZoovLog.MAP.i("Set map trip summary content visible")
        hideAllLayers()
        if (value != null) {
            emptySources(*SOURCE_SUMMARY)
            updateSummaryContent(value)
        }
        style.setLayerVisibility(Property.VISIBLE, *SUMMARY_ID)
    }

    /**
     * Shows the base content with the service area; no error-specific layers are made visible
     * here.
     */
    fun showPinOnMapError() {
        ZoovLog.MAP.i("Set map pin on map invalid address content visible")
        hideAllLayers()
        showMapBaseContent()
        showServiceArea()
    }

    /**
     * Does not hide anything first, so it adds all seven service-area layers, forbidden and
     * outside areas included, to whatever is already visible.
     */
    fun showServiceArea() {
        ZoovLog.MAP.i("Set map service area content visible")
        style.setLayerVisibility(Property.VISIBLE, *SERVICE_AREA_ID)
    }

    /**
     * A null estimate always clears the booked sources and resets the cache, while an estimate
     * equal to the cached one changes nothing. The camera is fitted with padding 400 to walking1
     * plus departure and pickup, not to the cycling or second walking leg.
     */
    fun updateBookedRoute(estimate: Estimate?) {
        ZoovLog.MAP.i("Update booked map content (visibility is set on a other step)")
        if (estimate == null || estimate != this.estimate) { // update source only when needed
            emptySources(*BOOK_SOURCE_ID)
            this.estimate = estimate
            if (estimate == null) return
            val routeBounds = ArrayList<Point>()
            updateEstimateMarkers(estimate, BOOK_SOURCE_ID[2], BOOK_SOURCE_ID[3])
            val walking1Point = routePoints(estimate.route.walking1)
            routeBounds.addAll(walking1Point)
            routeBounds.add(estimate.departure.location)
            routeBounds.add(estimate.pickup.location)
            val cyclingPoint = routePoints(estimate.route.cycling1)
            updateLineSources(BOOK_SOURCE_ID[0], walking1Point, routePoints(estimate.route.walking2))
            updateLineSources(BOOK_SOURCE_ID[1], cyclingPoint)
            moveCameraPosition(points = routeBounds, animate = true, padding = 400)
        }
    }

    /**
     * Runs when the camera moves, so the callout anchors follow the visible bounds. A stored
     * feature is reused when its anchor is unchanged, which avoids regenerating its bitmap.
     * Example: if pickup stays "bottom-left" and deposit flips to "bottom-right", only the deposit
     * image is rebuilt. A deposit needing a rebuild is dropped when getMarkerDeposit returns null.
     */
    fun updateEstimateAnnotationsMapCameraChanged(estimate: Estimate, cameraBound: LatLngBounds) {
        // generate icons
        val annotations = arrayListOf<Feature>()
        // find current features
        val currentPickup = findAnnotationFeature("estimate_map_annotation_pickup")
        val currentDeposit = findAnnotationFeature("estimate_map_annotation_deposit")

        // pickup icon
        val pickupAnchor = computeIconAnchor(cameraBound, estimate.pickup.location.toLatLng())
        val currentPickupAnchor = currentPickup?.getStringProperty("icon_custom_anchor")
        if (currentPickup != null && currentPickupAnchor != null && currentPickupAnchor.contentEquals(pickupAnchor)) {
            // nothing to do, no need to fetch or generate the icon
            annotations.add(currentPickup)
        } else {
            annotations.add(
                createAnnotationFeature(
                    "estimate_map_annotation_pickup",
                    getMarkerPickup(
                        appCtx,
                        estimate.pickup,
                        estimate.route.walking1,
                        pickupAnchor
                    ),
                    pickupAnchor,
                    estimate.pickup.location
                )
            )
        }
        // deposit icon
        val depositAnchor = computeIconAnchor(cameraBound, estimate.deposit.location.toLatLng())
        val currentDepositAnchor = currentDeposit?.getStringProperty("icon_custom_anchor")
        if (currentDeposit != null && currentDepositAnchor != null && currentDepositAnchor.contentEquals(depositAnchor)) {
            // nothing to do, no need to fetch or generate the icon
            annotations.add(currentDeposit)
        } else {
            getMarkerDeposit(
                appCtx,
                estimate.deposit,
                depositAnchor
            )?.apply {
                annotations.add(
                    createAnnotationFeature(
                        "estimate_map_annotation_deposit",
                        this,
                        depositAnchor,
                        estimate.deposit.location
                    )
                )
            }
        }
        // refresh source
        updateSourceFeatures(ESTIMATE_SOURCE_ID[7], annotations)
    }

    /**
     * The departure falls back to the current location; with neither, only the destination marker
     * is placed. The line joins departure and destination directly. The camera also includes the
     * current location, faces north with bearing 0.0 and uses padding 200 without animation.
     */
    fun updateEstimateErrorContent(departure: Place?, destination: Place, currentLocation: Point?) {
        emptySources(*SOURCE_REROUTE)
        val routeBounds = ArrayList<Point>()
        val markers = ArrayList<Feature>()
        val departureLocation = departure?.location ?: currentLocation
        // add markers
        if (departureLocation != null) {
            routeBounds.add(departureLocation)
            markers.add(departureLocation.createMapFeatureSimple())
        }
        routeBounds.add(destination.location)
        markers.add(destination.location.createMapFeatureSimple())
        // add current location when available
        val cameraPoints = routeBounds.toMutableList()
        if (currentLocation != null) cameraPoints += currentLocation
        // camera
        moveCameraPosition(points = cameraPoints, animate = false, padding = 200, bearing = 0.0)
        // update sources
        updateLineSources(SOURCE_REROUTE[2], routeBounds)
        updateSourceFeatures(SOURCE_REROUTE[3], markers)
    }

    /**
     * An equal EstimateOnMap returns at once. Otherwise all eight estimate sources are cleared,
     * pickups are drawn, and with an estimate present the markers, lines, annotations and critical
     * area follow. With no estimate, only pickups remain after clearing.
     */
    fun updateEstimatedRoute(estimateOnMap: EstimateOnMap) {
        ZoovLog.MAP.i("Update estimation map content (visibility is set on a other step)")
        if (estimateOnMap == this.estimateOnMap) return // we already set this route
        this.estimateOnMap = estimateOnMap
        emptySources(*ESTIMATE_SOURCE_ID)
        // update pickups
        estimateOnMap.pickups?.let {
            updateSourceFeatures(ESTIMATE_SOURCE_ID[6], it.map { pickup -> pickup.createMapFeature() })
        }
        // update estimate
        estimateOnMap.estimate?.let { estimate ->
            val routeBounds = ArrayList<Point>()
            updateEstimateMarkers(estimate, ESTIMATE_SOURCE_ID[4], ESTIMATE_SOURCE_ID[5])
            // get source point
            val walking1Point = routePoints(estimate.route.walking1)
            val cyclingPoint = routePoints(estimate.route.cycling1)
            val walking2Point = routePoints(estimate.route.walking2)

            // Cycling goes to source 1; both walking legs share source 0 through the vararg.
            updateLineSources(ESTIMATE_SOURCE_ID[1], cyclingPoint)
            updateLineSources(ESTIMATE_SOURCE_ID[0], walking1Point, walking2Point)
            routeBounds.addAll(walking1Point)
            routeBounds.addAll(cyclingPoint)
            routeBounds.addAll(walking2Point)
            // update camera
            var camera: BoundingBox? = null
            if (estimateOnMap.centerCamera) {
                camera = moveCameraPosition(points = routeBounds, animate = true, padding = 100)
            }
            // update annotations, their anchor depends on the visible bounds
            updateEstimateAnnotations(
                estimate,
                (camera ?: BoundingBoxHelper.fromPoints(routeBounds)).toLatLngBounds()
            )
            // update critical area
            val criticalArea = arrayListOf<Feature>()
            val criticalAreaLineString = arrayListOf<Feature>()
            // Only STACK deposits with a stackCriticalArea polyline get a critical area, as one
            // polygon without holes plus its outline. Both critical sources are written even when
            // the lists are empty, which clears them.
            if (estimate.deposit.productType == Pickup.ProductType.STACK) {
                estimate.deposit.info?.stackCriticalArea?.let { geometry ->
                    val l = LineString.fromPolyline(geometry, 5)
                    criticalArea.add(
                        Feature.fromGeometry(
                            Polygon.fromOuterInner(
                                l,
                                emptyList()
                            )
                        ).apply {
                            addStringProperty("type", "critical")
                            // Priority 2 here, against 1 for parking areas and service areas and 3
                            // for forbidden areas in the other methods.
                            addNumberProperty("priority", 2)
                        }
                    )
                    criticalAreaLineString.add(Feature.fromGeometry(l))
                }
            }
            getGeoJsonSource(ESTIMATE_SOURCE_ID[2])
                .setGeoJson(FeatureCollection.fromFeatures(criticalArea))
            getGeoJsonSource(ESTIMATE_SOURCE_ID[3])
                .setGeoJson(FeatureCollection.fromFeatures(criticalAreaLineString))
        }
    }

    /**
     * Re-moves the camera to its current target so the new padding takes effect immediately.
     */
    fun updateInsets(insets: MapInsets) {
        ZoovLog.MAP.i("Map insets changed to $insets")
        this.insets = insets
        // move camera on inset change
        val currentPosition = mapboxMap.cameraPosition.target
        moveCameraPosition(currentPosition.toPoint())
    }

    /**
     * Stores the trip for the change check in showMapNavigationContent and draws its deposit
     * marker; the route line is set separately.
     */
    fun updateNavigationRoute(trip: Trip) {
        this.trip = trip
        updateNavigationMarkers(trip)
    }

    /**
     * Clears the three parking sources, then keeps only STACK pickups whose entity type is
     * VIRTUAL; each one gets a marker, plus a critical polygon with priority 1 and an outline when
     * it has stackCriticalArea. A null list leaves all three sources empty. getGeoJsonSource
     * throws if addNavigateLayers has not created them.
     */
    fun updateParkingNavigationMode(pickups: List<Pickup>?) {
        val criticalAreaLineString = arrayListOf<Feature>()
        val criticalArea = arrayListOf<Feature>()
        val markers = arrayListOf<Feature>()
        emptySources("SOURCE_NAVIGATE_PARKING_ICON")
        emptySources("SOURCE_NAVIGATE_PARKING_AREA")
        emptySources("SOURCE_NAVIGATE_PARKING_BORDER")
        // update pickups
        pickups?.filter { it.productType == Pickup.ProductType.STACK && it.entityType == Pickup.EntityType.VIRTUAL }?.forEach { pickup ->
            // add critical area for parking
            pickup.info?.stackCriticalArea?.let { polyLine ->
                val l = LineString.fromPolyline(polyLine, 5)
                criticalArea.add(
                    Feature.fromGeometry(
                        Polygon.fromOuterInner(
                            l,
                            emptyList()
                        )
                    ).apply {
                        addStringProperty("type", "critical")
                        addNumberProperty("priority", 1)
                    }
                )
                criticalAreaLineString.add(Feature.fromGeometry(l))
            }
            // markers
            markers.add(pickup.createMapFeature())
        }

        getGeoJsonSource("SOURCE_NAVIGATE_PARKING_ICON").setGeoJson(FeatureCollection.fromFeatures(markers))
        getGeoJsonSource("SOURCE_NAVIGATE_PARKING_AREA").setGeoJson(FeatureCollection.fromFeatures(criticalArea))
        getGeoJsonSource("SOURCE_NAVIGATE_PARKING_BORDER").setGeoJson(FeatureCollection.fromFeatures(criticalAreaLineString))
    }

    fun updateRerouteContent(endResponse: EndResponse, currentLocation: Point?) {
        emptySources(*SOURCE_REROUTE)
        // The first entry of endResponse.geometry.coordinates takes precedence; reroute.geometry
        // is used only when that chain yields null.
        val geometry = endResponse.geometry?.coordinates?.first() ?: endResponse.reroute?.geometry
        val polyLine = encodedGeometryToPoints(geometry ?: "")
        // The camera fits the decoded line plus the reroute start, the reroute deposit and the
        // current location when each is present; only the line source is refilled, so the marker
        // source stays empty after emptySources.
        val cameraMove = polyLine.toMutableList()
        endResponse.reroute?.from?.let { cameraMove.add(it) }
        endResponse.reroute?.deposit?.location?.let { cameraMove.add(it) }
        currentLocation?.let { cameraMove.add(it) }
        moveCameraPosition(points = cameraMove, animate = false, padding = 200, bearing = 0.0)
        updateLineSources(SOURCE_REROUTE[2], polyLine)
    }

    /**
     * @param areas fully replace the areas already in the sources
     */
    fun updateServiceAreas(areas: List<Area>?) {
        // A null list leaves the current areas untouched; any non-null list, even an empty one,
        // clears and rewrites all seven service-area sources.
        if (areas == null) return

        // areaFeatureList holds icon points and areaFeatureBorderList the raw outer rings that
        // become holes of the outside polygon; the reversed lists hold the area polygons and their
        // outlines.
        val areaFeatureList = arrayListOf<Feature>()
        val areaFeatureBorderList = arrayListOf<LineString>()
        val areaForbiddenList = arrayListOf<Feature>()
        val areaForbiddenBorderList = arrayListOf<Feature>()
        val reversedAreaList = arrayListOf<Feature>()
        val reversedAreaBorder = arrayListOf<Feature>()
        // outer ring of the area drawn outside the service areas
        val outsideArea = LineString.fromLngLats(
            arrayListOf(
                Point.fromLngLat(-9.052734375, 62.103882522897855),
                Point.fromLngLat(-19.6875, 34.379712580462204),
                Point.fromLngLat(21.005859375, 33.211116472416855),
                Point.fromLngLat(41.923828125, 45.521743896993634),
                Point.fromLngLat(31.81640625, 66.08936427047088),
                Point.fromLngLat(-9.052734375, 62.103882522897855)
            )
        )
        emptySources(*SERVICE_AREA_SOURCE_ID)
        // Areas without an outer polyline contribute nothing, and their inner rings are not read.
        areas.forEach { area ->
            // add the area polyline
            area.outer?.let {
                val outer = LineString.fromPolyline(it, 5)
                // skip geometries that are not linear rings
                if (!MapUtils.isLinearRing(outer)) {
                    return@let
                }
                areaFeatureBorderList.add(outer)
                // add border
                reversedAreaBorder.add(
                    Feature.fromGeometry(outer)
                )
                // add inner as polyline
                val inner = area.inners?.map { currentArea ->
                    LineString.fromPolyline(currentArea, 5)
                }
                // skip geometries that are not linear rings
                val filteredInner = inner?.filter { currentFilter ->
                    MapUtils.isLinearRing(currentFilter)
                }
                // add forbidden Area
                filteredInner?.let {
                    // Each valid inner ring becomes its own forbidden polygon with type forbidden
                    // and priority 3, plus an outline, and is also a hole in the area polygon
                    // below.
                    filteredInner.forEach { l ->
                        areaForbiddenList.add(
                            Feature.fromGeometry(
                                Polygon.fromOuterInner(
                                    l,
                                    emptyList()
                                )
                            ).apply {
                                addStringProperty("type", "forbidden")
                                addNumberProperty("priority", 3)
                            }
                        )
                        areaForbiddenBorderList.add(Feature.fromGeometry(l))
                    }
                }
                // add outer area as polygon
                reversedAreaList.add(
                    Feature.fromGeometry(
                        Polygon.fromOuterInner(
                            outer,
                            filteredInner
                        )
                    ).apply {
                        addStringProperty("type", "area")
                        addNumberProperty("priority", 1)
                    }
                )
                // The icon point is the center of the outer ring's bounding box as computed by
                // BoundingBoxHelper and center(), not a polygon centroid.
                val areaPolyLinePoints = outer.coordinates()
                areaFeatureList.add(
                    BoundingBoxHelper.fromPoints(areaPolyLinePoints).center().createMapFeatureSimple()
                )
            }
        }
        // reversedAreaBorder feeds both the area border source and the outside-area border source,
        // so both outlines trace the same rings.
        getGeoJsonSource(SERVICE_AREA_SOURCE_ID[2])
            .setGeoJson(FeatureCollection.fromFeatures(areaFeatureList))
        getGeoJsonSource(SERVICE_AREA_SOURCE_ID[0])
            .setGeoJson(FeatureCollection.fromFeatures(reversedAreaList))
        getGeoJsonSource(SERVICE_AREA_SOURCE_ID[1])
            .setGeoJson(FeatureCollection.fromFeatures(reversedAreaBorder))
        getGeoJsonSource(SERVICE_AREA_SOURCE_ID[3])
            .setGeoJson(FeatureCollection.fromFeatures(areaForbiddenList))
        getGeoJsonSource(SERVICE_AREA_SOURCE_ID[4])
            .setGeoJson(FeatureCollection.fromFeatures(areaForbiddenBorderList))
        // outside area as one polygon with the service areas as holes
        getGeoJsonSource(SERVICE_AREA_SOURCE_ID[5])
            .setGeoJson(Polygon.fromOuterInner(outsideArea, areaFeatureBorderList))
        getGeoJsonSource(SERVICE_AREA_SOURCE_ID[6])
            .setGeoJson(FeatureCollection.fromFeatures(reversedAreaBorder))
    }

    /**
     * The pickup circle is optional and the deposit circle is always drawn; both share one list
     * despite its name. The camera fits pickup, deposit and every route point, facing north with
     * padding 200.
     */
    fun updateSummaryContent(data: TripEnded) {
        val allPoints = arrayListOf<Point>()
        val deposit = arrayListOf<Feature>()
        val routePart = data.route
        val routePoints = routePoints(routePart)
        val pickup = data.pickup
        pickup?.let {
            allPoints.add(it.location)
            deposit.add(it.location.createMapFeatureSimple())
        }
        allPoints.add(data.deposit.location)
        deposit.add(data.deposit.location.createMapFeatureSimple())
        // show all the route
        allPoints.addAll(routePoints)
        // apply to map
        updateLineSources(SOURCE_SUMMARY[0], routePoints)
        updateSourceFeatures(SOURCE_SUMMARY[1], deposit)
        moveCameraPosition(points = allPoints, animate = true, padding = 200, bearing = 0.0)
    }

    /**
     * A null direction leaves the current line; otherwise the navigation line source takes the
     * prepared polylineSource as is. The stored trip is left unchanged.
     */
    fun updateNavigationRoute(data: MapDataDirection?) {
        data?.let {
            getGeoJsonSource(NAVIGATE_SOURCE_ID[0]).setGeoJson(it.polylineSource)
        }
    }

    /**
     * Single-point overload; animate defaults to null and is passed through to CameraManager
     * unchanged.
     */
    fun moveCameraPosition(
        point: Point,
        animate: Boolean? = null,
        padding: Int? = null,
        zoom: Double? = null,
        bearing: Double? = null
    ) = CameraManager.moveCameraPosition(
        mapboxMap,
        point,
        insets,
        padding,
        animate,
        zoom,
        bearing
    )

    /**
     * The manager is created when the Builder is, so setInitLocation can flag it before build.
     * Each build call adds all images, sources and layers to the style again.
     */
    class Builder(
        private val context: Context,
        private val mapboxMap: MapboxMap,
        private val style: Style,
    ) {

        private var initLocation: Location? = null
        private val mapManager = MapManager(mapboxMap, style)

        // Hides the logo, compass and attribution and removes the shove (two-finger tilt) gesture
        // listener as soon as the Builder exists.
        init {
            // init map component
            mapboxMap.uiSettings.isLogoEnabled = false // mapboxMap.logo
            mapboxMap.uiSettings.isCompassEnabled = false // mapboxMap.compass
            mapboxMap.uiSettings.isAttributionEnabled = false // mapboxMap.attribution
            // disable gestures that we don't currently care about
            mapboxMap.gesturesManager.removeShoveGestureListener()
        }


        // Adds a new source under the given id for every call, so two layers can share a source
        // only when the source is added directly, as for the pickup and parking icon layers.
        private fun addFillLayer(
            layer: String,
            source: String,
            properties: Array<PropertyValue<*>>,
        ) {
            style.addSource(GeoJsonSource(source))
            val l = FillLayer(layer, source).withProperties(*properties)
            addLayer(l)
        }

        // Registers the drawables under fixed image names before any layer is added.
        private fun addImages(){
            style.addImage("icon_name_area", context, R.drawable.ic_map_area)
            style.addImage("icon_name_stack_empty", context, R.drawable.ic_map_stack_empty)
            style.addImage("icon_name_stack", context, R.drawable.ic_map_stack)
            style.addImage("icon_name_bike", context, R.drawable.ic_map_bike)
            style.addImage("name_icon_destination", context, R.drawable.ic_map_circle)
            style.addImage("icon_name_parking", context, R.drawable.ic_map_parking)
        }

        // Order matters: images, sources and layers, then the activated location component, then
        // the camera and normal mode. The fixed fallback coordinates are used whenever no initial
        // location was given.
        fun build(): MapManager {
            addImages()
            // add all layer
            addAllLayers()
            // init location
            initLocationComponent()
            // center at start on valid position
            val startPoint = if (initLocation != null) {
                ZoovLog.MAP.i("Using last known location to set camera")
                (initLocation?.toPoint() ?: {
                    ZoovLog.MAP.i("Unable to get last known location to set camera")
                    Point.fromLngLat(
                        2.3486917,
                        48.8534012
                    )
                }.invoke())
            } else {
                ZoovLog.MAP.i("Unable to get last known location to set camera")
                Point.fromLngLat(
                    2.3486917,
                    48.8534012
                )
            }
            mapManager.moveCameraPosition(startPoint)
            mapManager.setNormalMode()
            return mapManager
        }

        // Records the id so hideAllLayers can reach it. Without layerAbove the layer goes on top
        // of the stack, so the call order in addAllLayers sets drawing order, with later groups
        // drawn above earlier ones.
        private fun addLayer(layer: Layer, layerAbove: String? = null) {
            mapManager.layerIds.add(layer.id)
            if (layerAbove == null) {
                style.addLayer(layer)
            } else style.addLayerAbove(layer, layerAbove)
        }

        // Same pattern as addFillLayer: a new source per call, then a line layer registered
        // through addLayer.
        private fun addLineLayer(
            layer: String,
            source: String,
            properties: Array<PropertyValue<*>>,
        ) {
            style.addSource(GeoJsonSource(source))
            val l = LineLayer(layer, source).withProperties(*properties)
            addLayer(l)
        }

        // Same pattern again for symbol layers; shared-source symbol layers are added by hand
        // instead.
        private fun addSymbolLayer(
            layer: String,
            source: String,
            properties: Array<PropertyValue<*>>,
        ) {
            style.addSource(GeoJsonSource(source))
            val l = SymbolLayer(layer, source).withProperties(*properties)
            addLayer(l)
        }

        // Addition order sets z-order within the group: area fill, border and icon, then the
        // outside area, then forbidden fill and border above it, and pickups on top.
        private fun addServiceAreaLayers() {
            // service area polygon
            addFillLayer(
                SERVICE_AREA_ID[0],
                SERVICE_AREA_SOURCE_ID[0],
                MapLayerStyleServiceArea.getStyleFill(context)
            )
            addLineLayer(
                SERVICE_AREA_ID[1],
                SERVICE_AREA_SOURCE_ID[1],
                MapLayerStyleServiceArea.getStyleLine(context)
            )
            addSymbolLayer(
                SERVICE_AREA_ID[2],
                SERVICE_AREA_SOURCE_ID[2],
                MapLayerStyleServiceArea.getStyleIcon()
            )
            addFillLayer(
                SERVICE_AREA_ID[5],
                SERVICE_AREA_SOURCE_ID[5],
                MapLayerStyleServiceAreaReversed.styleFill
            )
            addLineLayer(
                SERVICE_AREA_ID[6],
                SERVICE_AREA_SOURCE_ID[6],
                MapLayerStyleServiceAreaReversed.getStyleLine(context)
            )
            addFillLayer(
                SERVICE_AREA_ID[3],
                SERVICE_AREA_SOURCE_ID[3],
                MapLayerStyleForbiddenArea.getStyleFill()
            )
            addLineLayer(
                SERVICE_AREA_ID[4],
                SERVICE_AREA_SOURCE_ID[4],
                MapLayerStyleForbiddenArea.getStyleLine(context)
            )
            // pickups layers
            style.addSource(GeoJsonSource(PICKUP_SOURCE_ID[0]))
            addLayer(
                SymbolLayer(PICKUP_ID[0], PICKUP_SOURCE_ID[0])
                    .withProperties(*MapLayerStylePickups.getStyleNormal())
            )
            addLayer(
                CircleLayer(PICKUP_ID[1], PICKUP_SOURCE_ID[0])
                    .withProperties(*MapLayerStylePickups.getStyleDot(context))
            )
        }

        // The default location engine is off, so positions arrive only through forceLocationUpdate
        // in onLocationChanged. Activation has to come before setting the enabled flag and calling
        // onStart.
        private fun initLocationComponent() {
            val customLocationComponentOptions = LocationComponentOptions.createFromAttributes(
                appCtx,
                R.style.AppTheme_mapbox_LocationComponent
            )
            val locationComponentActivationOptions =
                LocationComponentActivationOptions.builder(
                    appCtx,
                    style
                )
                    .useDefaultLocationEngine(false)
                    .locationComponentOptions(customLocationComponentOptions)
                    .build()

            val locationComponent = mapManager.locationComponent
            // Activate with options
            locationComponent.activateLocationComponent(locationComponentActivationOptions)
            // Enable to make component visible
            locationComponent.isLocationComponentEnabled = true
            locationComponent.onStart()
        }

        // Booked lines first, then markers, so markers draw above the lines.
        private fun addBookedLayers() {
            // booked polyLine
            addLineLayer(
                BOOK_ID[0],
                BOOK_SOURCE_ID[0],
                MapLayerStyleTrip.getStyleWalking(context)
            )
            addLineLayer(
                BOOK_ID[1],
                BOOK_SOURCE_ID[1],
                MapLayerStyleTrip.getStyleCycling(context)
            )
            // marker
            addSymbolLayer(
                BOOK_ID[2],
                BOOK_SOURCE_ID[2],
                MapLayerStyleTrip.styleDestinationCircle
            )
            addSymbolLayer(
                BOOK_ID[3],
                BOOK_SOURCE_ID[3],
                MapLayerStyleTrip.styleBikeStack
            )
        }

        // The annotation layer is added last, so callouts draw above the estimate lines, critical
        // area, markers and pickups.
        private fun addEstimateLayers() {
            // polylines
            addLineLayer(
                ESTIMATE_ID[0],
                ESTIMATE_SOURCE_ID[0],
                MapLayerStyleTrip.getStyleWalking(context)
            )
            addLineLayer(
                ESTIMATE_ID[1],
                ESTIMATE_SOURCE_ID[1],
                MapLayerStyleTrip.getStyleCycling(context)
            )
            // Critical area
            addFillLayer(
                LAYER_ESTIMATE_CRITICAL_AREA,
                ESTIMATE_SOURCE_ID[2],
                MapLayerStyleCriticalArea.getStyleFill(context)
            )
            addLineLayer(
                ESTIMATE_ID[3],
                ESTIMATE_SOURCE_ID[3],
                MapLayerStyleCriticalArea.getStyleLine(context)
            )
            // marker
            addSymbolLayer(
                ESTIMATE_ID[4],
                ESTIMATE_SOURCE_ID[4],
                MapLayerStyleTrip.styleDestinationCircle
            )
            addSymbolLayer(
                ESTIMATE_ID[5],
                ESTIMATE_SOURCE_ID[5],
                MapLayerStyleTrip.styleBikeStack
            )
            // pickups
            addSymbolLayer(
                LAYER_ESTIMATE_PICKUPS,
                ESTIMATE_SOURCE_ID[6],
                MapLayerStylePickups.getStyleNormal()
            )
            // annotations
            addSymbolLayer(
                ESTIMATE_ID[7],
                ESTIMATE_SOURCE_ID[7],
                MapLayerStyleTrip.styleAnnotation
            )
        }

        // The parking sources use literal ids equal to NAVIGATE_SOURCE_ID entries 3 to 5; the icon
        // source is added by hand like the pickup source.
        private fun addNavigateLayers() {
            // polyline
            addLineLayer(
                NAVIGATE_ID[0],
                NAVIGATE_SOURCE_ID[0],
                MapLayerStyleTrip.getStyleCycling(context)
            )
            // marker
            addSymbolLayer(
                NAVIGATE_ID[1],
                NAVIGATE_SOURCE_ID[1],
                MapLayerStyleTrip.styleDestinationCircle
            )
            addSymbolLayer(
                NAVIGATE_ID[2],
                NAVIGATE_SOURCE_ID[2],
                MapLayerStyleTrip.styleBikeStack
            )
            addFillLayer(
                NAVIGATE_ID[3],
                "SOURCE_NAVIGATE_PARKING_AREA",
                MapLayerStylePickups.getStyleFill(context)
            )
            addLineLayer(
                NAVIGATE_ID[4],
                "SOURCE_NAVIGATE_PARKING_BORDER",
                MapLayerStylePickups.getStyleLine(context)
            )
            style.addSource(GeoJsonSource("SOURCE_NAVIGATE_PARKING_ICON"))
            addLayer(
                SymbolLayer(NAVIGATE_ID[5], "SOURCE_NAVIGATE_PARKING_ICON")
                    .withProperties(*MapLayerStylePickups.getStyleNormal())
            )
        }

        // One route line and one circle layer for the summary endpoints.
        private fun addSummaryLayers() {
            // polyline
            addLineLayer(
                SUMMARY_ID[0],
                SOURCE_SUMMARY[0],
                MapLayerStyleTrip.getStyleCycling(context)
            )
            // marker
            addSymbolLayer(
                SUMMARY_ID[1],
                SOURCE_SUMMARY[1],
                MapLayerStyleTrip.styleDestinationCircle
            )
        }

        // Reuses the service-area fill and border styles for the reroute polygon layers.
        private fun addRerouteLayers() {
            // polygon
            addFillLayer(
                REROUTE_ID[0],
                SOURCE_REROUTE[0],
                MapLayerStyleServiceArea.getStyleFill(context)
            )
            addLineLayer(
                REROUTE_ID[1],
                SOURCE_REROUTE[1],
                MapLayerStyleServiceArea.getStyleLine(context)
            )
            // polyline
            addLineLayer(
                REROUTE_ID[2],
                SOURCE_REROUTE[2],
                MapLayerStyleTrip.getStyleCycling(context)
            )
            addSymbolLayer(
                REROUTE_ID[3],
                SOURCE_REROUTE[3],
                MapLayerStyleTrip.styleDestinationCircle
            )
        }

        // Runs every group in sequence, so service-area layers sit lowest and reroute layers
        // highest in the stack.
        private fun addAllLayers() {
            addServiceAreaLayers()
            addEstimateLayers()
            addBookedLayers()
            addNavigateLayers()
            addSummaryLayers()
            addRerouteLayers()
        }

        // Marks the manager as initialised so the first onLocationChanged does not recentre; build
        // already centres on this location.
        fun setInitLocation(location: Location): Builder {
            ZoovLog.MAP.i("Add current location on map initializer <$location>")
            initLocation = location
            mapManager.locationInitialised = true
            return this
        }

        // On every camera move the current bearing is posted to liveDataCompass; postValue hands
        // it to observers on the main thread, keeping only the latest value if several arrive
        // before delivery.
        fun setMainViewModel(viewModel: MainViewModel): Builder {
            mapboxMap.addOnCameraMoveListener(object : MapboxMap.OnCameraMoveListener {
                override fun onCameraMove() {
                    viewModel.liveDataCompass.postValue(mapboxMap.cameraPosition.bearing)
                }
            })
            return this
        }
    }
}
