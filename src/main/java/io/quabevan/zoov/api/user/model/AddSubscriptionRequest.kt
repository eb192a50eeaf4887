package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName

/**
 * paymentMethodId may be null; Gson then leaves payment_method_id out of the body.
 */
data class AddSubscriptionRequest(
    @SerializedName("pricing_id")
    val pricingId: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String?
)
