/*
 * Converts a Mapbox GeoJSON Point into a Mapbox LatLng or an Android Location.
 */
package io.quabevan.zoov.utils.extension

import android.location.Location
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng

fun Point.toLatLng(): LatLng {
    return LatLng(latitude(), longitude())
}

fun Point.toAndroidLocation(): Location {
    // The provider name is just a label; only latitude and longitude are set.
    return Location("Zoov").also {
        it.latitude = latitude()
        it.longitude = longitude()
    }
}
