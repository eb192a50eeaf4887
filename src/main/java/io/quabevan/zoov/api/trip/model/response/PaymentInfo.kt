/*
 * Parcelable payment details carried by trip responses. Gson maps them from the
 * "payment_method_id", "secret" and "status" keys, and the payment method id may be null.
 */
package io.quabevan.zoov.api.trip.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentInfo(
        @SerializedName("payment_method_id")
        var paymentMethodId: String? = null,
        @SerializedName("secret")
        var secret: String,
        @SerializedName("status")
        var status: Status
) : Parcelable {
        enum class Status {
                @SerializedName("0")
                PAYMENT_SUCCESSFUL,
                @SerializedName("1")
                PAYMENT_NEEDS_ACTION,
                @SerializedName("2")
                PAYMENT_NEEDS_METHOD,
                @SerializedName("3")
                PAYMENT_CANNOT_BE_USED,
        }
}
