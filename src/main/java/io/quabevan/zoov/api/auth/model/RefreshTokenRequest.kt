/*
 * Request body that sends a refresh token under the JSON key "refresh_token".
 */
package io.quabevan.zoov.api.auth.model

import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(@SerializedName("refresh_token") var refreshToken:String?)
