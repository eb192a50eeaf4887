/*
 * Represents money as a whole number of hundredths plus a currency code, read from JSON and
 * formatted for display. The Deserializer accepts either a bare number, scaled by 100 and tagged
 * EUR, or an object with amount and currency fields. Formatting divides by 100 and uses the device
 * locale's currency format. The nullable extension turns a missing amount into an empty string.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type
import java.text.NumberFormat
import java.util.Currency

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MoneyAmount(
        @SerializedName("amount")
        var amount: Int,

        @SerializedName("currency")
        var currency: String
): Parcelable {

    companion object {

        fun prettyPrint(amount: Int, currency: String) : String {

            val format = NumberFormat.getCurrencyInstance()
            format.minimumFractionDigits = 2
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 code.
            format.currency = Currency.getInstance(currency)

            // Example: amount 1250 becomes 12.5, shown with two fraction digits as 12.50 in the
            // locale's currency style.
            return format.format(amount / 100.0f)
        }
    }

    class Deserializer : JsonDeserializer<MoneyAmount> {

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) : MoneyAmount? {

            if(json.isJsonNull) {
                return null
            }

            if(json.isJsonPrimitive) {

                val primitive = json.asJsonPrimitive

                // A bare number is an amount in euros; it is stored in cents
                if(primitive.isNumber) {
                    // Math.round on a Double returns a Long, hence toInt; example: 3.456 becomes
                    // 345.6 and rounds to 346.
                    return MoneyAmount(Math.round(primitive.asNumber.toDouble().times(100f)).toInt(), "EUR")
                }
            }

            // Strings, booleans and objects all fall through to here; only an object holding both
            // keys yields a result.
            val amount = json.asJsonObject["amount"].asInt
            val currency = json.asJsonObject["currency"].asString

            return MoneyAmount(amount, currency)
        }
    }
}


/**
 * A null receiver gives an empty string instead of throwing.
 */
fun MoneyAmount?.prettyPrint() : String {

    if(this != null) {

        return MoneyAmount.prettyPrint(amount, currency) ?: ""
    }

    return ""
}
