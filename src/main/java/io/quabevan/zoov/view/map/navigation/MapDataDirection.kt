/*
 * Holds the state of a route being followed: the source line, a simplified point list, the route
 * in use, the estimated arrival and whether the route may be recomputed. Assigning
 * polylineSimplified recomputes the per-segment distances and their total, and both can only be
 * set from inside the class.
 */
package io.quabevan.zoov.view.map.navigation

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.LineString
import io.quabevan.zoov.model.directions.Route
import io.quabevan.zoov.utils.extension.forEachSegment
import java.util.Date

class MapDataDirection {
    var polylineSource: LineString? = null
    var polylineSimplified: List<LatLng>? = null
        set(value) {
            field = value
            // Must run before the sum below, because it is what fills polylineDistance.
            computeDistances(value)

            // When no segment distances are produced, polylineDistance is null, so the total
            // becomes null rather than its initial 0f.
            polylineTotalDistance = polylineDistance?.sum()
        }
    var polylineDistance: List<Float>? = null // distance between each of the points
        private set
    var directionInUse: Route? = null
    var estimatedArrivalTime: Date? = null
    var polylineTotalDistance: Float? = 0f
        private set
    var canRecomputeRoute = true
    var calculationTime = Date()


    private fun computeDistances(polyline: List<LatLng>?) {
        val distances = mutableListOf<Float>()

        polyline?.forEachSegment { segmentStart, segmentEnd ->
            val results = FloatArray(1)
            // Writes the distance in meters into results[0]; for example, two points about 0.001
            // degrees of latitude apart give roughly 111 m.
            Location.distanceBetween(
                    segmentStart.latitude,
                    segmentStart.longitude,
                    segmentEnd.latitude,
                    segmentEnd.longitude,
                    results)
            val distanceBetween = results[0]
            distances += distanceBetween
        }

        this.polylineDistance = if (distances.isEmpty()) null else distances
    }
}
