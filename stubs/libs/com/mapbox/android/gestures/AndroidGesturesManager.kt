// Stand-in for Mapbox's gestures library AndroidGesturesManager (used by the Maps SDK, whose map needs
// its native renderer): the stand-in map handles no gestures, so there is none to remove.
package com.mapbox.android.gestures

class AndroidGesturesManager {
    fun removeShoveGestureListener() {}
}
