/*
 * Covers the trip checkout that the app opens at start when the rider's last trip is unpaid.
 * startOnCheckout seeds the unpaid trip and the sign-in before launching, so the first destination
 * is the checkout. Tests then pay, cancel or add a card there, and read the result from the screen
 * and from server.userStatus. Two seeded riders are used: the usual one with a card and the one
 * without. Both are reset afterwards, together with the static Stripe.confirmationsPaid switch.
 */
package io.quabevan.zoov.pay

import android.view.View
import androidx.fragment.app.DialogFragment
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
import io.quabevan.zoov.pay.PayTestSupport.type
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

    /** The seeded rider without a card. */
    private val camille = "+33698765432"

    @After
    fun backToSeed() {
        Stripe.confirmationsPaid = false
        server.resetPayments(phone)
        server.resetPayments(camille)
    }

    /** Signed in as [rider], whose last trip waits for payment: the app starts on that trip's checkout. */
    private fun startOnCheckout(rider: String): MainActivity {
        // Payments are reset and the unpaid trip added before sign-in and launch, because the app
        // is expected to start directly on that trip's checkout.
        server.resetPayments(rider)
        server.addUnpaidTrip(rider)
        AppDriver.signInSeededRider(rider)
        MapTestSupport.locateRider()
        val activity = AppDriver.launch().get()
        // The checkout's view is also awaited, since tests read its fields through requireView
        // right after.
        assertTrue(waitUntil { currentDestination(activity) == R.id.paymentCheckoutFragment && current(activity).view != null })
        return activity
    }

    @Test
    fun aTripThatNeedsPaymentOpensTheCheckoutWhichTheUnpaidConfirmationKeepsOpen() {
        val activity = startOnCheckout(phone)
        assertTrue(texts(activity).toString(), waitUntil { "**** **** **** 4242" in texts(activity) })
        assertTrue(texts(activity).toString(), activity.getString(R.string.payment_modal_checkout_title) in texts(activity))

        view<View>(activity, R.id.buttonPay).performClick()

        assertTrue(waitUntil { activity.getString(R.string.error_payment_could_not_be_processed) in windowTexts(activity) })
        assertEquals(activity.getString(R.string.payment_modal_checkout_error_need_method),
            view<TextInputLayout>(activity, R.id.inputLayoutPaymentMethods).error?.toString())
        assertEquals(R.id.paymentCheckoutFragment, currentDestination(activity))
        // After the refused payment the status stays 6, the same value the cancel test expects.
        // The paid test sees 1 instead.
        assertEquals(6, server.userStatus(phone))
    }

    /** A paid confirmation (set by this test) closes the checkout, and the server settles the trip: the next start opens home. */
    @Test
    fun aPaidConfirmationSettlesTheTrip() {
        Stripe.confirmationsPaid = true
        val activity = startOnCheckout(phone)

        view<View>(activity, R.id.buttonPay).performClick()
        // Only leaving the checkout is required here. Where it leads is checked on the next
        // launch.
        assertTrue(waitUntil { currentDestination(activity) != R.id.paymentCheckoutFragment })

        // A second launch builds a new activity. Reaching home instead of the checkout shows the
        // trip no longer waits for payment.
        val next = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(next) == R.id.homeFragment })
        assertEquals(1, server.userStatus(phone))
    }

    @Test
    fun closingTheCheckoutAtTheStartLeavesTheRiderHome() {
        val activity = startOnCheckout(phone)

        (current(activity) as DialogFragment).requireDialog().cancel()

        assertTrue(waitUntil { currentDestination(activity) == R.id.homeFragment })
        assertEquals(6, server.userStatus(phone))
    }

    @Test
    fun aCardAddedFromACheckoutWithoutCardIsShownThere() {
        val activity = startOnCheckout(camille)
        val cards = { view<View>(activity, R.id.spinnerPaymentMethods) }
        // With no card on file the card spinner is GONE. It must become VISIBLE once the new card
        // comes back.
        assertEquals(View.GONE, cards().visibility)

        view<View>(activity, R.id.buttonAddPm).performClick()
        assertTrue(waitUntil { currentDestination(activity) == R.id.addPaymentMethodFragment && current(activity).view != null })
        type(view(activity, R.id.payment_method_create_et_card_number), "5555 5555 5555 4444")
        type(view(activity, R.id.payment_method_create_et_expiryDate), "12/30")
        type(view(activity, R.id.payment_method_create_et_cvc), "123")
        view<View>(activity, R.id.create_payment_method_button).performClick()

        // Back on the checkout, the masked new card must appear in its texts, showing that the
        // card list was reloaded after the form closed.
        assertTrue(waitUntil { currentDestination(activity) == R.id.paymentCheckoutFragment && "**** **** **** 4444" in texts(activity) })
        assertEquals(View.VISIBLE, cards().visibility)
        assertEquals(View.VISIBLE, view<View>(activity, R.id.inputLayoutPaymentMethods).visibility)
        assertTrue(view<View>(activity, R.id.buttonPay).isEnabled)
    }
}
