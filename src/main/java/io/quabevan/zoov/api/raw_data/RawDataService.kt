/*
 * Prepares and performs raw file uploads with two suspend calls. generateGcsSignedUrl asks the
 * backend for a signed URL allowing a PUT of octet-stream content at filePath in the chosen
 * bucket. uploadFile streams a file to a given URL through the separate retrofitNoAuthNoLogs
 * client.
 */
package io.quabevan.zoov.api.raw_data

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.raw_data.model.GcsSignedUrl
import io.quabevan.zoov.api.raw_data.model.GenerateGcsSignedUrlBody
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

object RawDataService {

    private val api = RetrofitClientFactory.base.create(RawDataAPI::class.java)
    private val gcsApi = RetrofitClientFactory.retrofitNoAuthNoLogs.create(GcsAPI::class.java)

    suspend fun generateGcsSignedUrl(filePath: String, bucketType: GenerateGcsSignedUrlBody.BucketType): GcsSignedUrl {
        // The method and content type here must match what uploadFile later sends, because a
        // signed URL is valid only for the request it was signed for.
        val body = GenerateGcsSignedUrlBody("PUT", filePath, "application/octet-stream", bucketType.type)
        return api.generateGcsSignatureAsync(body).await()
    }

    suspend fun uploadFile(url: String, file: File) : Response<Int> {
        val requestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        // The header repeats the body's media type so that the request matches the content type
        // that was signed.
        return gcsApi.uploadFileToGCS("application/octet-stream", url, requestBody).await()
    }
}
