// Stand-in for the Mapbox Maps SDK's VisibleRegion (the SDK's map needs its native renderer): the
// part of the map the camera shows.
package com.mapbox.mapboxsdk.geometry

class VisibleRegion(val latLngBounds: LatLngBounds)
