/*
 * Defines three ratings carrying the numbers 1 to 3; the class-level JsonAdapter sends
 * serialization through RateSerializer, so a rating is written as its numeric value.
 */
package io.quabevan.zoov.model.trip

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type

@JsonAdapter(Rate.RateSerializer::class)
enum class Rate(val value: Int) {
    @SerializedName("1")
    BAD(1),
    @SerializedName("2")
    GOOD(2),
    @SerializedName("3")
    TOP(3);

    inner class RateSerializer : JsonSerializer<Rate> {
        override fun serialize(
            src: Rate,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // Emits a JSON number, not a string; for example, GOOD becomes 2, not "2" or "GOOD".
            return JsonPrimitive(src.value)
        }
    }
}
