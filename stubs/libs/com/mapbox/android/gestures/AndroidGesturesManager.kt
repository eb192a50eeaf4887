// Stand-in for Mapbox's gestures library AndroidGesturesManager (used by the Maps SDK, whose map needs
// its native renderer): records which gestures are still handled.
package com.mapbox.android.gestures

class AndroidGesturesManager {
    var shoveEnabled = true
        private set

    fun removeShoveGestureListener() {
        shoveEnabled = false
    }
}
