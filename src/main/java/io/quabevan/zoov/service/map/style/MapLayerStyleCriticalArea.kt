/*
 * Builds the fill and outline properties for critical areas, and both share one zoom-driven
 * opacity so the area stays hidden until the map is zoomed in close.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.style.expressions.Expression.interpolate
import com.mapbox.mapboxsdk.style.expressions.Expression.linear
import com.mapbox.mapboxsdk.style.expressions.Expression.stop
import com.mapbox.mapboxsdk.style.expressions.Expression.zoom
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStyleCriticalArea
{
    // Opacity stays 0 through zoom 13 and rises linearly to 1 at zoom 15, for example 0.5 at zoom
    // 14. Outside the first and last stops the end values hold, so zoom 18 stays at 1. Each call
    // builds a new expression.
    fun defaultStyleOpacity() = interpolate(
        linear(), zoom(),
        stop(Const.STYLE_ZOOM_7,  0.0f),
        stop(Const.STYLE_ZOOM_12, 0.0f),
        stop(Const.STYLE_ZOOM_13, 0.0f),
        stop(Const.STYLE_ZOOM_15, 1.0f)
    )

    // The context is used only to resolve colour resources, here and in getStyleLine.
    fun getStyleFill(context: Context): Array<PropertyValue<*>> = arrayOf(
        fillColor(ContextCompat.getColor(context, R.color.color_map_orange_alpha)),
        fillOpacity(defaultStyleOpacity())
    )

    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
        lineCap("round"),
        lineJoin("round"),
        lineWidth(1f),
        lineColor(ContextCompat.getColor(context, R.color.color_map_orange)),
        lineOpacity(defaultStyleOpacity())
    )
}
