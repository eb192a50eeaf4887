/*
 * Converts Mapbox and Google Maps coordinates to Android Locations and GeoJSON Points.
 */
package io.quabevan.zoov.utils.extension

import android.location.Location
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.google.android.gms.maps.model.LatLng as GoogleLatLng

fun LatLng.toLocation(): Location {
    // Only latitude and longitude are set; the provider string just labels the source.
    return Location("Mapbox").apply {
        latitude = this@toLocation.latitude
        longitude = this@toLocation.longitude
    }
}
fun LatLng.toPoint(): Point {
    // GeoJSON puts longitude first, so the argument order is swapped.
    return Point.fromLngLat(longitude, latitude)
}

fun GoogleLatLng.toPoint(): Point {
    return Point.fromLngLat(longitude, latitude)
}


fun GoogleLatLng.toLocation(): Location {
    return Location("Google Maps").apply {
        latitude = this@toLocation.latitude
        longitude = this@toLocation.longitude
    }
}
