// Stand-in for the Mapbox Maps SDK's CameraUpdate (the SDK's map needs its native renderer): a change
// of camera, worked out against the map it is applied to.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.maps.MapboxMap

interface CameraUpdate {
    fun getCameraPosition(mapboxMap: MapboxMap): CameraPosition
}
