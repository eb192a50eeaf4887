/*
 * Gson model for the referral_data config, giving the free minutes granted to the referrer and to
 * the referred user.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName

data class ReferralData(
    @SerializedName("referrer_free_minutes")
    val referrerFreeMinutes: Int,

    @SerializedName("referred_free_minutes")
    val referredFreeMinutes: Int,
)
