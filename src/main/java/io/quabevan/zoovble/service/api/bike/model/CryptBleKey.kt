package io.quabevan.zoovble.service.api.bike.model

import com.google.gson.annotations.SerializedName

/**
 * cipher is the key as a hex string.
 */
data class CryptBleKey(
    @SerializedName("cipher")
    val cipher: String
)
