/*
 * Builds the Mapbox property sets for a fill layer and its outline, both drawn from one shared
 * zoom-based opacity curve so that they fade in together. The fill paints a named pattern image,
 * and the outline is a thin red line with round caps and joins. Callers apply the returned arrays
 * to their own layers.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.interpolate
import com.mapbox.mapboxsdk.style.expressions.Expression.linear
import com.mapbox.mapboxsdk.style.expressions.Expression.stop
import com.mapbox.mapboxsdk.style.expressions.Expression.zoom
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillPattern
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStyleServiceAreaReversed {

    // Hidden up to zoom 13, fully visible from zoom 15
    private fun defaultStyleOpacity(): Expression =
        interpolate(
                linear(),
                zoom(),
                stop(7f, 0f),
                stop(12f, 0f),
                stop(13f, 0f),
                stop(15f, 1f)
        )

    /**
     * The getter builds a new array on each read. The pattern is looked up by image name, so it is
     * drawn only if the map style has an image registered under that name.
     */
    val styleFill: Array<PropertyValue<*>>
        get() = arrayOf(
                fillPattern("wide-diagonal-lines-blk322"),
                fillOpacity(
                        defaultStyleOpacity()
                )
        )

    /**
     * This takes a Context because the colour comes from a resource. It uses the same opacity
     * curve as styleFill, so the outline appears at the same zoom as the fill.
     */
    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
            lineCap(Property.LINE_CAP_ROUND),
            lineJoin(Property.LINE_JOIN_ROUND),
            lineWidth(1f),
            lineColor(ContextCompat.getColor(context, R.color.color_map_red)),
            lineOpacity(defaultStyleOpacity())
    )
}
