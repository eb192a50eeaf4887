/*
 * Walks the sign-in and sign-up flow of MainActivity from the landing screen. Each test checks the
 * navigation destination, the user and tokens left in Session, and the server's request log.
 * startWithPhone and registerUpToCardStep chain the screens in the order the app requires:
 * landing, phone, then the register form for a new phone, SMS code, permissions, and the card step
 * for new riders. The local waitUntil advances the main looper's clock while polling, which the
 * transitions and delayed posts need. resetBackend puts the server's clock and payment switch back
 * after each test.
 */
package io.quabevan.zoov.auth

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    private val server get() = AppDriver.server

    /** As AppDriver.waitUntil, and the main looper's clock moves on too (animations, delayed posts). */
    private fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each round moves the main looper 50 ms of virtual time before checking, then sleeps
            // 20 ms of real time. The timeout itself is measured on the real clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        // One last check runs after the deadline, so a condition met during the final sleep still
        // counts.
        return condition()
    }

    @After
    fun resetBackend() {
        // The token-expiry test sets clockOffsetMillis. Left in place, it would expire the tokens
        // of every later test.
        server.clockOffsetMillis = 0
        server.requirePaymentAction = false
    }

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun MainActivity.texts() = AppDriver.visibleTexts(window.decorView)

    /**
     * Grants both location permissions on the shadow application, so the app's permission check
     * passes when Accept all is pressed.
     */
    private fun grantLocation(activity: MainActivity) =
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** From the landing screen through the phone screen, with [phone] typed as a rider types it. */
    private fun startWithPhone(phone: String): MainActivity {
        val activity = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(activity) == R.id.authLandingFragment })
        activity.click(R.id.buttonContinue)
        assertTrue(waitUntil { currentDestination(activity) == R.id.authPhoneFragment })
        activity.type(R.id.editTextPhoneNumber, phone)
        // Returns right after the click. Each caller waits for whichever screen the number leads
        // to: the code screen, the register form or an error.
        activity.click(R.id.authButton)
        return activity
    }

    private fun typeSmsCode(activity: MainActivity, phone: String) {
        assertTrue(waitUntil { currentDestination(activity) == R.id.authConfirmationCodeFragment })
        // The code is read from the server's last SMS to this phone, as the rider would read it.
        activity.type(R.id.editTextCode, server.lastSmsCode(phone)!!)
    }

    @Test
    fun seededRiderSignsInFromLandingToHome() {
        val phone = server.seededRiderPhone
        val activity = startWithPhone(phone)
        typeSmsCode(activity, phone)

        assertTrue(waitUntil { currentDestination(activity) == R.id.authPermissionFragment })
        grantLocation(activity)
        activity.click(R.id.buttonAcceptAll)

        assertTrue(waitUntil { currentDestination(activity) == R.id.homeFragment })
        // The user id in the token and in the loaded user must both match the server's id for this
        // phone.
        assertEquals(server.userIdFor(phone), Session.userIdFromToken)
        assertEquals(server.userIdFor(phone), Session.user?.id)
    }

    /** A new rider through the register form, the code and the permissions, up to the card step. */
    private fun registerUpToCardStep(phone: String): MainActivity {
        val activity = startWithPhone(phone)
        assertTrue(waitUntil { currentDestination(activity) == R.id.authRegisterFragment })
        activity.type(R.id.editTextFirstName, "Lou")
        activity.type(R.id.editTextEmail, "lou@example.org")
        activity.type(R.id.editTextBirthDate, "14/07/1990")
        activity.click(R.id.materialCheckBox)
        activity.click(R.id.buttonContinue)
        typeSmsCode(activity, phone)

        assertTrue(waitUntil { currentDestination(activity) == R.id.authPermissionFragment })
        grantLocation(activity)
        activity.click(R.id.buttonAcceptAll)
        assertTrue(waitUntil { currentDestination(activity) == R.id.authPaymentFragment })
        return activity
    }

    private fun typeCard(activity: MainActivity, number: String, expiry: String, cvc: String) {
        val widget = activity.findViewById<ViewGroup>(R.id.cardInputWidget)
        // Only the direct EditText children of the card widget are taken, in layout order. The
        // indexes below rely on that order: number, expiry, then CVC.
        val fields = (0 until widget.childCount).map { widget.getChildAt(it) }.filterIsInstance<EditText>()
        fields[0].setText(number)
        fields[1].setText(expiry)
        fields[2].setText(cvc)
    }

    @Test
    fun newPhoneRegistersAddsCardAndGetsStartOnBoarding() {
        // Each card test uses its own unregistered phone, so the phone screen leads to the
        // register form.
        val activity = registerUpToCardStep("+33611223344")
        typeCard(activity, "4242424242424242", "12/34", "123")
        activity.click(R.id.buttonContinue)

        assertTrue(waitUntil { currentDestination(activity) == R.id.startOnBoardingDialogFragment })
        assertEquals("Lou", Session.user?.firstName)
        // The expected id repeats the typed card's last four digits and its expiry.
        assertEquals(listOf("pm_visa_4242_12_2034"), Session.customer?.paymentMethods?.map { it.id })

        val welcome = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.layouts_learn_to_ride), welcome.findViewById<TextView>(R.id.tutorial_title).text.toString())
        assertTrue(welcome.findViewById<View>(R.id.tutorial_start).isShown)
        welcome.findViewById<View>(R.id.tutorial_start).performClick()
        assertTrue(waitUntil { currentDestination(activity) == R.id.onBoardingFragment })
        // The tutorial is a second dialog, so the latest dialog is fetched again after the
        // navigation.
        val tutorial = ShadowDialog.getLatestDialog()
        assertTrue(waitUntil { tutorial.isShowing })
        assertEquals(activity.getString(R.string.onboarding_tutorial_alert_title_02), tutorial.findViewById<TextView>(R.id.tutorial_title).text.toString())
        tutorial.findViewById<View>(R.id.tutorial_skip).performClick()
        assertTrue(waitUntil { currentDestination(activity) == R.id.homeFragment })
    }

    @Test
    fun cardStepRefusesBadCardsAndUnpaidAuthenticationThenSkips() {
        val activity = registerUpToCardStep("+33622334455")
        val error = activity.findViewById<TextView>(R.id.textViewError)

        // This number differs from the accepted 4242 number only in its last digit. It is refused,
        // and the error shows on the card screen.
        typeCard(activity, "4242424242424241", "12/34", "123")
        activity.click(R.id.buttonContinue)
        assertTrue(waitUntil { error.isShown && error.text == activity.getString(R.string.payment_add_method_card_not_good) })

        // With requirePaymentAction set, the next card needs an authentication step. The app
        // reports this as an error and stays on the card screen.
        server.requirePaymentAction = true
        typeCard(activity, "5555555555554444", "01/35", "321")
        activity.click(R.id.buttonContinue)
        assertTrue(waitUntil { error.isShown && "authenticate" in error.text })
        assertEquals(R.id.authPaymentFragment, currentDestination(activity))

        // Skipping the card step still reaches the onboarding dialog.
        activity.click(R.id.buttonSkip)
        assertTrue(waitUntil { currentDestination(activity) == R.id.startOnBoardingDialogFragment })
    }

    @Test
    fun wrongCodeShowsErrorAndStaysOnCodeScreen() {
        val phone = server.seededRiderPhone
        val activity = startWithPhone(phone)
        assertTrue(waitUntil { currentDestination(activity) == R.id.authConfirmationCodeFragment })
        // Picks a code that is sure to differ from the one sent: if the SMS held 0000 the test
        // types 1111, otherwise it types 0000.
        val wrong = server.lastSmsCode(phone)!!.let { code -> if (code == "0000") "1111" else "0000" }

        activity.type(R.id.editTextCode, wrong)

        assertTrue(waitUntil { activity.getString(R.string.error_code_confirmation) in activity.texts() })
        assertEquals(R.id.authConfirmationCodeFragment, currentDestination(activity))
        assertEquals(null, Session.accessToken)
    }

    @Test
    fun phoneScreenRefusesEmptyAndInvalidNumbers() {
        // This counts the login requests made before the test. The count must be unchanged at the
        // end, because both numbers are refused before any request is sent.
        val logins = server.log.count { "auth/login" in it }
        val activity = startWithPhone("")
        assertTrue(waitUntil { activity.getString(R.string.error_no_phone) in activity.texts() })

        // "+3312" is too short to pass as a phone number.
        activity.type(R.id.editTextPhoneNumber, "+3312")
        activity.click(R.id.authButton)
        assertTrue(waitUntil { activity.getString(R.string.error_wrong_phone) in activity.texts() })
        assertEquals(R.id.authPhoneFragment, currentDestination(activity))
        assertEquals(logins, server.log.count { "auth/login" in it })
    }

    @Test
    fun expiredAccessTokenIsRefreshedThenTheCallGoesThrough() {
        AppDriver.signInSeededRider()
        val expired = Session.accessToken
        // Moves the server clock ahead by twice the access-token lifetime, in milliseconds. With
        // an accessTokenSeconds of 900, that is 1,800,000 ms, so the token issued above is already
        // expired when the app first uses it.
        server.clockOffsetMillis = 2 * server.accessTokenSeconds * 1000
        val refreshes = server.log.count { "auth/refresh_token" in it }

        val activity = AppDriver.launch().get()

        assertTrue(waitUntil { currentDestination(activity) == R.id.homeFragment })
        // Reaching home needs at least one extra refresh_token call and a new access token in
        // Session.
        assertTrue(server.log.count { "auth/refresh_token" in it } > refreshes)
        assertNotEquals(expired, Session.accessToken)
    }
}
