// Stand-in for the Stripe Android SDK's CardInputWidget (billing service; the SDK is not served by
// the registry): a plain row of fields for the card number, the expiry date (MM/YY) and the security
// code. It gives the card's creation parameters once what is typed is a valid card.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams

class CardInputWidget constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private fun field(hint: String, weight: Float) = EditText(context).also {
        it.hint = hint
        it.inputType = InputType.TYPE_CLASS_NUMBER
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
    }

    private val cardNumber = field("1234 1234 1234 1234", 3f)
    private val expiry = field("MM/YY", 1.2f)
    private val cvc = field("CVC", 1f)

    init {
        orientation = HORIZONTAL
    }

    fun setPostalCodeEnabled(enabled: Boolean) {
    }

    /** The typed card, or null while it is incomplete or not a valid card. */
    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() {
            val date = expiry.text.toString().filter(Char::isDigit)
            val card = PaymentMethodCreateParams.Card.Builder()
                .setNumber(cardNumber.text.toString())
                .setExpiryMonth(date.take(2).toIntOrNull())
                .setExpiryYear(date.drop(2).takeIf { it.length == 2 || it.length == 4 }?.toIntOrNull())
                .setCvc(cvc.text.toString())
                .build()
            return if (card.validationError() == null) PaymentMethodCreateParams.create(card) else null
        }
}
