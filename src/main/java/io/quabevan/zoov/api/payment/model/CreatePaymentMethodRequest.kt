/*
 * Gson request body carrying a payment method id and whether it becomes the default.
 */
package io.quabevan.zoov.api.payment.model

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodRequest(
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("is_default")
    val isDefault: Boolean
)
