/*
 * Gson-mapped socket envelope: a string type tag plus a payload of any type.
 */
package io.quabevan.zoov.api.socket.model

import com.google.gson.annotations.SerializedName

data class Message<T>(
    @SerializedName("type")
    val type: String,

    @SerializedName("data")
    val data: T
)
