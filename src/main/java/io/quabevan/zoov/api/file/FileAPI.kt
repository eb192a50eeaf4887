/*
 * Declares a GET to a URL given on each call, returning the raw body.
 */
package io.quabevan.zoov.api.file

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileAPI {

    @GET
    fun getFile(@Url url: String): Single<ResponseBody>

}
