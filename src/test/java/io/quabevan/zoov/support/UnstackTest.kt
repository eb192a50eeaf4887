/*
 * Tests the unstack screen reached after a damage report on a stacked bike. A StandInBike is
 * placed on BikeRadio for the app to talk to. The helper sends the report, accepts the unstack
 * offer and builds UnstackActivity from the intent the app started. The tests then check the
 * bike's lock state, the texts shown, and the pull call in the server log. tearDown disconnects
 * ZoovBLE and runs the main looper before clearing BikeRadio, so the disconnection completes while
 * the bike is still present.
 */
package io.quabevan.zoov.support

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.appcompat.app.AlertDialog
import b2pp.info.Info
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.support.SupportDriver.screen
import io.quabevan.zoov.view.unstack.UnstackActivity
import io.quabevan.zoovble.ZoovBLE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.bike.BikeRadio
import stubs.bike.StandInBike
import veldevan.VeldeVan
import zendesk.support.Support

@RunWith(RobolectricTestRunner::class)
class UnstackTest {

    /**
     * Serial 101162 is also the id the server checks look for, as in "bikes/101162/pull".
     */
    private val bike = StandInBike(101162)

    @Before
    fun start() {
        Support.INSTANCE.requests.clear()
        SupportDriver.allowCameraPhotosAndBluetooth()
        BikeRadio.place(bike)
    }

    @After
    fun reset() {
        AppDriver.server.failRecovery = false
        ZoovBLE.disconnect()
        // Runs the main-thread tasks posted by disconnect before the bike is removed.
        shadowOf(Looper.getMainLooper()).idle()
        BikeRadio.clear()
    }

    /** Damage report of the stacked bike, then "take it out" in the offer that follows: the unstack screen. */
    private fun unstackScreenAfterDamageReport(): UnstackActivity {
        val activity = SupportDriver.openHelpMenuSignedIn()
        SupportDriver.helpMenuView(activity)!!.findViewById<View>(R.id.damageBikeContainer).performClick()
        assertTrue(waitUntil { AppDriver.currentDestination(activity) == R.id.reportDamageFragment })
        SupportDriver.typeBikeIdInScanDialog(activity, bike.serial)
        screen(activity).findViewById<GridView>(R.id.damagePartGridView).let { grid ->
            grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
            // Cell 5 of the grid is chosen as the damaged part; no photo is needed because
            // critical is left unticked.
            grid.getChildAt(5).performClick()
        }
        screen(activity).findViewById<EditText>(R.id.commentEditText).setText("Bent frame")
        screen(activity).findViewById<View>(R.id.sendButton).performClick()
        // The positive button of the offer is the "take it out" choice that starts
        // UnstackActivity.
        SupportDriver.unstackOffer(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val intent = SupportDriver.startedActivity(activity) { it.component?.className == UnstackActivity::class.java.name }
        // Robolectric records started activities without running them, so the screen is built from
        // that intent, and setup() takes it through create, start and resume.
        return Robolectric.buildActivity(UnstackActivity::class.java, intent).setup().get()
    }

    private fun UnstackActivity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun unstackingAStackedBikeUnlocksItThenLocksItOutOfItsStackAndPullsIt() {
        val unstack = unstackScreenAfterDamageReport()

        // The next button can take up to 25_000 to appear; once it shows, the bike must already be
        // unlocked.
        assertTrue(waitUntil(25_000) { unstack.shows(R.id.unstack_next_button) })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertTrue(AppDriver.visibleTexts(unstack.window.decorView).containsAll(listOf(
            unstack.getString(R.string.tutorial_pickup_stack_unstack_par1), unstack.getString(R.string.tutorial_pickup_stack_unstack_par2))))

        // The bike must report itself out of its stack before next is tapped, since that is what
        // lets the unstack finish.
        bike.inStack = Info.in_stack.NOT_IN_STACK // the rider pulls the bike out
        unstack.findViewById<View>(R.id.unstack_next_button).performClick()

        assertTrue(waitUntil { unstack.shows(R.id.unstack_ok_button) })
        assertTrue(AppDriver.visibleTexts(unstack.window.decorView).contains(unstack.getString(R.string.layouts_unstack_done)))
        assertEquals(VeldeVan.lock_state.lock_state_locked, bike.lockState)
        // The pull is seen both in the server's request log and in the bike no longer being listed
        // at st_victor_hugo.
        assertTrue(AppDriver.server.log.any { "bikes/101162/pull" in it })
        assertFalse(AppDriver.server.bikesSummary().toString(), "101162@st_victor_hugo" in AppDriver.server.bikesSummary())

        unstack.findViewById<View>(R.id.unstack_ok_button).performClick()
        // OK closes the screen with RESULT_OK for the activity that opened it.
        assertTrue(unstack.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(unstack).resultCode)
    }

    @Test
    fun aBikeStillInItsStackKeepsTheRiderOnTheInstructionsAndIsNotPulled() {
        val unstack = unstackScreenAfterDamageReport()
        assertTrue(waitUntil(25_000) { unstack.shows(R.id.unstack_next_button) })

        unstack.findViewById<View>(R.id.unstack_next_button).performClick()

        assertTrue(waitUntil { unstack.shows(R.id.unstack_next_button) && AppDriver.visibleTexts(unstack.window.decorView)
            .contains(unstack.getString(R.string.unstack_bike_error_still_stacked)) })
        assertFalse(unstack.shows(R.id.unstack_ok_button))
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertFalse(AppDriver.server.log.any { "bikes/101162/pull" in it })
    }
}
