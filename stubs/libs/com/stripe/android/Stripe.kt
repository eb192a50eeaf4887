// Stand-in for the Stripe Android SDK (billing service; the SDK is not served by the registry).
// It turns card input into a payment method on the device (id pm_<brand>_<last4>_<mm>_<yyyy>, which
// the stand-in backend reads back), and answers every payment or 3-D Secure confirmation as not paid:
// the card is never charged here. Only test code may set [Stripe.confirmationsPaid]; a payment
// intent confirmed while it is set is recorded as paid, as the billing service would hold it for the
// backend to check ([Stripe.intentPaid]).
// Results come back as the real SDK's do: through the fragment's onActivityResult, which hands them
// to onSetupResult / onPaymentResult. Only the members the app calls.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}

abstract class StripeIntentResult<out T : StripeIntent>(val intent: T, val outcome: Int) {
    object Outcome {
        const val SUCCEEDED = 1
        const val FAILED = 2
    }
}

class SetupIntentResult(intent: SetupIntent, outcome: Int) : StripeIntentResult<SetupIntent>(intent, outcome)

class PaymentIntentResult(intent: PaymentIntent, outcome: Int) : StripeIntentResult<PaymentIntent>(intent, outcome)

/** The publishable key the app was set up with. */
class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
    }
}

/** Look of the 3-D Secure challenge screen; no screen is drawn, so nothing of it is kept. */
class PaymentAuthConfig private constructor() {

    class Builder {
        fun set3ds2Config(config: Stripe3ds2Config) = this
        fun build() = PaymentAuthConfig()
    }

    class Stripe3ds2Config private constructor() {
        class Builder {
            fun setTimeout(timeout: Int) = this
            fun setUiCustomization(uiCustomization: Stripe3ds2UiCustomization) = this
            fun build() = Stripe3ds2Config()
        }
    }

    class Stripe3ds2UiCustomization private constructor() {
        class Builder {
            fun setLabelCustomization(label: Stripe3ds2LabelCustomization) = this
            fun build() = Stripe3ds2UiCustomization()
        }
    }

    class Stripe3ds2LabelCustomization private constructor() {
        class Builder {
            fun setTextFontSize(size: Int) = this
            fun build() = Stripe3ds2LabelCustomization()
        }
    }

    companion object {
        @JvmStatic
        fun init(config: PaymentAuthConfig) {}
    }
}

class Stripe(context: Context, publishableKey: String) {

    private val main = Handler(Looper.getMainLooper())

    /** Checks the card and makes its payment method; the callback runs on the main thread. */
    fun createPaymentMethod(paymentMethodCreateParams: PaymentMethodCreateParams, callback: ApiResultCallback<PaymentMethod>) {
        val card = paymentMethodCreateParams.card
        val error = card.validationError()
        main.post {
            if (error != null) {
                callback.onError(IllegalArgumentException(error))
            } else {
                val number = card.number!!
                val year = card.expiryYear!!.let { if (it < 100) 2000 + it else it }
                val last4 = number.takeLast(4)
                val id = "pm_${card.brand.code}_${last4}_${"%02d".format(card.expiryMonth)}_$year"
                callback.onSuccess(PaymentMethod(id))
            }
        }
    }

    /** Runs the 3-D Secure step of a card setup; the answer comes to the fragment's onActivityResult. */
    fun handleNextActionForSetupIntent(fragment: Fragment, clientSecret: String) =
        answer(fragment, SETUP_REQUEST_CODE, clientSecret)

    /** Confirms a payment (with 3-D Secure when asked); the answer comes to the fragment's onActivityResult. */
    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) =
        answer(fragment, PAYMENT_REQUEST_CODE, confirmPaymentIntentParams.clientSecret, confirmPaymentIntentParams.paymentMethodId)

    @Suppress("DEPRECATION")
    private fun answer(fragment: Fragment, requestCode: Int, clientSecret: String, paymentMethodId: String? = null) {
        val data = Intent().putExtra(EXTRA_CLIENT_SECRET, clientSecret).putExtra(EXTRA_PAYMENT_METHOD, paymentMethodId)
        main.post { if (fragment.isAdded) fragment.onActivityResult(requestCode, Activity.RESULT_OK, data) }
    }

    /** False when the result is not a card setup's; else the callback gets the setup intent. */
    fun onSetupResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<SetupIntentResult>): Boolean {
        if (requestCode != SETUP_REQUEST_CODE || data == null) return false
        callback.onSuccess(
            if (confirmationsPaid) SetupIntentResult(SetupIntent(StripeIntent.Status.Succeeded, null), StripeIntentResult.Outcome.SUCCEEDED)
            else SetupIntentResult(
                SetupIntent(StripeIntent.Status.RequiresPaymentMethod, SetupIntent.Error(NOT_AUTHENTICATED)),
                StripeIntentResult.Outcome.FAILED
            )
        )
        return true
    }

    /** False when the result is not a payment's; else the callback gets the payment intent. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) return false
        val id = data.getStringExtra(EXTRA_CLIENT_SECRET)?.substringBefore("_secret")
        val method = data.getStringExtra(EXTRA_PAYMENT_METHOD)
        if (confirmationsPaid && id != null) paidIntents.add(id)
        callback.onSuccess(
            if (confirmationsPaid) PaymentIntentResult(PaymentIntent(StripeIntent.Status.Succeeded, method), StripeIntentResult.Outcome.SUCCEEDED)
            else PaymentIntentResult(
                PaymentIntent(StripeIntent.Status.RequiresPaymentMethod, method),
                StripeIntentResult.Outcome.FAILED
            )
        )
        return true
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        const val SETUP_REQUEST_CODE = 50001
        private const val EXTRA_CLIENT_SECRET = "client_secret"
        private const val EXTRA_PAYMENT_METHOD = "payment_method_id"
        private const val NOT_AUTHENTICATED = "We are unable to authenticate your payment method."

        /** Billing answer of every confirmation: unpaid. Only test code may set it. */
        @Volatile
        var confirmationsPaid = false

        /** Payment intents whose confirmation was paid, as the billing service records them. */
        private val paidIntents: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

        /** Whether a payment intent ("pi_...") was confirmed and paid; a backend asks the billing service this. */
        @JvmStatic
        fun intentPaid(intentId: String): Boolean = intentId in paidIntents
    }
}
