/*
 * Supplies Mapbox property arrays for showing a trip: a dashed walking line, a solid cycling line,
 * and symbol styles for a bike stack, a destination icon and annotations. Line styles take a
 * Context so they can resolve colour resources. Symbol styles are getters that build a new array
 * on each read. The annotation style reads its icon name and anchor from each feature's own
 * properties, so the data attached to a feature decides how it looks.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineDasharray
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStyleTrip {
    /**
     * Dash lengths are measured in line widths, so at width 1 this draws dashes of 3 px separated
     * by 1 px gaps.
     */
    fun getStyleWalking(context: Context): Array<PropertyValue<*>> = arrayOf(
            lineWidth(1f),
            lineColor(ContextCompat.getColor(context, R.color.color_map_purple)),
            lineDasharray(arrayOf(3f, 1f))
    )

    /**
     * This starts from the shared Const.defaultBikeStackIconStyle and adds a 1.1 scale. Overlap is
     * allowed so that the icon is still drawn when it collides with other symbols.
     */
    val styleBikeStack: Array<PropertyValue<*>>
        get() = arrayOf(
            Const.defaultBikeStackIconStyle,
            iconSize(1.1f),
            iconAllowOverlap(true)
        )

    val styleDestinationCircle: Array<PropertyValue<*>>
        get() = arrayOf(
            iconImage("name_icon_destination"),
            iconSize(1f),
            iconAllowOverlap(true)
        )

    fun getStyleCycling(context: Context): Array<PropertyValue<*>> = arrayOf(
            lineCap(Property.LINE_CAP_ROUND),
            lineJoin(Property.LINE_JOIN_ROUND),
            lineWidth(3f),
            lineColor(ContextCompat.getColor(context, R.color.color_map_primary))
    )

    /**
     * Icon name and anchor are read from each feature's properties at render time. The offset of
     * -10 on the y axis lifts the icon up by ten units.
     */
    val styleAnnotation: Array<PropertyValue<*>>
        get() = arrayOf(
            iconImage(get("icon_custom_name")),
            iconAnchor(get("icon_custom_anchor")),
            iconOffset(arrayOf(0f, -10f)),
            iconAllowOverlap(true)
        )
}
