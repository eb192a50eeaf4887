/*
 * Converts an Android Location into a float list, a Mapbox GeoJSON Point and a Google Maps LatLng.
 */
package io.quabevan.zoov.utils.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point

/**
 * Longitude comes first, matching GeoJSON order, and both values lose precision as Float.
 */
fun Location.toArray(): ArrayList<Float> {
    return arrayListOf(longitude.toFloat(), latitude.toFloat())
}

fun Location.toPoint(): Point {
    return Point.fromLngLat(longitude, latitude);
}

fun Location.locationToLatLng(): LatLng {
    return LatLng(latitude, longitude)
}
