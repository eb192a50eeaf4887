/*
 * Request body pairing a user id with a bike serial number, which Gson writes under user_id and
 * serial_number.
 */
package io.quabevan.zoov.model.stack

import com.google.gson.annotations.SerializedName

class StackOperationRequest(
    @SerializedName("user_id")
    var userId: String,

    @SerializedName("serial_number")
    var bikeSerialNumber: Int
) {
    override fun toString(): String {
        return "StackOperationRequest(userId=$userId, bikeSerialNumber=$bikeSerialNumber)"
    }
}
