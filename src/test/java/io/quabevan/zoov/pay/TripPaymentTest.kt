package io.quabevan.zoov.pay

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.Stripe
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.server
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.map.MapTestSupport
import io.quabevan.zoov.pay.PayTestSupport.current
import io.quabevan.zoov.pay.PayTestSupport.phone
import io.quabevan.zoov.pay.PayTestSupport.texts
import io.quabevan.zoov.pay.PayTestSupport.view
import io.quabevan.zoov.pay.PayTestSupport.windowTexts
import io.quabevan.zoov.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TripPaymentTest {

    @After
    fun backToSeed() {
        Stripe.confirmationsPaid = false
        server.resetPayments(phone)
    }

    /** Signed-in start of the seeded rider whose last ride waits for its payment: the checkout opens with the seeded card. */
    private fun openCheckout(): MainActivity {
        server.resetPayments(phone)
        server.addUnpaidTrip(phone)
        AppDriver.signInSeededRider()
        MapTestSupport.locateRider()
        val activity = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(activity) == R.id.paymentCheckoutFragment && current(activity).view != null })
        assertTrue(texts(activity).toString(), waitUntil { "**** **** **** 4242" in texts(activity) })
        return activity
    }

    @Test
    fun aTripThatNeedsPaymentOpensTheCheckoutWhichTheUnpaidConfirmationKeepsOpen() {
        val activity = openCheckout()
        assertTrue(texts(activity).toString(), activity.getString(R.string.payment_modal_checkout_title) in texts(activity))

        view<View>(activity, R.id.buttonPay).performClick()

        assertTrue(waitUntil { activity.getString(R.string.error_payment_could_not_be_processed) in windowTexts(activity) })
        assertEquals(activity.getString(R.string.payment_modal_checkout_error_need_method),
            view<TextInputLayout>(activity, R.id.inputLayoutPaymentMethods).error?.toString())
        assertEquals(R.id.paymentCheckoutFragment, currentDestination(activity))
        assertEquals(6, server.userStatus(phone))
    }

    /** A paid confirmation (set by this test) closes the checkout, and the server settles the trip: the next start opens home. */
    @Test
    fun aPaidConfirmationSettlesTheTrip() {
        Stripe.confirmationsPaid = true
        val activity = openCheckout()

        view<View>(activity, R.id.buttonPay).performClick()
        assertTrue(waitUntil { currentDestination(activity) != R.id.paymentCheckoutFragment })

        val next = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(next) == R.id.homeFragment })
        assertEquals(1, server.userStatus(phone))
    }
}
