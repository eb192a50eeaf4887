/*
 * OkHttp interceptor that copies Session.accessToken into the Authorization header when a token is
 * set; without a token it logs a warning and still sends the request.
 */
package io.quabevan.zoov.api._interceptor

import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.log.ZoovLog
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderTokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
                .newBuilder()

        val token = Session.accessToken

        if (token == null || request.header("Authorization", token) == null)
            ZoovLog.API.w("Loading API without access token")

        return chain.proceed(request.build())
    }

}
