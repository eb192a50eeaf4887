/*
 * Request body holding a non-null email string under the key email.
 */
package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(
    @SerializedName("email")
    val email: String
)
