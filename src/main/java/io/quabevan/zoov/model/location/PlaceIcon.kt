/*
 * Defines the icon kinds a place can carry, each tied to a fixed integer, and makes Gson read and
 * write them as that integer instead of the constant name. Deserializing maps the number back
 * through fromValue, so a number with no matching constant yields null.
 */
package io.quabevan.zoov.model.location

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(value = PlaceIcon.PlaceIconSerializer::class)
enum class PlaceIcon(val value: Int) {
    NOT_SET(0),
    HOME(1),
    OFFICE(2),
    PLACE(3);

    /**
     * Reads and writes a [PlaceIcon] as its integer [value].
     */
    class PlaceIconSerializer : JsonSerializer<PlaceIcon?>, JsonDeserializer<PlaceIcon?> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): PlaceIcon? {
            val id = json.asInt
            // For example, 2 gives OFFICE, while 7 matches no constant and gives null.
            return fromValue(id)
        }

        override fun serialize(
            src: PlaceIcon?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            return JsonPrimitive(src?.value)
        }

    }

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose value equals key.
         */
        fun fromValue(key: Int): PlaceIcon? {
            for (value in values()) {
                if (value.value == key) {
                    return value
                }
            }
            return null
        }
    }

}
