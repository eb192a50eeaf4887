/*
 * Builds the properties for the pickup layers: an icon layer and a dot layer for pickup points,
 * plus a fill and an outline for pickup zones. The icon and dot opacities cross-fade between zoom
 * 12 and 13, so points show as small dots when zoomed out and as typed icons when zoomed in. At
 * zoom 12.5 both are at 0.5. The icon image and its sideways shift come from per-feature
 * properties whose keys are defined in Const.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.interpolate
import com.mapbox.mapboxsdk.style.expressions.Expression.linear
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.expressions.Expression.match
import com.mapbox.mapboxsdk.style.expressions.Expression.stop
import com.mapbox.mapboxsdk.style.expressions.Expression.zoom
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStylePickups
{
    // Reuses the shared icon_type match for the image and allows overlap so that icons close
    // together are all drawn. Opacity is 0 up to zoom 12 and reaches 1 at 13. The icon_offset
    // value shifts an icon right by 10 more units per step, from 20 at 1 to 60 at 5, so a value of
    // 3 gives (40, 0). A value of 0, a missing value or any other value leaves the icon at (0, 0).
    fun getStyleNormal(): Array<PropertyValue<*>> = arrayOf(
        Const.defaultBikeStackIconStyle,
        iconSize(Const.ICON_SIZE_PICKUP),
        iconAllowOverlap(true),
        iconOpacity(
            interpolate
            (
                linear(), zoom(),
                stop(Const.STYLE_ZOOM_7,  0.0f),
                stop(Const.STYLE_ZOOM_12, 0.0f),
                stop(Const.STYLE_ZOOM_13, 1.0f),
                stop(Const.STYLE_ZOOM_15, 1.0f)
            )
        ),
        iconOffset
        (
            match
            (
                Expression.get(Const.MAP_PICKUPS_ICON_OFFSET),
                literal(floatArrayOf(0f, 0f)),
                stop(1, floatArrayOf(20f,  0f)),
                stop(2, floatArrayOf(30f,  0f)),
                stop(3, floatArrayOf(40f,  0f)),
                stop(4, floatArrayOf(50f,  0f)),
                stop(5, floatArrayOf(60f,  0f))
            )
        )
    )

    // Dot opacity rises from 0 at zoom 7 to 1 at zoom 12 (0.6 at zoom 10) and falls back to 0 by
    // zoom 13, the mirror of the icon fade-in in getStyleNormal.
    fun getStyleDot(context: Context): Array<PropertyValue<*>> = arrayOf(
        circleColor(ResourcesCompat.getColor(context.resources, R.color.primary, null)),
        circleOpacity
        (
            interpolate
            (
                linear(), zoom(),
                stop(Const.STYLE_ZOOM_7,  0.0f),
                stop(Const.STYLE_ZOOM_12, 1.0f),
                stop(Const.STYLE_ZOOM_13, 0.0f),
                stop(Const.STYLE_ZOOM_15, 0.0f)
            )
        ),
        circleRadius(4f)
    )

    // No opacity expression is set on the zone fill or on the outline below, so zoom does not fade
    // them. Only the colour resources decide how they look.
    fun getStyleFill(context: Context): Array<PropertyValue<*>> = arrayOf(
        fillColor(ContextCompat.getColor(context, R.color.color_map_yellow_alpha))
    )

    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
        lineCap("round"),
        lineJoin("round"),
        lineWidth(1f),
        lineColor(ContextCompat.getColor(context, R.color.color_map_yellow))
    )
}
