/*
 * Backend reply naming the stored file and the URL to PUT it to.
 */
package io.quabevan.zoovble.service.api.raw_data.model

import com.google.gson.annotations.SerializedName

data class GcsSignedUrl(
    @SerializedName("filename")
    val fileName: String,
    @SerializedName("signed_url")
    val url: String
)
