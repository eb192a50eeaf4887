// Stand-in for the Stripe Android SDK's models (billing service; the SDK is not served by the
// registry): card input parameters, payment methods, and the setup/payment intents that a
// confirmation returns. Only the members the app calls.
package com.stripe.android.model

import java.util.Calendar

/**
 * Only four brands exist here, so numbers of other networks, such as Discover or JCB, come out
 * Unknown, while the Stripe SDK's CardBrand has more brands.
 */
enum class CardBrand(val code: String) {
    Visa("visa"),
    MasterCard("mastercard"),
    AmericanExpress("amex"),
    Unknown("unknown");

    companion object {
        /** The brand a card number's first digits belong to. */
        fun fromCardNumber(number: String?): CardBrand {
            val digits = number?.filter(Char::isDigit) ?: return Unknown
            val two = digits.take(2).toIntOrNull() ?: -1
            val four = digits.take(4).toIntOrNull() ?: -1
            return when {
                digits.startsWith("4") -> Visa
                two in 51..55 || four in 2221..2720 -> MasterCard
                two == 34 || two == 37 -> AmericanExpress
                else -> Unknown
            }
        }
    }
}

/** What a card payment method is created from. */
class PaymentMethodCreateParams private constructor(val card: Card) {

    class Card private constructor(
        val number: String?,
        val cvc: String?,
        val expiryMonth: Int?,
        val expiryYear: Int?
    ) {
        class Builder {
            private var number: String? = null
            private var cvc: String? = null
            private var expiryMonth: Int? = null
            private var expiryYear: Int? = null

            fun setNumber(number: String?) = apply { this.number = number }
            fun setCvc(cvc: String?) = apply { this.cvc = cvc }
            fun setExpiryMonth(month: Int?) = apply { this.expiryMonth = month }
            fun setExpiryYear(year: Int?) = apply { this.expiryYear = year }
            fun build() = Card(number?.filter(Char::isDigit), cvc?.trim(), expiryMonth, expiryYear)
        }

        val brand: CardBrand get() = CardBrand.fromCardNumber(number)

        /** Why this card cannot be used, or null when it is complete and valid. */
        fun validationError(now: Calendar = Calendar.getInstance()): String? {
            val digits = number ?: return "Your card's number is invalid."
            val length = if (brand == CardBrand.AmericanExpress) 15 else 16
            if (brand == CardBrand.Unknown || digits.length != length || !luhn(digits)) return "Your card's number is invalid."
            val month = expiryMonth ?: return "Your card's expiration date is invalid."
            val year = (expiryYear ?: return "Your card's expiration date is invalid.").let { if (it < 100) 2000 + it else it }
            if (month !in 1..12) return "Your card's expiration month is invalid."
            val thisYear = now.get(Calendar.YEAR)
            if (year < thisYear || year == thisYear && month < now.get(Calendar.MONTH) + 1) return "Your card's expiration date is in the past."
            val cvcLength = if (brand == CardBrand.AmericanExpress) 4 else 3
            if (cvc == null || cvc.length != cvcLength || !cvc.all(Char::isDigit)) return "Your card's security code is invalid."
            return null
        }

        private fun luhn(digits: String): Boolean = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
    }

    companion object {
        @JvmStatic
        fun create(card: Card): PaymentMethodCreateParams = PaymentMethodCreateParams(card)
    }
}

/**
 * Only the id is kept here; the Stripe SDK's PaymentMethod also carries type, card and billing
 * details.
 */
class PaymentMethod(
    val id: String?
)

interface StripeIntent {
    val status: Status?

    enum class Status {
        Processing,
        RequiresPaymentMethod,
        Succeeded,
        RequiresCapture
    }
}

class SetupIntent(
    override val status: StripeIntent.Status?,
    val lastSetupError: Error?
) : StripeIntent {
    class Error(val message: String?)
}

class PaymentIntent(
    override val status: StripeIntent.Status?,
    val paymentMethodId: String?
) : StripeIntent

class ConfirmPaymentIntentParams private constructor(
    val paymentMethodId: String,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodId(paymentMethodId: String, clientSecret: String) =
            ConfirmPaymentIntentParams(paymentMethodId, clientSecret)
    }
}
