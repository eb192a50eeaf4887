/*
 * Exercises the payment methods list and the card form against the test server for the seeded
 * rider. Each test starts through openFromHome, which resets payments and may seed extra cards in
 * its prepare lambda before the app starts. openList also waits for the seeded Visa row, so later
 * lookups see a loaded list. Cards are entered through addCard, and a listed card's actions come
 * from the sheet returned by cardOptions. Results are checked on screen, via the default marker,
 * and in the server's customer JSON.
 */
package io.quabevan.zoov.pay

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import io.quabevan.zoov.AppDriver.server
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.pay.PayTestSupport.current
import io.quabevan.zoov.pay.PayTestSupport.openFromHome
import io.quabevan.zoov.pay.PayTestSupport.phone
import io.quabevan.zoov.pay.PayTestSupport.row
import io.quabevan.zoov.pay.PayTestSupport.type
import io.quabevan.zoov.pay.PayTestSupport.view
import io.quabevan.zoov.pay.PayTestSupport.waitForRow
import io.quabevan.zoov.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest {

    private val list = R.id.payment_method_list_recyclerView

    @After
    fun backToSeed() {
        server.resetPayments(phone)
    }

    /**
     * Waiting for the seeded card's row ensures the list has loaded before a test clicks any
     * header.
     */
    private fun openList(): MainActivity {
        val activity = openFromHome(NavigationMainDirections.actionGlobalListPaymentMethodFragment(), R.id.listPaymentMethodFragment)
        waitForRow(activity, list, "Visa **** 4242")
        return activity
    }

    /** The payment methods header's "+" opens the card form; the card is typed and sent. */
    private fun addCard(activity: MainActivity, number: String, expiry: String, cvc: String, asDefault: Boolean) {
        waitForRow(activity, list, "Payment methods").findViewById<View>(R.id.list_view_base_header_imageButton).performClick()
        assertTrue(waitUntil { currentDestination(activity) == R.id.addPaymentMethodFragment })
        // Reaching the destination can happen before the fragment has its view. view() calls
        // requireView, so typing must wait for the view to exist.
        waitUntil { current(activity).view != null }
        type(view(activity, R.id.payment_method_create_et_card_number), number)
        type(view(activity, R.id.payment_method_create_et_expiryDate), expiry)
        type(view(activity, R.id.payment_method_create_et_cvc), cvc)
        view<CheckBox>(activity, R.id.create_payment_method_checkBox).isChecked = asDefault
        view<View>(activity, R.id.create_payment_method_button).performClick()
    }

    /**
     * A card counts as default only when its marker image is VISIBLE. Both INVISIBLE and GONE read
     * as not default.
     */
    private fun isDefault(row: View) = row.findViewById<View>(R.id.list_payment_method_imageViewDefault).visibility == View.VISIBLE

    private fun customer() = server.customerJson(phone)!!

    @Test
    fun addedCardIsListedAsTheDefault() {
        val activity = openList()

        addCard(activity, "5555 5555 5555 4444", "12/30", "123", asDefault = true)

        assertTrue(waitUntil { currentDestination(activity) == R.id.listPaymentMethodFragment })
        assertTrue(isDefault(waitForRow(activity, list, "Mastercard **** 4444")))
        assertFalse(isDefault(waitForRow(activity, list, "Visa **** 4242")))
        // The server side is checked as raw JSON text, so the quoted key and the payment method id
        // must match exactly.
        assertTrue(customer(), customer().contains("\"default_payment_method\":\"pm_mastercard_4444_12_2030\""))
    }

    @Test
    fun refusedCardNumberAndPastDateShowTheirErrors() {
        val activity = openList()

        // The number fails the card check: the billing service refuses it.
        addCard(activity, "4242 4242 4242 4241", "12/30", "123", asDefault = false)
        val error = { view<TextView>(activity, R.id.create_payment_method_textView_error) }
        assertTrue(waitUntil { error().visibility == View.VISIBLE })
        assertEquals(activity.getString(R.string.payment_add_method_error_unknown_card), error().text.toString())

        // A date in the past makes no card at all.
        type(view(activity, R.id.payment_method_create_et_card_number), "4000 0566 5566 5556")
        type(view(activity, R.id.payment_method_create_et_expiryDate), "01/20")
        view<View>(activity, R.id.create_payment_method_button).performClick()
        // The error view is already visible from the refused number, so this waits for its text to
        // change rather than for visibility.
        assertTrue(waitUntil { error().text.toString() == activity.getString(R.string.payment_add_method_card_not_good) })

        assertEquals(R.id.addPaymentMethodFragment, currentDestination(activity))
        // Neither refused number may reach the customer record. The check matches on their last
        // four digits.
        assertFalse(customer(), customer().contains("4241") || customer().contains("5556"))
    }

    @Test
    fun cardWhoseBankAsksFor3DSecureIsNotConfirmedByTheUnpaidAnswer() {
        val activity = openList()
        // requirePaymentAction is a server-wide flag. The finally block turns it off even when an
        // assertion fails, so later tests get the default answer.
        server.requirePaymentAction = true
        try {
            addCard(activity, "4000 0027 6000 3184", "12/30", "123", asDefault = false)
            val error = { view<TextView>(activity, R.id.create_payment_method_textView_error) }
            assertTrue(waitUntil { error().visibility == View.VISIBLE })
            assertEquals("We are unable to authenticate your payment method.", error().text.toString())
            assertEquals(R.id.addPaymentMethodFragment, currentDestination(activity))
        } finally {
            server.requirePaymentAction = false
        }
    }

    @Test
    fun settingAnotherCardAsDefault() {
        // The prepare lambda runs after the payments reset and before the app starts. The extra
        // card is therefore already on the server when the list first loads.
        val activity = openFromHome(NavigationMainDirections.actionGlobalListPaymentMethodFragment(), R.id.listPaymentMethodFragment) {
            server.addCard(phone, "pm_amex_0005_03_2031")
        }

        waitForRow(activity, list, "American Express **** 0005").performClick()
        val modal = cardOptions(activity)
        modal.requireView().findViewById<View>(R.id.modal_card_options_buttonSetDefault).performClick()

        // The row may be rebuilt after the change, so each poll looks it up again. Comparing with
        // true treats a missing row as not yet default.
        assertTrue(waitUntil { row(view(activity, list), "American Express **** 0005")?.let(::isDefault) == true })
        assertFalse(isDefault(waitForRow(activity, list, "Visa **** 4242")))
        assertTrue(customer(), customer().contains("\"default_payment_method\":\"pm_amex_0005_03_2031\""))
    }

    @Test
    fun deletingACard() {
        val activity = openFromHome(NavigationMainDirections.actionGlobalListPaymentMethodFragment(), R.id.listPaymentMethodFragment) {
            server.addCard(phone, "pm_mastercard_4444_12_2030")
        }

        waitForRow(activity, list, "Mastercard **** 4444").performClick()
        cardOptions(activity).requireView().findViewById<View>(R.id.modal_card_options_imageButtonDelete).performClick()

        // The deleted row is looked up on every poll until it is gone. waitForRow would not work
        // here, because it needs the row to be present.
        assertTrue(waitUntil { row(view(activity, list), "Mastercard **** 4444") == null })
        waitForRow(activity, list, "Visa **** 4242")
        assertFalse(customer(), customer().contains("pm_mastercard_4444_12_2030"))
    }

    /** The card options sheet the list opens for a tapped card. */
    private fun cardOptions(activity: MainActivity): androidx.fragment.app.Fragment {
        // The sheet is found by its tag in the fragment manager that holds the list fragment. It
        // is returned only once its view exists, so callers can use requireView.
        val manager = current(activity).parentFragmentManager
        check(waitUntil { manager.findFragmentByTag("modal_card_options")?.view != null }) { "no card options" }
        return manager.findFragmentByTag("modal_card_options")!!
    }
}
