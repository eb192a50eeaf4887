/*
 * Retrofit interface that posts a GenerateGcsSignedUrlBody to the backend and returns the signed
 * URL as a Deferred for coroutines to await.
 */
package io.quabevan.zoov.api.raw_data

import io.quabevan.zoov.api.raw_data.model.GcsSignedUrl
import io.quabevan.zoov.api.raw_data.model.GenerateGcsSignedUrlBody
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface RawDataAPI {
    @POST("raw_data/generateGCSSignedURL")
    fun generateGcsSignatureAsync(@Body request: GenerateGcsSignedUrlBody):
            Deferred<GcsSignedUrl>
}
