/*
 * Retrofit declaration of the auth endpoints. Register and login start a flow and return only an
 * ok flag, while the two verify calls exchange a code for tokens. refresh_token is declared twice:
 * as a Call taking a typed request, which AuthService executes synchronously, and as a Deferred
 * taking a map, awaited inside coroutines.
 */
package io.quabevan.zoov.api.auth

import io.quabevan.zoov.api._base.OkResponse
import io.quabevan.zoov.api.auth.model.RefreshTokenRequest
import io.quabevan.zoov.api.auth.model.TokenResponse
import io.reactivex.Single
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthAPI {

    @POST("auth/register")
    fun register(
            @Body request: HashMap<String, Any>
    ): Single<OkResponse>

    @POST("auth/login")
    fun login(
            @Body request: HashMap<String, Any>
    ): Single<OkResponse>

    @POST("auth/verify_register")
    fun verifyRegister(
            @Body request: HashMap<String, Any>
    ): Single<TokenResponse>

    @POST("auth/verify_login")
    fun verifyLogin(
            @Body request: HashMap<String, Any>
    ): Single<TokenResponse>

    @POST("auth/refresh_token")
    fun refreshTokenSync(
        @Body request: RefreshTokenRequest
    ): Call<TokenResponse>

    @POST("auth/refresh_token")
    fun refreshTokenAsync(
            @Body request: HashMap<String, Any>
    ): Deferred<TokenResponse>

}
