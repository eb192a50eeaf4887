package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"code": ...}: the coupon typed by the user or read from a discount/referral link.
 */
data class AddCouponRequest(
    @SerializedName("code")
    val coupon: String
)
