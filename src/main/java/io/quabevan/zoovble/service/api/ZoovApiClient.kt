package io.quabevan.zoovble.service.api

import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.util.log.ZoovLog
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * HTTP client of the library, on the backend given to ZoovBLE (url, token, apiKey). The
 * Retrofit instance is built again when the url changes.
 */
internal object ZoovApiClient {
    private var retrofit: Retrofit? = null
    private var retrofitUrl: String? = null

    /**
     * Adds the rider's token (and the api key, when one is set) to requests sent to the backend,
     * and to no other host (signed upload URLs carry their own authorization).
     */
    private val authInterceptor = Interceptor { chain ->
        val request = chain.request()
        val backend = ZoovBLE.url?.toHttpUrlOrNull()
        if (backend == null || request.url.host != backend.host || request.url.port != backend.port) {
            return@Interceptor chain.proceed(request)
        }
        val builder = request.newBuilder()
        ZoovBLE.token?.let { builder.header("Authorization", "Bearer $it") }
            ?: ZoovLog.API.w("Loading API without access token")
        ZoovBLE.apiKey?.let { builder.header("X-Api-Key", it) }
        chain.proceed(builder.build())
    }

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(authInterceptor)
            .build()
    }

    @Synchronized
    fun <T> create(service: Class<T>): T {
        val url = ZoovBLE.url ?: throw IllegalStateException("ZoovBLE url is not set")
        val baseUrl = if (url.endsWith("/")) url else "$url/"
        val current = retrofit?.takeIf { retrofitUrl == baseUrl }
            ?: Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .also {
                    retrofit = it
                    retrofitUrl = baseUrl
                }
        return current.create(service)
    }
}
