/*
 * Models a pickup point that Gson reads from and writes to JSON and that Android can pass as a
 * Parcelable. Each pickup carries an id, an optional Info block of bike and stack figures, a
 * product type, an entity type, a Mapbox Point location and an optional label. Gson reads the two
 * enums through the delegate enum adapter by their @SerializedName strings, so 2 or "2" both map
 * to STACK. Their JsonAdapter serializers write the plain integer i instead.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

import java.lang.reflect.Type

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Pickup(
        @SerializedName(KEY_ID)
        val id: String,

        @SerializedName(KEY_INFO)
        val info: Info? = null,

        @SerializedName(KEY_TYPE)
        val productType: ProductType,

        @SerializedName("entity_type")
        val entityType: EntityType,

        @SerializedName(KEY_LOCATION)
        val location: Point,

        @SerializedName(KEY_LABEL)
        val label: String? = null
) : Parcelable {

        companion object {

                const val KEY_ID = "id"
                const val KEY_INFO = "info"
                const val KEY_TYPE = "product_type"
                const val KEY_LABEL = "label"
                const val KEY_LOCATION = "location"
        }

        /**
         * Every field is nullable with a null default, so a key absent from the JSON leaves that
         * field null.
         */
        @Parcelize
        data class Info (
                @SerializedName("bike_autonomy")
                var bikeAutonomy: Int? = null,

                @SerializedName("bike_state_of_charge")
                var veldeVanOfCharge: Int? = null,

                @SerializedName("number_of_bikes")
                var numberOfBikes: Int? = null,

                @SerializedName("stack_critical_area")
                var stackCriticalArea: String? = null,

        ) : Parcelable

        @JsonAdapter(ProductType.TripEntityTypeSerializer::class)
        enum class ProductType(val i: Int) {
                @SerializedName("1")
                BIKE(1),
                @SerializedName("2")
                STACK(2),
                @SerializedName("3")
                FREE(3);

                class TripEntityTypeSerializer : JsonSerializer<ProductType> {

                        override fun serialize(src: ProductType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {

                                // Writes the constant's i as a JSON number, so STACK is written as
                                // 2 rather than the string "2".
                                return JsonPrimitive(src.i)
                        }
                }
        }

        @JsonAdapter(EntityType.TripEntityTypeSerializer::class)
        enum class EntityType(val i: Int) {
                @SerializedName("0")
                LEGACY(0),
                @SerializedName("1")
                VIRTUAL(1);

                class TripEntityTypeSerializer : JsonSerializer<EntityType> {

                        override fun serialize(src: EntityType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {

                                // Same scheme as ProductType: VIRTUAL is written as the number 1.
                                return JsonPrimitive(src.i)
                        }
                }
        }
}
