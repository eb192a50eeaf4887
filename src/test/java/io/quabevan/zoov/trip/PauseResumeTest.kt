/*
 * Tests pausing a running trip with the nav pause button. When the bike is out of its stack, pause
 * must lock it and put the trip in pause, with server status 4. Scanning the same id must then
 * unlock it and resume the trip, with status 3. When the bike is still stacked, pause is refused
 * with an unstack dialog. After the bike leaves its stack, the dialog's green button retries and
 * the pause succeeds.
 */
package io.quabevan.zoov.trip

import android.view.View
import b2pp.info.Info
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.FilterOnWorkerThreadShadow
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.bike.StandInBike
import veldevan.VeldeVan

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class PauseResumeTest {

    @After
    fun tearDown() = TripDriver.tearDown()

    /** Pause locks the bike and pauses the trip; scanning the same bike resumes and unlocks it. */
    @Test
    fun pauseThenResumeTheSameBike() {
        val bike = StandInBike(101162)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.rideFromHome(activity, 101162)
        // Set before pause is pressed, so the stacked-bike refusal of the second test is not
        // triggered.
        bike.inStack = Info.in_stack.NOT_IN_STACK

        TripDriver.screen(activity).findViewById<View>(R.id.nav_buttonPause).performClick()
        assertTrue(waitRunning(20_000) { currentDestination(activity) == R.id.pauseFragment })
        assertEquals(VeldeVan.lock_state.lock_state_locked, bike.lockState)
        assertEquals(VeldeVan.trip_state.trip_state_in_pause, bike.tripState)
        assertEquals(4, TripDriver.serverStatus())

        TripDriver.screen(activity).findViewById<View>(R.id.pause_buttonScan).performClick()
        assertTrue(waitRunning { TripDriver.scanDialog(activity) != null })
        // The same id 101162 is what makes this scan a resume rather than a new trip.
        TripDriver.typeBikeId(activity, 101162)
        assertTrue(waitRunning(20_000) { currentDestination(activity) == R.id.navigationFragment })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertEquals(VeldeVan.trip_state.trip_state_in_trip, bike.tripState)
        assertEquals(3, TripDriver.serverStatus())
    }

    /** A bike still in its stack is not paused: the rider is asked to unstack it, then retries. */
    @Test
    fun stackedBikeMustBeUnstackedBeforePause() {
        val bike = StandInBike(101162)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.rideFromHome(activity, 101162)

        // inStack is left unchanged here, so pause must be refused and the bike left unlocked.
        TripDriver.screen(activity).findViewById<View>(R.id.nav_buttonPause).performClick()
        val unstackBody = activity.getString(R.string.error_trip_pause_unstack_body)
        assertTrue(waitRunning(20_000) {
            // A missing dialog gives null, which "== true" turns into false so the wait keeps
            // polling.
            ShadowDialog.getLatestDialog()?.let { it.isShowing && unstackBody in AppDriver.visibleTexts(it.window!!.decorView) } == true
        })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertEquals(3, TripDriver.serverStatus())

        // The bike leaves its stack before the retry, so the second attempt can lock it.
        bike.inStack = Info.in_stack.NOT_IN_STACK
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.modal_error_buttonGreen).performClick()
        assertTrue(waitRunning(20_000) { currentDestination(activity) == R.id.pauseFragment })
        assertEquals(VeldeVan.lock_state.lock_state_locked, bike.lockState)
    }
}
