/*
 * Retrofit calls for files. A signed URL is asked of the backend, then a file is sent to or read
 * from an absolute URL.
 */
package io.quabevan.zoovble.service.api.raw_data

import io.quabevan.zoovble.service.api.raw_data.model.GcsSignedUrl
import io.quabevan.zoovble.service.api.raw_data.model.GenerateGcsSignedUrlBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RawDataAPI {
    /**
     * The relative path resolves against ZoovApiClient's base url, so the interceptor adds the
     * token.
     */
    @POST("raw_data/generateGCSSignedURL")
    suspend fun generateGcsSignedUrl(@Body request: GenerateGcsSignedUrlBody): GcsSignedUrl

    /**
     * The signed URL's host is not the backend's, so no auth headers are added; Response lets the
     * caller check the code.
     */
    @PUT
    suspend fun uploadFile(@Header("Content-Type") contentType: String, @Url url: String, @Body file: RequestBody)
            : Response<Unit>

    /**
     * The body is not buffered, so the caller reads and closes it.
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
