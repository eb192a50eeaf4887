/*
 * Rx consumer that stores the tokens of a successful login verification under the phone it was
 * built with.
 */
package io.quabevan.zoov.api.auth

import io.quabevan.zoov.api.auth.model.TokenResponse
import io.reactivex.functions.Consumer

class LoginTokenConsumer(private val phone: String) : Consumer<TokenResponse> {

    override fun accept(tokenResponse: TokenResponse) {
        AuthService.storeLoginTokens(phone, tokenResponse)
    }
}
