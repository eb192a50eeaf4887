/*
 * Shared keys, zoom levels, icon and image names, icon type codes and sizes for the map layer
 * style objects, plus a prebuilt icon-image property for pickup features. The string keys name
 * per-feature properties that the style expressions look up. Whatever builds the map features must
 * write those same keys and the integer type codes below, or the expressions fall back to their
 * defaults.
 */
package io.quabevan.zoov.service.map.style

import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.expressions.Expression.match
import com.mapbox.mapboxsdk.style.expressions.Expression.stop
import com.mapbox.mapboxsdk.style.layers.PropertyFactory

object Const
{
    const val MAP_PICKUPS_ICON_OFFSET = "icon_offset"
    const val MAP_PICKUPS_ICON_TYPE = "icon_type"
    const val MAP_PICKUPS_ICON_EXTRA = "extra"

    const val ICON_CUSTOM_NAME               = "icon_custom_name"
    const val ICON_CUSTOM_ANCHOR             = "icon_custom_anchor"
    const val ICON_CUSTOM_OFFSET_HORIZONTAL  = "icon_custom_offset_horizontal"
    const val ICON_CUSTOM_OFFSET_VERTICAL    = "icon_custom_offset_vertical"

    const val STYLE_ZOOM_7  = 7f
    const val STYLE_ZOOM_12 = 12f
    const val STYLE_ZOOM_13 = 13f
    const val STYLE_ZOOM_15 = 15f

    const val ICON_NAME_BIKE        = "icon_name_bike"
    const val ICON_NAME_AREA        = "icon_name_area"
    const val ICON_NAME_STACK       = "icon_name_stack"
    const val ICON_NAME_STACK_EMPTY = "icon_name_stack_empty"
    const val ICON_NAME_PARKING     = "icon_name_parking"
    const val ICON_NAME_CIRCLE      = "name_icon_destination"

    const val ICON_SIZE_PICKUP             = 1.1f
    const val ICON_SIZE_AREA               = 1.0f
    const val ICON_SIZE_DESTINATION_CIRCLE = 1.0f

    const val FORBIDDEN_AREA_BACKGROUND = "wide-diagonal-lines-blk322"

    // These are the values expected in a feature's icon_type property, and
    // defaultBikeStackIconStyle turns each one into an icon name.
    const val MAP_PICKUPS_ICON_TYPE_BIKE        = -1
    const val MAP_PICKUPS_ICON_TYPE_STACK_EMPTY = 0
    const val MAP_PICKUPS_ICON_TYPE_STACK       = 1
    const val MAP_PICKUPS_ICON_TYPE_PARKING     = 2

    const val PERMISSION_ADMIN_SETTINGS = "apps.debug.ble_view"
    const val PERMISSION_SETUP_ERRORS   = "apps.bike.setup_errors"

    // Picks each feature's icon from its icon_type value, so 2 gives the parking icon and 0 the
    // empty stack. The literal bike name is the fallback, which covers -1 and also missing or
    // unlisted values such as 7. A chosen name is drawn only if an image with that name was added
    // to the map style.
    internal val defaultBikeStackIconStyle = PropertyFactory.iconImage(
        match
        (
            Expression.get(MAP_PICKUPS_ICON_TYPE),
            literal(ICON_NAME_BIKE),
            stop(MAP_PICKUPS_ICON_TYPE_BIKE,        ICON_NAME_BIKE),
            stop(MAP_PICKUPS_ICON_TYPE_PARKING,     ICON_NAME_PARKING),
            stop(MAP_PICKUPS_ICON_TYPE_STACK_EMPTY, ICON_NAME_STACK_EMPTY),
            stop(MAP_PICKUPS_ICON_TYPE_STACK,       ICON_NAME_STACK)
        )
    )
}
