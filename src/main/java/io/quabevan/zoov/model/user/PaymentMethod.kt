/*
 * Describes a saved card read by Gson, keeping only its last four digits, expiry month and year,
 * id and brand.
 */
package io.quabevan.zoov.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentMethod (
  @SerializedName("expiration_year") val expirationYear: Int? = null,
  @SerializedName("last_4") val last4: String,
  @SerializedName("expiration_month") val expirationMonth: Int? = null,
  @SerializedName("id") val id: String,
  @SerializedName("brand") val brand: CardProvider?
) : Parcelable {

  /**
   * Brand strings other than these three lowercase names leave brand null.
   */
  enum class CardProvider {
    @SerializedName("visa") VISA,
    @SerializedName("mastercard") MASTERCARD,
    @SerializedName("amex") AMERICAN_EXPRESS
  }

}
