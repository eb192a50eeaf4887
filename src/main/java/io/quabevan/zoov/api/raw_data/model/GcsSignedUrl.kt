/*
 * Gson model that pairs a filename with its signed URL, read from the "filename" and "signed_url"
 * JSON fields.
 */
package io.quabevan.zoov.api.raw_data.model

import com.google.gson.annotations.SerializedName

data class GcsSignedUrl(
    @SerializedName("filename")
    val fileName: String,
    @SerializedName("signed_url")
    val url: String
)
