/*
 * Orders map features by the distance from their point geometry to a fixed LatLng, nearest first.
 */
package io.quabevan.zoov.view.map.estimate

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import io.quabevan.zoov.utils.extension.toLatLng

class FeatureDistanceComparator<T>(private val latLng: LatLng) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Each element must be a Feature whose geometry is a Point; anything else throws
        // ClassCastException.
        val p1 = (o1 as Feature).geometry() as Point
        val d1 = p1.toLatLng().distanceTo(latLng)
        val p2 = (o2 as Feature).geometry() as Point
        val d2 = p2.toLatLng().distanceTo(latLng)
        return d1.compareTo(d2)
    }
}
