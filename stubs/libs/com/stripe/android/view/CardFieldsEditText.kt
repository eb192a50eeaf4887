// Stand-in for the Stripe Android SDK's card fields CardNumberEditText, ExpiryDateEditText and
// CvcEditText (billing service; the SDK is not served by the registry): plain text fields that read
// what is typed as a card number (grouped by four, brand from the first digits), an expiry date
// (MM/YY) and a security code, and tell the screen when the brand changes and when a field is complete.
// Only the members the app calls.
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.stripe.android.model.CardBrand
import java.util.Calendar

/** Runs [onChange] with the text after each edit. */
private fun AppCompatEditText.afterEdit(onChange: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = onChange(s?.toString().orEmpty())
})

class CardNumberEditText constructor(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    private var brandChangeCallback: (CardBrand) -> Unit = {}
    private var completionCallback: () -> Unit = {}

    /** Brand of the digits typed so far. */
    var cardBrand: CardBrand = CardBrand.Unknown
        private set

    /** The typed number (digits only) once it has its brand's full length, else null. */
    val cardNumber: String?
        get() = digits().takeIf { it.length == lengthFor(CardBrand.fromCardNumber(it)) }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        afterEdit {
            val digits = digits()
            val brand = CardBrand.fromCardNumber(digits)
            if (brand != cardBrand) {
                cardBrand = brand
                brandChangeCallback(brand)
            }
            if (digits.length == lengthFor(brand)) completionCallback()
        }
    }

    private fun digits() = text?.toString().orEmpty().filter(Char::isDigit)

    private fun lengthFor(brand: CardBrand) = if (brand == CardBrand.AmericanExpress) 15 else 16

    @JvmName("setBrandChangeCallback\$stripe_release")
    fun setBrandChangeCallback(callback: (CardBrand) -> Unit) {
        brandChangeCallback = callback
    }

    @JvmName("setCompletionCallback\$stripe_release")
    fun setCompletionCallback(callback: () -> Unit) {
        completionCallback = callback
    }
}

class ExpiryDateEditText constructor(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    private var completionCallback: () -> Unit = {}

    /** (month, four-digit year) when a whole MM/YY date not in the past is typed, else null. */
    val validDateFields: Pair<Int, Int>?
        get() {
            val digits = text?.toString().orEmpty().filter(Char::isDigit)
            if (digits.length != 4) return null
            val month = digits.take(2).toInt()
            val year = 2000 + digits.drop(2).toInt()
            val now = Calendar.getInstance()
            val thisYear = now.get(Calendar.YEAR)
            if (month !in 1..12 || year < thisYear || year == thisYear && month < now.get(Calendar.MONTH) + 1) return null
            return month to year
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        afterEdit { if (it.count(Char::isDigit) == 4) completionCallback() }
    }

    @JvmName("setCompletionCallback\$stripe_release")
    fun setCompletionCallback(callback: () -> Unit) {
        completionCallback = callback
    }
}

class CvcEditText constructor(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    }
}
