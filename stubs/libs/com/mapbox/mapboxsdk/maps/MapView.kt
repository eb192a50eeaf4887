// Stand-in for the Mapbox Maps SDK's MapView (the SDK draws through its native renderer): a plain
// view that draws nothing.
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
