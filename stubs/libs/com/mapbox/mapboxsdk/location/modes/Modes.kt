// Stand-in for the Mapbox Maps SDK's location modes (the SDK's map needs its native renderer).
package com.mapbox.mapboxsdk.location.modes

object CameraMode {
    const val NONE = 8
    const val TRACKING_GPS = 34
}

object RenderMode {
    const val NORMAL = 18
    const val COMPASS = 4
    const val GPS = 8
}
