/*
 * Holds helpers that turn pickups and points into Mapbox features and render marker bubbles as
 * bitmaps. createMapFeature encodes the icon choice, the serialized pickup and an offset as
 * feature properties. The marker functions inflate a view-binding layout, choose the bubble shape
 * from the icon anchor, fill in labels, a battery icon and durations, then convert the view to a
 * bitmap. MapUtils also supplies the map style builder and a closed-ring check for line strings.
 */
package io.quabevan.zoov.service.map

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.Style
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutMapAnnotationDepositBinding
import io.quabevan.zoov.databinding.LayoutMapAnnotationPickupBinding
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.RoutePart
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.extension.convertToBitmap

object MapUtils {
    /**
     * A getter, so each access returns a fresh builder that callers can configure independently.
     */
    val mapsStyle: Style.Builder
        get() {
            val builderStyle = Style.Builder()
            builderStyle.fromUri("mapbox://styles/example-account/STYLE_ID_PLACEHOLDER")
            return builderStyle
        }
    /**
     * Requires at least four coordinates with the first equal to the last. For example, [A, B, A]
     * gives false and [A, B, C, A] gives true.
     */
    internal fun isLinearRing(lineString: LineString): Boolean {
        if (lineString.coordinates().size < 4) {
            return false
        }
        return lineString.coordinates()[0] ==
            lineString.coordinates()[lineString.coordinates().size - 1]
    }
}

/**
 * Uses an icon offset of 0.
 */
fun Pickup.createMapFeature(): Feature = createMapFeature(0)

fun Pickup.createMapFeature(value: Int): Feature {
    val properties = JsonObject()
    // The whole pickup is stored as a JSON string under "extra".
    val extras = Gson().toJson(this)
    // icon_type is 2 for a virtual stack, 1 for a stack with bikes, 0 for an empty stack and -1
    // for free or bike pickups.
    val iconType = when (productType) {
        Pickup.ProductType.STACK -> when {
            entityType == Pickup.EntityType.VIRTUAL -> 2
            // The elvis operator binds tighter than !=, so a missing info or bike count counts as
            // 0 and picks icon 0.
            info?.numberOfBikes ?: 0 != 0 -> 1
            else -> 0
        }
        Pickup.ProductType.FREE, Pickup.ProductType.BIKE -> -1
    }
    properties.addProperty("icon_type", iconType)
    properties.addProperty("extra", extras)
    properties.addProperty("icon_offset", value)
    // The pickup's id becomes the feature id.
    return Feature.fromGeometry(location, properties, id)
}

fun Point.createMapFeatureSimple(): Feature {
    return Feature.fromGeometry(this)
}

fun getMarkerDeposit(context: Context, deposit: Pickup, iconAnchor: String): Bitmap? {
    // Only stacks get a deposit bubble; every other product type yields null.
    if (deposit.productType != Pickup.ProductType.STACK) return null
    val binding = LayoutMapAnnotationDepositBinding.inflate(LayoutInflater.from(context))
    // Any anchor other than "bottom-right" falls back to the bottom-left bubble.
    binding.root.setBackgroundResource(
        when (iconAnchor) {
            "bottom-right" -> R.drawable.map_annotation_infobulle_bottom_right
            "bottom-left" -> R.drawable.map_annotation_infobulle_bottom_left
            else -> R.drawable.map_annotation_infobulle_bottom_left
        }
    )

    val deposit_label = when (deposit.entityType) {
        Pickup.EntityType.VIRTUAL -> context.getString(R.string.estimate_map_annotation_virtual_station_deposit)
        Pickup.EntityType.LEGACY -> context.getString(R.string.estimate_map_annotation_stack_deposit)
    }

    binding.annotationDeposit.text = deposit_label

    return binding.root.convertToBitmap()
}

fun getMarkerPickup(
    context: Context,
    pickup: Pickup,
    walking: RoutePart?,
    iconAnchor: String
): Bitmap {
    val binding = LayoutMapAnnotationPickupBinding.inflate(LayoutInflater.from(context))
    binding.root.setBackgroundResource(
        when (iconAnchor) {
            "bottom-right" -> R.drawable.map_annotation_infobulle_bottom_right
            "bottom-left" -> R.drawable.map_annotation_infobulle_bottom_left
            else -> R.drawable.map_annotation_infobulle_bottom_left
        }
    )
    // Both optional views start hidden, and the product-type branch reveals only the one it needs.
    binding.imageViewStackIcon.visibility = View.GONE
    binding.textViewBikeNumber.visibility = View.GONE
    when (pickup.productType) {
        Pickup.ProductType.STACK -> {
            binding.imageViewStackIcon.visibility = View.VISIBLE
            binding.imageViewStackIcon.setImageResource(
                when (pickup.entityType) {
                    Pickup.EntityType.VIRTUAL -> R.drawable.ic_station_p_wrapper
                    Pickup.EntityType.LEGACY -> R.drawable.ic_station_z_24dp
                }
            )
            binding.textViewPickup.setText(
                when (pickup.entityType) {
                    Pickup.EntityType.VIRTUAL -> R.string.estimate_timeline_deposit_extra_virtual_station
                    Pickup.EntityType.LEGACY -> R.string.estimate_map_pickup_stack
                }
            )
        }
        Pickup.ProductType.FREE, Pickup.ProductType.BIKE -> {
            binding.textViewBikeNumber.visibility = View.VISIBLE
            binding.textViewPickup.text = pickup.id
        }
    }

    // Values fall into buckets of ten centred on each icon: 37 maps to the 40 icon, 95 or above to
    // 100, and a negative or null value to 0.
    val batteryIconRes = when (pickup.info?.veldeVanOfCharge) {
        in Int.MIN_VALUE..4 -> R.drawable.ic_battery_0_24dp
        in 5..14 -> R.drawable.ic_battery_10_24dp
        in 15..24 -> R.drawable.ic_battery_20_24dp
        in 25..34 -> R.drawable.ic_battery_30_24dp
        in 35..44 -> R.drawable.ic_battery_40_24dp
        in 45..54 -> R.drawable.ic_battery_50_24dp
        in 55..64 -> R.drawable.ic_battery_60_24dp
        in 65..74 -> R.drawable.ic_battery_70_24dp
        in 75..84 -> R.drawable.ic_battery_80_24dp
        in 85..94 -> R.drawable.ic_battery_90_24dp
        in 95..Int.MAX_VALUE -> R.drawable.ic_battery_100_24dp
        null -> R.drawable.ic_battery_0_24dp
        else -> R.drawable.ic_battery_0_24dp
    }

    val bikeAutonomy = pickup.info?.bikeAutonomy
    if (bikeAutonomy != null) {
        // The autonomy is truncated to an Int before formatting, and a missing value shows "- km".
        UnitSplittedUtils.fillDistanceView(bikeAutonomy.toInt(), binding.textViewBattery)
    } else {
        binding.textViewBattery.text = "- km"
    }
    binding.imageViewBattery.setImageResource(batteryIconRes)

    // The walking row is hidden when there is no walking part or its duration is 0.
    if (walking != null && walking.duration != 0) {
        binding.groupWalkingDuration.visibility = View.VISIBLE
        UnitSplittedUtils.fillDurationView(walking.duration.toLong(), binding.textViewWalkingDuration)
    } else {
        binding.groupWalkingDuration.visibility = View.GONE
    }

    return binding.root.convertToBitmap()
}
