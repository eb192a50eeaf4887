// Stand-in for the Mapbox Maps SDK's LocationComponentOptions (the SDK's map needs its native
// renderer).
package com.mapbox.mapboxsdk.location

import android.content.Context

class LocationComponentOptions private constructor() {
    companion object {
        @JvmStatic
        fun createFromAttributes(context: Context, styleRes: Int) = LocationComponentOptions()
    }
}
