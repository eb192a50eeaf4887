/*
 * Maps the bike status codes 1 to 3 to enum constants. Gson converts between the JSON number and
 * the constant through the nested adapter, which reads the number through fromValue and writes
 * back the constant's value.
 */
package io.quabevan.zoov.model.bike

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

@JsonAdapter(BikeStatus.StatusSerializer::class)
enum class BikeStatus(val value: Int) {
    @SerializedName("1")
    AVAILABLE(1),
    @SerializedName("2")
    BOOKED(2),
    @SerializedName("3")
    IN_USE(3);

    inner class StatusSerializer : JsonSerializer<BikeStatus>, JsonDeserializer<BikeStatus> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type,
                                 context: JsonDeserializationContext): BikeStatus? {
            // A number such as 4 that matches no constant gives null rather than an error.
            val value = json.asInt
            return BikeStatus.fromValue(value)
        }

        override fun serialize(src: BikeStatus, typeOfSrc: Type,
                               context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src.value)
        }
    }

    companion object {
        /**
         * Scans the constants in order and returns the first whose value equals key, or null if
         * none does, so fromValue(2) gives BOOKED.
         */
        fun fromValue(key: Int): BikeStatus? {
            for (status in values()) {
                if (status.value == key) {
                    return status
                }
            }
            return null
        }
    }
}
