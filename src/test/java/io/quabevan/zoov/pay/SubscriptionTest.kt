/*
 * Checks the subscription plans screen and the premium checkout for the seeded rider. openPlans
 * starts from home and waits for the Starter row. payForPremium goes through Premium's button to
 * the checkout and taps Pay. The outcome is read from which plan buttons are visible and from the
 * roles in the server's user JSON. Stripe.confirmationsPaid is a static switch that decides
 * whether a confirmation comes back paid, and the @After hook sets it back to false.
 */
package io.quabevan.zoov.pay

import android.view.View
import android.widget.TextView
import com.stripe.android.Stripe
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.server
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.MoneyAmount
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.pay.PayTestSupport.openFromHome
import io.quabevan.zoov.pay.PayTestSupport.phone
import io.quabevan.zoov.pay.PayTestSupport.row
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
class SubscriptionTest {

    private val list = R.id.recyclerView
    private val premiumRole = "zoov.subscriber.premium"

    @After
    fun billingBackToDefaults() {
        Stripe.confirmationsPaid = false
        server.resetPayments(phone)
    }

    private fun openPlans(): MainActivity {
        val activity = openFromHome(NavigationMainDirections.actionGlobalListSubscriptionFragment(), R.id.listSubscriptionFragment)
        waitForRow(activity, list, "Starter")
        return activity
    }

    /** The plan's button is shown only on the plan the rider is not on. */
    private fun button(activity: MainActivity, plan: String): View? =
        row(view(activity, list), plan)?.findViewById<View>(R.id.button)?.takeIf { it.visibility == View.VISIBLE }

    /** Premium's button opens its checkout, where the seeded card is chosen, and Pay is tapped. */
    private fun payForPremium(activity: MainActivity) {
        waitForRow(activity, list, "Premium")
        // Before paying, Premium's button must carry the choose-plan text, which shows the rider
        // is not already on Premium.
        assertEquals(activity.getString(R.string.layouts_choose_this_plan), (button(activity, "Premium") as TextView).text.toString())
        button(activity, "Premium")!!.performClick()
        assertTrue(waitUntil { currentDestination(activity) == R.id.subscriptionPaymentCheckoutFragment })
        // The starting price must already be shown on the checkout before Pay is tapped.
        assertTrue(view<TextView>(activity, R.id.textViewPriceBeginningUnit).text.isNotBlank())
        view<View>(activity, R.id.buttonPay).performClick()
    }

    /**
     * Takes the text between "roles": and the first closing bracket. For {"roles":["a","b"]} this
     * gives ["a","b", which is enough for a contains check.
     */
    private fun roles() = server.userJson(phone)!!.substringAfter("\"roles\":").substringBefore("]")

    @Test
    fun subscribingToPremiumWithAPaidConfirmationThenBackToStarter() {
        Stripe.confirmationsPaid = true
        val activity = openPlans()

        payForPremium(activity)

        assertTrue(waitUntil { currentDestination(activity) == R.id.listSubscriptionFragment })
        // Being on Premium hides Premium's button and shows Starter's, so both conditions are
        // polled together.
        assertTrue(waitUntil { button(activity, "Starter") != null && button(activity, "Premium") == null })
        assertTrue(roles(), premiumRole in roles())

        // Tapping Starter's button moves the rider back, after which the premium role must be gone
        // from the server's user JSON.
        button(activity, "Starter")!!.performClick()
        assertTrue(waitUntil { button(activity, "Premium") != null && button(activity, "Starter") == null })
        assertFalse(roles(), premiumRole in roles())
    }

    /** As in the README's start: the billing stand-in answers unpaid and the server asks for no payment action. */
    @Test
    fun unpaidConfirmationLeavesTheRiderWithoutPremium() {
        val activity = openPlans()

        payForPremium(activity)
        // The checkout tells one plan: the same months and prices in its label and its terms
        val text = { id: Int -> view<TextView>(activity, id).text.toString() }
        assertEquals(activity.getString(R.string.subscription_payment_label_discount_duration, "3"), text(R.id.textViewPriceBeginningLabel))
        assertEquals(activity.getString(R.string.subscription_payment_premium_terms, MoneyAmount(490, "EUR").prettyPrint(), "3",
            MoneyAmount(1490, "EUR").prettyPrint()), text(R.id.textViewConditions))

        val error = { view<TextView>(activity, R.id.textViewError) }
        // Waiting on visibility and non-blank text together stops the check from passing on a
        // visible but still empty error view.
        assertTrue(waitUntil { error().visibility == View.VISIBLE && error().text.isNotBlank() })
        assertEquals(activity.getString(R.string.error_payment_could_not_be_processed), error().text.toString())
        assertEquals(R.id.subscriptionPaymentCheckoutFragment, currentDestination(activity))
        assertFalse(roles(), premiumRole in roles())
    }
}
