package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.user.User

/**
 * user stays null when the key is missing, and then Session.user is left as it is.
 */
data class UserResponse(
    @SerializedName("user")
    val user: User? = null
)
