// Stand-in for the Mapbox Maps SDK's LatLng (the SDK's map needs its native renderer): a position.
package com.mapbox.mapboxsdk.geometry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

@Parcelize
data class LatLng(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable {

    /** Great-circle distance in metres (haversine on a sphere of the WGS84 equatorial radius). */
    fun distanceTo(other: LatLng): Double {
        val lat1 = Math.toRadians(latitude)
        val lat2 = Math.toRadians(other.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(other.longitude - longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * 6378137.0 * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }
}
