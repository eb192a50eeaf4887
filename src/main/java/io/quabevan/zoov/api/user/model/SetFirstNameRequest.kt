/*
 * Request body holding the first name under the key firstname; the value may be null.
 */
package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName

data class SetFirstNameRequest(
    @SerializedName("firstname")
    val firstName: String?
)
