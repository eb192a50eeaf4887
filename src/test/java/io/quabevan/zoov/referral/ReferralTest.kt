/*
 * Tests the referral screen and the invite modal against the test server. The first test registers
 * two riders through AccountDriver and lets the second use the first's code. It then signs the app
 * in as the first rider and checks the counts, the share intent and the clipboard copy. The second
 * test makes the referral_info request fail through server.failPaths, and the third opens the
 * invite modal and follows its button. The @After hook clears the failing paths and disconnects
 * the session.
 */
package io.quabevan.zoov.referral

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.account.AccountDriver
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.account.AccountDriver.signedInApp
import io.quabevan.zoov.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rider's referral screen and the invite modal, from the signed-in app. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    @After
    fun signOut() {
        AppDriver.server.failPaths.clear()
        Session.disconnect()
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun referralShowsTheServersCodeAndCountsAndSharesTheInvite() {
        // A rider whose code one friend has already used.
        val rider = AccountDriver.registerRider("Nora")
        val code = AccountDriver.referralCode(rider)
        val friend = AccountDriver.registerRider("Sam")
        // The friend's add_discount call must return HTTP 200 for the referrer's counts below to
        // include one use.
        assertEquals(200, AccountDriver.post("add_discount", JsonObject().apply { addProperty("code", code) }, friend))

        val main = signedInApp(rider)
        main.findNavController().navigate(NavigationMainDirections.actionGlobalReferralFragment())
        // Text checks start only once the content group is shown.
        assertTrue(waitUntil { main.findViewById<View>(R.id.group)?.isShown == true })

        assertEquals(code, text(main, R.id.referral_textViewCoupon))
        // One use of the code gives "15 min" and "1 rider". The same 15 appears as the minute
        // count in the share message below.
        assertEquals("15 min", text(main, R.id.referral_textViewMinutesSaved))
        assertEquals("1 rider", text(main, R.id.textViewPeoples))
        assertEquals(main.getString(R.string.layouts_free_minutes), text(main, R.id.referral_textViewMinutesSavedLabel))
        assertEquals(main.getString(R.string.referral_refill_zoover_1_min_sup0), text(main, R.id.referral_textViewExtra))

        main.findViewById<View>(R.id.buttonShare).performClick()
        // The share button starts a chooser wrapping the ACTION_SEND intent, which Robolectric
        // records as the activity's next started activity.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(main.getString(R.string.referral_share_by_message, "zoov.eu/invite/$code", code, "15"), share.getStringExtra(Intent.EXTRA_TEXT))

        main.findViewById<View>(R.id.cardViewCoupon).performClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        // Tapping the coupon card copies the code as the clipboard's first item and shows a toast.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(main.getString(R.string.referral_code_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun referralInfoFailureShowsTheCodeWithPlaceholders() {
        val main = signedInApp()
        // The failure is registered after sign-in but before navigating, so the referral screen's
        // info request gets the 500 when it loads.
        AppDriver.server.failPaths["users/${AccountDriver.riderId}/referral_info"] = 500
        main.findNavController().navigate(NavigationMainDirections.actionGlobalReferralFragment())

        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.error_message_error_occurred) })
        assertTrue(main.findViewById<View>(R.id.group).isShown)
        // The code is still shown while referral_info fails, with "? min" in place of the minutes.
        assertEquals("ALEX42", text(main, R.id.referral_textViewCoupon))
        assertEquals("? min", text(main, R.id.referral_textViewMinutesSaved))
        assertEquals(main.getString(R.string.referral_refill_zoover_0_min_0), text(main, R.id.referral_textViewExtra))
    }

    @Test
    fun inviteModalShowsTheFreeMinutesAndLeadsToReferral() {
        val main = signedInApp()
        main.findNavController().navigate(NavigationMainDirections.actionGlobalReferralModalInciteFragment())
        assertTrue(waitUntil { currentDestination(main) == R.id.referralModalInciteFragment })
        // The modal is the last child fragment of the nav host, reached through
        // primaryNavigationFragment rather than by id.
        val modal = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
        assertTrue(waitUntil { modal.view != null })
        val content = modal.requireView().findViewById<TextView>(R.id.textViewContent)
        assertEquals(main.getString(R.string.referral_added_card_body, "15"), content.text.toString())
        assertTrue(AppDriver.visibleTexts(modal.requireView()).containsAll(listOf(
            main.getString(R.string.layouts_invite_your_friends), main.getString(R.string.layouts_invite_friends))))
        modal.requireView().findViewById<View>(R.id.button).performClick()

        assertTrue(waitUntil { currentDestination(main) == R.id.referralFragment })
    }
}
