// Stand-in for the Mapbox Maps SDK's OnMapReadyCallback (the SDK's map needs its native renderer).
package com.mapbox.mapboxsdk.maps

fun interface OnMapReadyCallback {
    fun onMapReady(mapboxMap: MapboxMap)
}
