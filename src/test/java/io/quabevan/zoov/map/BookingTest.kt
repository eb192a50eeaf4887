/*
 * Books a trip from home, then checks the countdown, that the booking survives a relaunch, that
 * cancelling clears it and that expiry returns home. bookFromHome goes through search and estimate
 * and presses Book only once the priced estimate is shown. Expiry is reached in two ways: by
 * idling the main looper, which runs the app's delayed work, and by shifting AppDriver.server's
 * clock before a relaunch. resetServerClock undoes that shift after each test.
 */
package io.quabevan.zoov.map

import android.view.View
import android.widget.TextView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.view.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class BookingTest {

    /** Home -> search -> estimate -> Book: waits for the booked screen. */
    private fun bookFromHome(activity: MainActivity) {
        DestinationSearchTest.searchAndChoose(activity, "musee", "Musee de Grenoble")
        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateFragment })
        // Book is pressed only after the loader is gone and a "Total: " text shows that the
        // estimate has loaded.
        assertTrue(waitRunning { activity.findViewById<View>(R.id.loader)?.visibility == View.GONE &&
            AppDriver.visibleTexts(activity.window.decorView).any { it.startsWith("Total: ") } })
        activity.findViewById<View>(R.id.booking_buttonBook).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.bookedFragment })
    }

    private fun countdown(activity: MainActivity) =
        activity.findViewById<TextView>(R.id.map_card_textViewFooterSimpleTimeout).text.toString()

    @Test
    fun bookShowsTheCountdownRecoveryKeepsTheBookingAndCancelClearsIt() {
        val activity = MapTestSupport.startSignedInAtHome()
        bookFromHome(activity)
        // The minutes may be 14 or 15 and the seconds 00 to 59, so a little time passing after
        // booking does not fail the check.
        assertTrue(countdown(activity), Regex("1[45]:[0-5]\\d").matches(countdown(activity)))

        // A fresh launch must go straight back to the booked screen, which shows that the booking
        // was recovered.
        val restarted = AppDriver.launch().get()
        assertTrue(waitRunning { currentDestination(restarted) == R.id.bookedFragment })

        restarted.findViewById<View>(R.id.booked_fabClose).performClick()
        // The cancel goes through only when the dialog's green button is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.modal_error_buttonGreen).performClick()
        assertTrue(waitRunning { currentDestination(restarted) == R.id.homeFragment })

        // A further launch after cancelling must land on home, which shows the booking was not
        // kept.
        val again = AppDriver.launch().get()
        assertTrue(waitRunning { currentDestination(again) == R.id.homeFragment })
    }

    @Test
    fun bookingExpiryReturnsHome() {
        val activity = MapTestSupport.startSignedInAtHome()
        bookFromHome(activity)

        // Sixteen minutes is longer than the 14–15 minute countdown shown, so the app's delayed
        // expiry work runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))

        assertTrue(waitRunning { currentDestination(activity) == R.id.homeFragment })
        // The server's clock is moved forward by the same sixteen minutes, so the relaunch below
        // also sees the booking as expired.
        AppDriver.server.clockOffsetMillis = 16 * 60_000L
        val restarted = AppDriver.launch().get()
        assertTrue(waitRunning { currentDestination(restarted) == R.id.homeFragment })
    }

    @After
    fun resetServerClock() {
        AppDriver.server.clockOffsetMillis = 0
    }
}
