/*
 * Holds the access and refresh tokens parsed from JSON and builds the Bearer authorization header
 * value from the access token.
 */
package io.quabevan.zoov.api.auth.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(@SerializedName("token") var rawAccessToken:String?,
                         @SerializedName("refresh_token")var refreshToken:String?){

    val completeAccessToken get() = "Bearer $rawAccessToken"

    companion object {}
}
