/*
 * Retrofit interface that PUTs a raw body to an absolute URL given on each call, replacing the
 * base URL, with a Content-Type header the caller chooses.
 */
package io.quabevan.zoov.api.raw_data

import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface GcsAPI {
    @PUT
    fun uploadFileToGCS(@Header("Content-Type") contentType: String, @Url url: String, @Body file: RequestBody):
            Deferred<Response<Int>>
}
