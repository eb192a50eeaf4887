// Stand-in for the Mapbox Maps SDK's LatLngBounds (the SDK's map needs its native renderer): a box
// given by its north, east, south and west edges.
package com.mapbox.mapboxsdk.geometry

data class LatLngBounds(
    val latitudeNorth: Double,
    val longitudeEast: Double,
    val latitudeSouth: Double,
    val longitudeWest: Double
) {
    val northEast: LatLng get() = LatLng(latitudeNorth, longitudeEast)
    val northWest: LatLng get() = LatLng(latitudeNorth, longitudeWest)
    val center: LatLng get() = LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2)

    companion object {
        @JvmStatic
        fun from(latNorth: Double, lonEast: Double, latSouth: Double, lonWest: Double) =
            LatLngBounds(latNorth, lonEast, latSouth, lonWest)
    }
}
