// Stand-in for the Mapbox Maps SDK's MapboxMap (the SDK's map needs its native renderer): keeps the
// camera, the style and the listeners as state and draws nothing. Camera changes apply at once (an
// animation ends immediately) and tell the move and idle listeners as the SDK does. A real map opens
// at the camera its style gives; this one has no style, so it opens at street level (zoom 16), where
// a pin's pixels from the camera's centre count as metres, not as the whole world's degrees.
package com.mapbox.mapboxsdk.maps

import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.View
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

class MapboxMap internal constructor(private val view: View) {

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng): Boolean
    }

    fun interface OnMapLongClickListener {
        fun onMapLongClick(point: LatLng): Boolean
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    interface CancelableCallback {
        fun onCancel()
        fun onFinish()
    }

    var cameraPosition: CameraPosition = CameraPosition.Builder().zoom(16.0).tilt(0.0).bearing(0.0).build()
        private set

    val uiSettings = UiSettings()
    val gesturesManager = AndroidGesturesManager()
    val locationComponent = LocationComponent()
    val projection = Projection(this)

    var style: Style? = null
        private set

    internal val width: Int get() = view.width
    internal val height: Int get() = view.height

    private val clickListeners = mutableListOf<OnMapClickListener>()
    private val idleListeners = mutableListOf<OnCameraIdleListener>()
    private val moveListeners = mutableListOf<OnCameraMoveListener>()

    fun setStyle(builder: Style.Builder, callback: Style.OnStyleLoaded) {
        val loaded = Style()
        style = loaded
        Handler(Looper.getMainLooper()).post { callback.onStyleLoaded(loaded) }
    }

    fun moveCamera(update: CameraUpdate) = applyCamera(update, null)

    fun animateCamera(update: CameraUpdate) = applyCamera(update, null)

    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) = applyCamera(update, callback)

    private fun applyCamera(update: CameraUpdate, callback: CancelableCallback?) {
        cameraPosition = update.getCameraPosition(this)
        moveListeners.toList().forEach { it.onCameraMove() }
        callback?.onFinish()
        idleListeners.toList().forEach { it.onCameraIdle() }
    }

    fun addOnMapClickListener(listener: OnMapClickListener) { clickListeners.add(listener) }
    fun removeOnMapClickListener(listener: OnMapClickListener) { clickListeners.remove(listener) }
    fun addOnMapLongClickListener(listener: OnMapLongClickListener) {}
    fun removeOnMapLongClickListener(listener: OnMapLongClickListener) {}
    fun addOnCameraIdleListener(listener: OnCameraIdleListener) { idleListeners.add(listener) }
    fun removeOnCameraIdleListener(listener: OnCameraIdleListener) { idleListeners.remove(listener) }
    fun addOnCameraMoveListener(listener: OnCameraMoveListener) { moveListeners.add(listener) }
    fun removeOnCameraMoveListener(listener: OnCameraMoveListener) { moveListeners.remove(listener) }

    /**
     * Features of the given layers' sources drawn inside [box] (screen pixels): point features whose
     * position projects into the box, from visible layers only.
     */
    fun queryRenderedFeatures(box: RectF, vararg layerIds: String): List<Feature> {
        val style = style ?: return emptyList()
        return layerIds.mapNotNull { style.getLayer(it) }
            .filter { it.visibility.value != Property.NONE }
            .mapNotNull { layer -> layer.sourceId?.let { style.getSourceAs<GeoJsonSource>(it) } }
            .flatMap { it.featureCollection.features().orEmpty() }
            .filter { feature ->
                val point = feature.geometry() as? Point ?: return@filter false
                val screen = projection.toScreenLocation(LatLng(point.latitude(), point.longitude()))
                box.contains(screen.x, screen.y)
            }
    }

    /** A tap on the map at [point]: listeners are asked in turn until one consumes it. */
    internal fun dispatchClick(point: LatLng) {
        clickListeners.toList().firstOrNull { it.onMapClick(point) }
    }
}

class UiSettings internal constructor() {
    var isLogoEnabled = true
    var isCompassEnabled = true
    var isAttributionEnabled = true
}
