/*
 * Generic reply envelope in which every field may be null. It holds a trip error code, a typed
 * payload under "data" and optional payment info.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ErrorCode

data class StupidOverrideOfBaseApiResponseForPrePayment<out T : Any?>(
        @SerializedName("code")
        val code: ErrorCode.TripErrorCode? = null,
        @SerializedName("data")
        val data: T? = null,
        @SerializedName("payment_info")
        val paymentInfo: PaymentInfo? = null
)
