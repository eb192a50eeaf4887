/*
 * Gson request body carrying only a payment method id.
 */
package io.quabevan.zoov.api.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodIdRequest(
    @SerializedName("payment_method_id")
    val paymentMethodId: String
)
