/*
 * Builds Stripe clients from the app's PaymentConfiguration and starts confirming a payment intent
 * from a Fragment. confirmPayment first installs a global PaymentAuthConfig with a 3DS2 timeout
 * and smaller label text. It then builds ConfirmPaymentIntentParams from a payment method id and
 * client secret and hands them to Stripe. The outcome is not returned here; Stripe reports it back
 * through the fragment. The PaymentInfo overload only unpacks its fields.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import androidx.fragment.app.Fragment
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.utils.log.ZoovLog

fun confirmPayment(fragment: Fragment, stripe: PaymentInfo) {
    // Throws NullPointerException when paymentMethodId is null.
    confirmPayment(fragment, stripe.paymentMethodId!!, stripe.secret)
}

fun getStripe(fragment: Fragment): Stripe {
    return getStripe(fragment.requireContext())
}

fun getStripePaymentAuthConfig(): PaymentAuthConfig.Stripe3ds2UiCustomization {
    return PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
        .setLabelCustomization(
            PaymentAuthConfig.Stripe3ds2LabelCustomization.Builder()
                .setTextFontSize(12)
                .build()
        )
        .build()
}

fun getStripe(context: Context): Stripe {
    // PaymentConfiguration must already hold a publishable key for this context's app.
    return Stripe(context, PaymentConfiguration.getInstance(context).publishableKey)
}

fun confirmPayment(fragment: Fragment, paymentMethodId: String, secret: String) {
    ZoovLog.PAYMENT.i("Start payment confirmation")

    // The 5 is the 3DS2 challenge timeout handed to Stripe, and the UI customization shrinks label
    // text to size 12.
    val config = PaymentAuthConfig.Builder()
        .set3ds2Config(
            PaymentAuthConfig.Stripe3ds2Config.Builder()
                .setTimeout(5)
                .setUiCustomization(getStripePaymentAuthConfig())
                .build()
        ).build()

    // init sets process-wide state, so it runs before each confirmation to make the 3DS2 challenge
    // use this config.
    PaymentAuthConfig.init(config)

    ConfirmPaymentIntentParams.createWithPaymentMethodId(
        paymentMethodId = paymentMethodId,
        clientSecret = secret
    ).let { confirmPaymentIntentParams: ConfirmPaymentIntentParams ->
        getStripe(fragment).confirmPayment(fragment, confirmPaymentIntentParams)
    }
}
