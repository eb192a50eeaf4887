package io.quabevan.zoov.service.map

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Once a framing animation ends, eases the zoom out slightly so the framed content does not touch
 * the edges.
 */
class SlightUnZoomCallback(private val mapboxMap: MapboxMap) : MapboxMap.CancelableCallback {

    override fun onCancel() {}

    override fun onFinish() {
        val position = mapboxMap.cameraPosition
        mapboxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder(position).zoom(position.zoom - UN_ZOOM).build()
            )
        )
    }

    companion object {
        private const val UN_ZOOM = 0.3
    }
}
