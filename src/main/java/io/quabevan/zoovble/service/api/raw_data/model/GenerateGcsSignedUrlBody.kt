/*
 * Request body for a signed URL; Gson writes the private fields under their serialized names.
 */
package io.quabevan.zoovble.service.api.raw_data.model

import com.google.gson.annotations.SerializedName

data class GenerateGcsSignedUrlBody(
    @SerializedName("method")
    private val method: String,
    @SerializedName("filename")
    private val fileName: String,
    @SerializedName("content_type")
    private val contentType: String,
    @SerializedName("bucket_type")
    private val bucketType: Int
) {
    /**
     * Buckets of the backend; the body carries the Int.
     */
    enum class BucketType(val type: Int) {
        BIKE(0),
        /**
         * BikeFileManager uploads LOGS files to this bucket and RAW_DATA files to BIKE.
         */
        BIKE_LOGS(2),
    }
}
