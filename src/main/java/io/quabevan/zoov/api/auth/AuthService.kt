/*
 * Wraps the auth endpoints and keeps the session in step with them. Requests go through the
 * authenticator Retrofit client on the IO scheduler, deliver on the main thread, and map HTTP
 * failures with AuthServiceErrorHandler. A successful verify call hands its tokens to a consumer.
 * The consumer writes the access token to Session and ZoovBLE, then saves the phone with the
 * refresh token. Token refresh has a suspending form that returns the whole response and a
 * blocking form that returns only the access token.
 */
package io.quabevan.zoov.api.auth

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api._base.OkResponse
import io.quabevan.zoov.api.auth.model.RefreshTokenRequest
import io.quabevan.zoov.api.auth.model.TokenResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

object AuthService {

    /**
     * Every request made by this object goes through this instance.
     */
    private val authenticatorApi: AuthAPI
    private val baseApi: AuthAPI

    init {
        authenticatorApi = RetrofitClientFactory.retrofitAuthenticator.create(AuthAPI::class.java)
        baseApi = RetrofitClientFactory.base.create(AuthAPI::class.java)
    }

    /**
     * Stores the complete access token form, not the raw token. The refresh token must be
     * non-null; otherwise !! throws after the access token is already set, and no credentials are
     * saved.
     */
    fun storeLoginTokens(phone: String, tokenResponse: TokenResponse) {

        val token = tokenResponse.completeAccessToken

        val refreshToken = tokenResponse.refreshToken
        Session.accessToken = token
        ZoovBLE.token = token

        Session.saveCredentials(phone, refreshToken!!)
    }

    fun storeRegisterTokens(phone: String, tokenResponse: TokenResponse) {

        val token = tokenResponse.completeAccessToken

        val refreshToken = tokenResponse.refreshToken
        Session.accessToken = token
        ZoovBLE.token = token

        Session.saveCredentials(phone, refreshToken!!)
    }

    fun register(phone: String, email: String): Single<OkResponse> {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["email"] = email

        return authenticatorApi.register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(AuthServiceErrorHandler())
    }

    fun login(request: HashMap<String, Any>): Single<OkResponse> {
        return authenticatorApi.login(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(AuthServiceErrorHandler())
    }

    fun verifyRegister(phoneNumber: String, code: String, firstName: String, birthDate: Date,
                       newsletter: Boolean): Completable {
        val map = HashMap<String, Any>()
        map["phone"] = phoneNumber
        map["code"] = code
        map["firstname"] = firstName
        map["birthdate"] = birthDate
        map["newsletter_opt_in"] = newsletter

        // doOnSuccess sits after observeOn, so it runs on the main thread. It comes before the
        // error mapping, so a failure while storing tokens also reaches AuthServiceErrorHandler,
        // which re-emits it unchanged since it is not HTTP; ignoreElement then drops the tokens.
        return authenticatorApi.verifyRegister(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(RegisterTokenConsumer(phoneNumber))
                .onErrorResumeNext(AuthServiceErrorHandler())
                .ignoreElement()
    }

    fun verifyLogin(phoneNumber: String, code: String): Completable {
        val map = HashMap<String, Any>()
        map["phone"] = phoneNumber
        map["code"] = code

        return authenticatorApi.verifyLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(LoginTokenConsumer(phoneNumber))
                .onErrorResumeNext(AuthServiceErrorHandler())
                .ignoreElement()
    }

    suspend fun refreshToken(refreshToken: String): TokenResponse =
            authenticatorApi.refreshTokenAsync(
                    hashMapOf<String, Any>("refresh_token" to refreshToken)
            ).await()


    /**
     * Returns null for a null input and for any failure, after logging it. This includes a missing
     * body on a non-2xx reply, where the !! throws and is caught.
     */
    fun refreshTokenSynchronously(refreshToken: String?): String? {

        if (refreshToken == null) return null

        // Blocking for basic non-suspended calls
        return try {
            authenticatorApi.refreshTokenSync(RefreshTokenRequest(refreshToken))
                    .execute()
                    .body()!!
                    .completeAccessToken
        } catch (e: Exception) {
            ZoovLog.API.e(e, "Unable to refresh token")
            null
        }
    }
}
