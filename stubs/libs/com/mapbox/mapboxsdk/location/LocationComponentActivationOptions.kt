// Stand-in for the Mapbox Maps SDK's LocationComponentActivationOptions (the SDK's map needs its
// native renderer): what the location component is activated with.
package com.mapbox.mapboxsdk.location

import android.content.Context
import com.mapbox.mapboxsdk.maps.Style

class LocationComponentActivationOptions private constructor(
    val style: Style,
    val useDefaultLocationEngine: Boolean,
    val locationComponentOptions: LocationComponentOptions?
) {
    class Builder internal constructor(private val style: Style) {
        private var useDefault = true
        private var options: LocationComponentOptions? = null

        fun useDefaultLocationEngine(use: Boolean) = apply { useDefault = use }
        fun locationComponentOptions(options: LocationComponentOptions) = apply { this.options = options }
        fun build() = LocationComponentActivationOptions(style, useDefault, options)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, style: Style) = Builder(style)
    }
}
