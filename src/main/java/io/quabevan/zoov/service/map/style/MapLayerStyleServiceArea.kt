/*
 * Builds the fill, outline and icon properties for service areas. The icon and the area take over
 * from each other at different zooms. The icon shows when zoomed far out and vanishes near zoom
 * 9.5. The area fades in from zoom 7, is fully shown from 12 to 13 and fades out again by 15.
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
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStyleServiceArea
{
    // Linear ramp that gives 0 at zoom 7 and 0.4 at zoom 9, holds 1 from zoom 12 to 13, then gives
    // 0.5 at zoom 14 and 0 at 15 and above.
    fun defaultStyleOpacity() = interpolate(
        linear(), zoom(),
        stop(Const.STYLE_ZOOM_7,  0.0f),
        stop(Const.STYLE_ZOOM_12, 1.0f),
        stop(Const.STYLE_ZOOM_13, 1.0f),
        stop(Const.STYLE_ZOOM_15, 0.0f)
    )

    fun getStyleFill(context: Context): Array<PropertyValue<*>> = arrayOf(
        fillColor(ContextCompat.getColor(context, R.color.color_map_primary_alpha)),
        fillOpacity(defaultStyleOpacity())
    )

    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
        lineCap("round"),
        lineJoin("round"),
        lineWidth(1f),
        lineColor(ContextCompat.getColor(context, R.color.color_map_primary)),
        lineOpacity(defaultStyleOpacity())
    )

    // Icon opacity holds at 1 until zoom 9.4 and drops to 0 within a tenth of a zoom step (0.5 at
    // 9.45), which is close to a hard switch. At zoom 9 the icon is at 1 while the area is at 0.4,
    // so both show for a while. The 9.4 and 9.5 stops sit between 7 and 12 because interpolate
    // stops must be in ascending zoom order.
    fun getStyleIcon(): Array<PropertyValue<*>> = arrayOf(
        iconSize(Const.ICON_SIZE_AREA),
        iconImage(Const.ICON_NAME_AREA),
        iconAllowOverlap(true),
        iconOpacity
        (
            interpolate
            (
                linear(), zoom(),
                stop(Const.STYLE_ZOOM_7,  1.0f),
                stop(9.4f,                1.0f),
                stop(9.5f,                0.0f),
                stop(Const.STYLE_ZOOM_12, 0.0f),
                stop(Const.STYLE_ZOOM_13, 0.0f),
                stop(Const.STYLE_ZOOM_15, 0.0f)
            )
        )
    )
}
