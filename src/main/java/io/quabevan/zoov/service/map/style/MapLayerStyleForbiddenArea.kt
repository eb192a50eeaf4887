/*
 * Builds the fill and outline properties for forbidden areas. The fill paints a repeating image
 * pattern rather than a colour, and the fill and outline share one zoom-driven opacity.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.style.expressions.Expression.interpolate
import com.mapbox.mapboxsdk.style.expressions.Expression.linear
import com.mapbox.mapboxsdk.style.expressions.Expression.stop
import com.mapbox.mapboxsdk.style.expressions.Expression.zoom
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillPattern
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStyleForbiddenArea
{
    // Opacity is 0 up to zoom 12, ramps linearly to 1 at zoom 13 (0.5 at zoom 12.5) and stays at 1
    // from there on. Forbidden areas therefore start showing one zoom step earlier than critical
    // areas.
    fun defaultStyleOpacity() = interpolate(
        linear(), zoom(),
        stop(Const.STYLE_ZOOM_7,  0.0f),
        stop(Const.STYLE_ZOOM_12, 0.0f),
        stop(Const.STYLE_ZOOM_13, 1.0f),
        stop(Const.STYLE_ZOOM_15, 1.0f)
    )

    // The pattern refers to an image by name, so an image with that exact name must be added to
    // the map style for the fill to be drawn.
    fun getStyleFill(): Array<PropertyValue<*>> = arrayOf(
        fillPattern(Const.FORBIDDEN_AREA_BACKGROUND),
        fillOpacity(defaultStyleOpacity())
    )

    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
        lineCap("round"),
        lineJoin("round"),
        lineWidth(1f),
        lineColor(ContextCompat.getColor(context, R.color.color_map_red)),
        lineOpacity(defaultStyleOpacity())
    )
}
