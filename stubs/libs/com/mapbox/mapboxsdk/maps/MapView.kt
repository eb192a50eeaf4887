// Stand-in for the Mapbox Maps SDK's MapView (the SDK draws through its native renderer): a plain
// view that draws nothing. It holds one MapboxMap (camera, style, listeners kept as state), hands it
// to getMapAsync callers on the main thread, and turns a tap on itself into a map click at the tapped
// position.
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class MapView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val map = MapboxMap(this)
    private var destroyed = false

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) callback.onMapReady(map)
        }
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onLowMemory() {}
    fun onSaveInstanceState(outState: Bundle) {}
    fun onDestroy() {
        destroyed = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            map.dispatchClick(map.projection.fromScreenLocation(PointF(event.x, event.y)))
        }
        return true
    }
}
