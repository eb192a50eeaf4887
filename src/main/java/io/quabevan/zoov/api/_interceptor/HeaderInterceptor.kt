/*
 * OkHttp interceptor that rewrites each outgoing request with a JSON content type, plus user agent
 * and language headers from RetrofitClientFactory, then adds a client id header.
 */
package io.quabevan.zoov.api._interceptor

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.utils.AppSettings
import okhttp3.Interceptor
import okhttp3.Response
import splitties.init.appCtx
import java.io.IOException

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
                .newBuilder()
                .header("Content-Type", "application/json")
                .header("User-Agent", RetrofitClientFactory.getUserAgent())
                .header("Accept-Language", RetrofitClientFactory.getAcceptedLanguage())

        // The built-in client id is added only when that constant is non-blank and the literal
        // comparison holds; header() replaces earlier values, so the settings value below takes
        // precedence.
        if (!"YOUR_CLIENT_ID".isBlank() && "prod" == "prod")
            request.header("X-Zoov-ClientId", "YOUR_CLIENT_ID")

        // A client id from the app settings, when present, replaces the one set above
        AppSettings.BaseUrl.getClientId(appCtx)?.let {
            request.header("X-Zoov-ClientId", it)
        }

        return chain.proceed(request.build())
    }

}
