package io.quabevan.zoovble.service.api.raw_data

import io.quabevan.zoovble.service.api.ZoovApiClient
import io.quabevan.zoovble.service.api.raw_data.model.GenerateGcsSignedUrlBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

object RawDataService {
    private const val CONTENT_TYPE = "application/octet-stream"

    private val api: RawDataAPI
        get() = ZoovApiClient.create(RawDataAPI::class.java)

    /**
     * Asks the backend for a signed URL for filePath in the bucket, then PUTs the file there.
     * The method and content type match the PUT, since the signature covers them.
     */
    suspend fun uploadFile(file: File, filePath: String, bucketType: GenerateGcsSignedUrlBody.BucketType) {
        val signedUrl = api.generateGcsSignedUrl(
            GenerateGcsSignedUrlBody("PUT", filePath, CONTENT_TYPE, bucketType.type)
        )
        val response = api.uploadFile(CONTENT_TYPE, signedUrl.url, file.asRequestBody(CONTENT_TYPE.toMediaTypeOrNull()))
        if (!response.isSuccessful) {
            throw IOException("Upload of ${signedUrl.fileName} failed: HTTP ${response.code()}")
        }
    }

    suspend fun downloadFile(url: String): ByteArray =
        api.downloadFile(url).use { it.bytes() }
}
