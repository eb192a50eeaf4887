// Stand-in for the Mapbox Maps SDK's LocationComponentActivationOptions (the SDK's map needs its
// native renderer): what the location component is activated with.
package com.mapbox.mapboxsdk.location

import android.content.Context
import com.mapbox.mapboxsdk.maps.Style

class LocationComponentActivationOptions private constructor() {
    class Builder internal constructor() {
        fun useDefaultLocationEngine(use: Boolean) = this
        fun locationComponentOptions(options: LocationComponentOptions) = this
        fun build() = LocationComponentActivationOptions()
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, style: Style) = Builder()
    }
}
