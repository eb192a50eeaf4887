// Stand-in for the Mapbox Maps SDK's LocationComponent (the SDK's map needs its native renderer): the
// rider's position puck, kept as state (last location, render and camera modes) and fed by the app.
package com.mapbox.mapboxsdk.location

import android.location.Location
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode

class LocationComponent internal constructor() {

    var isLocationComponentEnabled = false
    var lastKnownLocation: Location? = null
        private set
    var renderMode: Int = RenderMode.NORMAL
    var cameraMode: Int = CameraMode.NONE

    fun activateLocationComponent(options: LocationComponentActivationOptions) {
    }

    fun onStart() {}

    fun forceLocationUpdate(location: Location?) {
        if (location != null) lastKnownLocation = location
    }

    fun setCameraMode(
        cameraMode: Int,
        transitionDuration: Long,
        zoom: Double?,
        bearing: Double?,
        tilt: Double?,
        listener: Any?
    ) {
        this.cameraMode = cameraMode
    }
}
