package io.quabevan.zoov.api.bike.model

import com.google.gson.annotations.SerializedName

/**
 * bike stays null when the key is missing.
 */
data class BikeResponse(
    @SerializedName("bike")
    val bike: Bike? = null
) {
    /**
     * stackId is null when the bike is not held in a stack.
     */
    data class Bike(
        @SerializedName("serial_number")
        val serialNumber: Int? = null,
        @SerializedName("stack_id")
        val stackId: String? = null
    )
}
