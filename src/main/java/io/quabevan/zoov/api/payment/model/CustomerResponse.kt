/*
 * Gson response holding a nullable customer and a nullable secret that can be reassigned after
 * parsing.
 */
package io.quabevan.zoov.api.payment.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.user.User

data class CustomerResponse(
    @SerializedName("customer")
    val customer: User.Customer?,
    @SerializedName("secret")
    var secret: String?
)
