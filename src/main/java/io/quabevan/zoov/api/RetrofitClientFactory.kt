package io.quabevan.zoov.api

import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.mapbox.geojson.gson.GeoJsonAdapterFactory
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.api._interceptor.HeaderInterceptor
import io.quabevan.zoov.api._interceptor.HeaderTokenInterceptor
import io.quabevan.zoov.api._type_adapter.NullOnEmptyConverterFactory
import io.quabevan.zoov.api.auth.AuthService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.trip.MoneyAmount
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.extension.DATE_FORMAT_MS
import io.quabevan.zoov.utils.log.ZoovLog
import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import splitties.init.appCtx
import java.util.Locale

/**
 * The Retrofit clients of the app's backend. They are built once per process, at first use, on the
 * base URL of [AppSettings.BaseUrl].
 */
object RetrofitClientFactory {

    val gson: Gson = GsonBuilder()
        .setDateFormat(DATE_FORMAT_MS)
        .registerTypeAdapterFactory(GeoJsonAdapterFactory.create())
        .registerTypeAdapter(MoneyAmount::class.java, MoneyAmount.Deserializer())
        .create()

    /**
     * All the app's APIs: headers, the rider's token, and one token refresh on a 401.
     */
    val base: Retrofit by lazy { build(getBaseOkHttp(true, true).authenticator(refreshTokenAuthenticator)) }

    /**
     * Sign-in and token calls: headers, no token.
     */
    val retrofitAuthenticator: Retrofit by lazy { build(getBaseOkHttp(false, true)) }

    /**
     * Calls outside the backend (absolute URLs), without token.
     */
    val retrofitNoAuth: Retrofit by lazy { build(OkHttpClient.Builder().addInterceptor(directionsEndpoint()).addInterceptor(logs())) }

    /**
     * File uploads to signed URLs: no token and no body logs.
     */
    val retrofitNoAuthNoLogs: Retrofit by lazy { build(OkHttpClient.Builder()) }

    /**
     * On a 401 the refresh token buys a new access token once; a second 401 gives up.
     */
    private val refreshTokenAuthenticator = Authenticator { _, response ->
        if (response.priorResponse != null) return@Authenticator null
        val token = AuthService.refreshTokenSynchronously(Session.refreshToken) ?: return@Authenticator null
        Session.accessToken = token
        response.request.newBuilder().header("Authorization", token).build()
    }

    fun getUserAgent(): String =
        "Zoov/${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE}; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"

    fun getAcceptedLanguage(): String = Locale.getDefault().toLanguageTag()

    fun getBaseOkHttp(withToken: Boolean, withLogs: Boolean): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder().addInterceptor(HeaderInterceptor())
        if (withToken) builder.addInterceptor(HeaderTokenInterceptor())
        if (withLogs) builder.addInterceptor(logs())
        return builder
    }

    /**
     * Sends the Google Directions calls to [AppSettings.Directions]' endpoint when one is set.
     */
    private fun directionsEndpoint() = Interceptor { chain ->
        val request = chain.request()
        val endpoint = AppSettings.Directions.getEndpoint(appCtx)?.toHttpUrlOrNull()
        if (endpoint == null || request.url.host != "maps.googleapis.com") return@Interceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(endpoint.scheme).host(endpoint.host).port(endpoint.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }

    private fun logs() = HttpLoggingInterceptor { ZoovLog.HTTP.d(it) }.setLevel(HttpLoggingInterceptor.Level.BASIC)

    private fun build(client: OkHttpClient.Builder): Retrofit = Retrofit.Builder()
        .baseUrl(AppSettings.BaseUrl.getComputedBaseUrl(appCtx))
        .client(client.build())
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
}
