// Stand-in for the Mapbox Maps SDK's PropertyFactory (the SDK's map needs its native renderer): makes
// the named layer properties the app sets.
package com.mapbox.mapboxsdk.style.layers

import com.mapbox.mapboxsdk.style.expressions.Expression

object PropertyFactory {
    @JvmStatic fun visibility(value: String) = PropertyValue("visibility", value)
    /**
     * fillColor, lineColor and circleColor keep the colour Int as given here, whereas the Mapbox
     * SDK turns a colour Int into an rgba string value.
     */
    @JvmStatic fun fillColor(value: Int) = PropertyValue("fill-color", value)
    @JvmStatic fun fillOpacity(value: Expression) = PropertyValue("fill-opacity", value)
    @JvmStatic fun fillPattern(value: String) = PropertyValue("fill-pattern", value)
    @JvmStatic fun lineCap(value: String) = PropertyValue("line-cap", value)
    @JvmStatic fun lineJoin(value: String) = PropertyValue("line-join", value)
    @JvmStatic fun lineWidth(value: Float) = PropertyValue("line-width", value)
    @JvmStatic fun lineColor(value: Int) = PropertyValue("line-color", value)
    @JvmStatic fun lineOpacity(value: Float) = PropertyValue("line-opacity", value)
    @JvmStatic fun lineOpacity(value: Expression) = PropertyValue("line-opacity", value)
    @JvmStatic fun lineDasharray(value: Array<Float>) = PropertyValue("line-dasharray", value)
    @JvmStatic fun lineGapWidth(value: Float?) = PropertyValue("line-gap-width", value)
    @JvmStatic fun iconImage(value: String) = PropertyValue("icon-image", value)
    @JvmStatic fun iconImage(value: Expression) = PropertyValue("icon-image", value)
    @JvmStatic fun iconSize(value: Float) = PropertyValue("icon-size", value)
    @JvmStatic fun iconAllowOverlap(value: Boolean) = PropertyValue("icon-allow-overlap", value)
    @JvmStatic fun iconOpacity(value: Expression) = PropertyValue("icon-opacity", value)
    @JvmStatic fun iconOffset(value: Array<Float>) = PropertyValue("icon-offset", value)
    @JvmStatic fun iconOffset(value: Expression) = PropertyValue("icon-offset", value)
    @JvmStatic fun iconAnchor(value: Expression) = PropertyValue("icon-anchor", value)
    @JvmStatic fun circleColor(value: Int) = PropertyValue("circle-color", value)
    @JvmStatic fun circleOpacity(value: Expression) = PropertyValue("circle-opacity", value)
    @JvmStatic fun circleRadius(value: Float) = PropertyValue("circle-radius", value)
}
