/*
 * Drives the discount-code form end to end on Robolectric for the seeded rider. Each test opens
 * the payment methods list from the signed-in home and sends a code through sendCode. It then
 * checks the screen and the server's user JSON. The @After hook resets that rider's payments, so a
 * code added by one test does not appear in the next.
 */
package io.quabevan.zoov.pay

import android.view.View
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.server
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.pay.PayTestSupport.openFromHome
import io.quabevan.zoov.pay.PayTestSupport.phone
import io.quabevan.zoov.pay.PayTestSupport.type
import io.quabevan.zoov.pay.PayTestSupport.view
import io.quabevan.zoov.pay.PayTestSupport.waitForRow
import io.quabevan.zoov.pay.PayTestSupport.windowTexts
import io.quabevan.zoov.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscountTest {

    private val list = R.id.payment_method_list_recyclerView

    @After
    fun backToSeed() {
        server.resetPayments(phone)
    }

    /** From the payment methods screen, the discounts header's "+" opens the code form; the code is sent. */
    private fun sendCode(activity: MainActivity, code: String) {
        // The header row is found by its visible text, so this waits for the list to load before
        // clicking its "+" button.
        waitForRow(activity, list, "Discounts").findViewById<View>(R.id.list_view_base_header_imageButton).performClick()
        assertTrue(waitUntil { currentDestination(activity) == R.id.addDiscountFragment })
        type(view(activity, R.id.editText), code)
        view<View>(activity, R.id.createPaymentMethodButton).performClick()
    }

    private fun userJson() = server.userJson(phone)!!

    @Test
    fun addedCodeIsListedWithTheRidersDiscounts() {
        val activity = openFromHome(NavigationMainDirections.actionGlobalListPaymentMethodFragment(), R.id.listPaymentMethodFragment)

        sendCode(activity, "welcome5")

        assertTrue(waitUntil { currentDestination(activity) == R.id.listPaymentMethodFragment })
        waitForRow(activity, list, "5 free minutes")
        // The code is typed in lower case but expected back in upper case in the list. The server
        // JSON keeps the lower-case coupon id checked below.
        waitForRow(activity, list, "WELCOME5")
        assertTrue(userJson(), userJson().contains("coupon_welcome5"))
    }

    @Test
    fun unknownAndExpiredCodesAreRefused() {
        val activity = openFromHome(NavigationMainDirections.actionGlobalListPaymentMethodFragment(), R.id.listPaymentMethodFragment)

        sendCode(activity, "NOSUCHCODE")
        // The error is searched in the whole window rather than the form's view, because
        // windowTexts also covers messages shown outside the fragment.
        assertTrue(waitUntil { activity.getString(R.string.error_payment_coupon_unknown) in windowTexts(activity) })

        // The form stays open after a refusal, so the second code goes into the same field without
        // calling sendCode again.
        type(view(activity, R.id.editText), "SUMMER2019")
        view<View>(activity, R.id.createPaymentMethodButton).performClick()
        assertTrue(waitUntil { activity.getString(R.string.error_payment_coupon_expired) in windowTexts(activity) })

        assertEquals(R.id.addDiscountFragment, currentDestination(activity))
        assertFalse(userJson(), userJson().contains("coupon_summer2019"))
    }
}
