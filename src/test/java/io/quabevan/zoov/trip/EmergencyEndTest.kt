/*
 * Ends a running trip through the help menu's emergency end. The trip is started through
 * TripDriver, then remote config support_opening_hours is set empty so that the menu offers the
 * emergency button. The emergency screen must refuse to send until all three checkboxes are
 * ticked. Afterwards the test waits for the trip summary and checks the server's trip and the
 * bike's lock and trip states. tearDown clears the config value and TripDriver's state, so no
 * later test sees support as closed.
 */
package io.quabevan.zoov.trip

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.FilterOnWorkerThreadShadow
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bike.StandInBike
import veldevan.VeldeVan

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class EmergencyEndTest {

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setValue("support_opening_hours", null)
        TripDriver.tearDown()
    }

    /**
     * Returns the decor view of the last DialogFragment in the nav host, or null while the help
     * menu is not shown.
     */
    private fun helpMenu(activity: MainActivity): View? =
        ((activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull { it is DialogFragment } as DialogFragment?)?.dialog?.window?.decorView

    /** Support -> emergency end -> checklist -> the trip ends with the emergency error, the bike locked, the summary shown. */
    @Test
    fun emergencyEndFromSupport() {
        val bike = StandInBike(101162)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.rideFromHome(activity, 101162)
        // The trip id is read while the trip runs, because the server trip is looked up by it
        // after the end.
        val tripId = AppDriver.server.currentTripId(TripDriver.RIDER_PHONE)!!

        // Support is closed (no opening hours): the help menu offers the emergency end.
        FirebaseRemoteConfig.getInstance().setValue("support_opening_hours", "")
        TripDriver.screen(activity).findViewById<View>(R.id.baseFabSupport).performClick()
        assertTrue(waitRunning { helpMenu(activity)?.findViewById<View>(R.id.buttonInTripEmergencyEnd)?.isShown == true })
        helpMenu(activity)!!.findViewById<View>(R.id.buttonInTripEmergencyEnd).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.emergencyEndFragment })

        val screen = TripDriver.screen(activity)
        // No box is ticked yet, so this send must only show the check-all message.
        screen.findViewById<View>(R.id.emergencyEnd_buttonSend).performClick()
        assertTrue(AppDriver.visibleTexts(screen).contains(activity.getString(R.string.trip_emergency_end_check_all)))
        listOf(R.id.emergencyEnd_checkBoxOne, R.id.emergencyEnd_checkBoxTwo, R.id.emergencyEnd_checkBoxThree)
            .forEach { screen.findViewById<CheckBox>(it).isChecked = true }
        screen.findViewById<View>(R.id.emergencyEnd_buttonSend).performClick()

        // Ending takes several steps with the bike and the server, hence the 30_000 limit.
        assertTrue(waitRunning(30_000) { currentDestination(activity) == R.id.tripSummaryFragment })
        assertEquals(1, TripDriver.serverStatus())
        val errors = TripDriver.serverTrip(tripId).getAsJsonArray("errors")
        // The first entry of the trip's errors array must carry code 31.
        assertEquals(31, errors[0].asJsonObject.get("code").asInt)
        // The bike's lock may change after the summary shows, so this check waits.
        assertTrue(waitRunning { bike.lockState == VeldeVan.lock_state.lock_state_locked })
        assertEquals(VeldeVan.trip_state.trip_state_available, bike.tripState)
    }
}
