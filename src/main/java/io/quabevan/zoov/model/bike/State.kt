/*
 * Maps the bike condition codes 1 to 3 to GOOD, DEGRADED and CRITICAL. The nested Gson adapter
 * reads the JSON number through fromValue and writes the constant's value back.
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

@JsonAdapter(State.StateSerializer::class)
enum class State(val value: Int) {
    @SerializedName("1")
    GOOD(1),
    @SerializedName("2")
    DEGRADED(2),
    @SerializedName("3")
    CRITICAL(3);

    inner class StateSerializer : JsonSerializer<State>, JsonDeserializer<State> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type,
                                 context: JsonDeserializationContext): State? {
            // A code that matches no constant, such as 0, gives null instead of raising an error.
            val value = json.asInt
            return State.fromValue(value)
        }

        override fun serialize(src: State, typeOfSrc: Type,
                               context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src.value)
        }
    }

    companion object {
        /**
         * Scans the constants in order and returns the one whose value equals key, or null if none
         * does, so fromValue(3) gives CRITICAL.
         */
        fun fromValue(key: Int): State? {
            for (status in values()) {
                if (status.value == key) {
                    return status
                }
            }
            return null
        }
    }
}
