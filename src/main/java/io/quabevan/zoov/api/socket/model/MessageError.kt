/*
 * Gson-mapped socket error payload with a code string and a message string.
 */
package io.quabevan.zoov.api.socket.model

import com.google.gson.annotations.SerializedName

data class MessageError(
    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String
)
