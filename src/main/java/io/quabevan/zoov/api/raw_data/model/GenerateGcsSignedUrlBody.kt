/*
 * Gson request body for asking for a signed URL. The bucket is sent as a plain integer, and the
 * type values of BucketType supply it.
 */
package io.quabevan.zoov.api.raw_data.model

import com.google.gson.annotations.SerializedName

data class GenerateGcsSignedUrlBody(
    @SerializedName("method")
    private val method: String,
    @SerializedName("filename")
    private val fileName: String,
    @SerializedName("content_type")
    private val contentType: String,
    @SerializedName("bucket_type")
    private val bucket_type: Int
) {
    enum class BucketType(val type: Int) {
        BIKE(0),
        PHONE(1),
        BIKE_LOGS(2),
        DROID_MISC( 3 ),
        IOS_MISC( 4 ),
    }
}
