/*
 * Gson model for one selectable cluster entry read from the remote cluster_url map. A null url
 * marks the built-in default entry, and the Stripe type maps the strings test and live.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName

data class ClusterUrl(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("token_stripe_type")
    val tokenStripeType: TokenStripeType? = null,
    @SerializedName("client_id_android")
    val clientId: String? = null
) {
    enum class TokenStripeType {
        @SerializedName("test")
        TEST,

        @SerializedName("live")
        LIVE,
    }
}
