/*
 * Robolectric tests that take a signed-in rider from the home screen to a started trip: TripDriver
 * and AppDriver press through estimate, booking and the scan dialog, and each check polls the UI
 * or the server with waitRunning until it holds or times out. The bike is a StandInBike put in
 * range by TripDriver.startAtHome, and what it ends up in is read back from its lockState and
 * tripState. Server flags, Stripe.confirmationsPaid, the "firmwares" remote value and the placed
 * bikes live for the whole process, so tearDown must reset them after every test.
 */
package io.quabevan.zoov.trip

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stripe.android.Stripe
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.FilterOnWorkerThreadShadow
import io.quabevan.zoov.map.MapTestSupport
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import splitties.init.appCtx
import stubs.bike.StandInBike
import veldevan.VeldeVan
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class StartTripTest {

    /**
     * Resets the flags the tests set first, then TripDriver.tearDown abandons the rider's trips,
     * disconnects ZoovBLE, runs the main looper's pending work and forgets every placed bike, so
     * no test inherits another's payment flags, trip, link or bike.
     */
    @After
    fun tearDown() {
        AppDriver.server.requirePaymentAction = false
        Stripe.confirmationsPaid = false
        // Clears the firmware news set by firmwareNewsShowsOverTheRideAndAfterARotation.
        FirebaseRemoteConfig.getInstance().setValue("firmwares", null)
        TripDriver.tearDown()
    }

    /** Booked trip, typed bike id -> websocket start -> BLE unlock -> navigation screen with the route. */
    @Test
    fun bookedTripStartsByTypedIdAndUnlocksTheBike() {
        // The serial is also the id typed in the scan dialog; BikeRadio advertises the bike as
        // "ZOOV_101162", and a different typed id would match no bike in range.
        val bike = StandInBike(101162)
        val activity = TripDriver.startAtHome(bike)
        // Estimate, Book, scan on the booked screen, typed id, then up to 30 000 ms for the
        // navigation screen.
        TripDriver.rideFromHome(activity, 101162)

        // StandInBike changes lockState and tripState only in its handlers for the app's requests
        // and its relock timer, so these show that the app asked for an unlock and a trip start
        // and the bike accepted both.
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertEquals(VeldeVan.trip_state.trip_state_in_trip, bike.tripState)
        assertEquals(3, TripDriver.serverStatus())
        assertNotNull(AppDriver.server.currentTripId(TripDriver.RIDER_PHONE))
        // The arrival-time text fills only once the route is in, so an empty or missing view keeps
        // the poll going.
        assertTrue(waitRunning { activity.findViewById<android.widget.TextView>(R.id.nav_textViewEstimatedArrivalTime)?.text?.isNotEmpty() == true })
        // screen gives the last nav fragment that is not a dialog, so the overline is looked for
        // on the navigation screen itself and not in the tutorial shown over it.
        assertTrue(AppDriver.visibleTexts(TripDriver.screen(activity)).contains(activity.getString(R.string.search_address_destination_overline)))

        // The bike came from a station stack: the unstack tutorial is shown over the ride, its button closes it.
        val tutorial = { activity.supportFragmentManager.findFragmentByTag("fragment_tutorial") as DialogFragment? }
        assertTrue(waitRunning { tutorial()?.dialog?.isShowing == true })
        val tutorialView = tutorial()!!.dialog!!.window!!.decorView
        assertTrue(AppDriver.visibleTexts(tutorialView).contains(activity.getString(R.string.tutorial_pickup_stack_unstack_par1)))
        tutorialView.findViewById<android.view.View>(R.id.tutorial_parent_ctaButton).performClick()
        // Waits for the fragment to be removed, not just for its dialog to hide.
        assertTrue(waitRunning { tutorial() == null })
    }

    /** The server asks the start's payment once the scan is open; its confirmation is paid (set by this test), so the trip starts. */
    private fun aPaidStartGoesAhead(serial: Int, openScan: (MainActivity) -> Unit) {
        val bike = StandInBike(serial)
        val activity = TripDriver.startAtHome(bike)
        openScan(activity)
        // Both flags go on only after openScan returns, so the steps up to the scan dialog run
        // with them off, as tearDown leaves them.
        AppDriver.server.requirePaymentAction = true
        Stripe.confirmationsPaid = true
        TripDriver.typeBikeId(activity, serial)

        // The same 30 000 ms bound rideFromHome uses, for a start that also goes through the
        // payment confirmation.
        assertTrue(waitRunning(30_000) { currentDestination(activity) == R.id.navigationFragment })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertEquals(3, TripDriver.serverStatus())
    }

    /**
     * The two paid-start tests differ only in the serial and in how the scan opens: 101163 from
     * the estimate with no booking, 101162 from the booked screen.
     */
    @Test
    fun aStartWhosePaymentIsPaidGoesAhead() = aPaidStartGoesAhead(101163, TripDriver::estimateAndScan)

    /** From a booking, whose start carries no estimation of its own. */
    @Test
    fun aBookedStartWhosePaymentIsPaidGoesAhead() = aPaidStartGoesAhead(101162, TripDriver::bookAndScan)

    /** No location fix yet, the departure typed in, and the bike never answers: the start gives up after 20 s and ends the trip. */
    @Test
    fun aStartWithoutAFixWhoseBikeNeverAnswersEndsTheTrip() {
        // Sets up by hand instead of startAtHome: location permissions are granted too, and
        // BikeRadio.place is never called, so bike 101163 is not in range and no connection to it
        // can succeed.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(appCtx as Application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppDriver.signInSeededRider()
        val activity = AppDriver.launch().get()
        assertTrue(waitRunning { currentDestination(activity) == R.id.homeFragment })
        activity.findViewById<View>(R.id.home_layoutDestination).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.searchFragment })
        val list = activity.findViewById<RecyclerView>(R.id.search_recyclerView)
        activity.findViewById<EditText>(R.id.editTextDeparture).apply { requestFocus(); setText("place victor hugo") }
        // Search results arrive asynchronously; clickRowWithText is asserted because it gives
        // false when no row carries the text.
        assertTrue(waitRunning { MapTestSupport.findText(list, "Place Victor Hugo") != null })
        assertTrue(MapTestSupport.clickRowWithText(list, "Place Victor Hugo"))
        activity.findViewById<EditText>(R.id.editTextDestination).setText("musee grenoble")
        assertTrue(waitRunning { MapTestSupport.findText(list, "Musee de Grenoble") != null })
        assertTrue(MapTestSupport.clickRowWithText(list, "Musee de Grenoble"))
        // estimatePriced itself waits until the loader is gone and a "Total: " text shows.
        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateFragment } && TripDriver.estimatePriced(activity))
        activity.findViewById<View>(R.id.booking_buttonScan).performClick()
        assertTrue(waitRunning { TripDriver.scanDialog(activity) != null })
        TripDriver.typeBikeId(activity, 101163)
        // The trip must exist on the server before the clock jumps, so that the give-up is seen
        // ending it.
        assertTrue(waitRunning { AppDriver.server.currentTripId(TripDriver.RIDER_PHONE) != null })

        // Moves the main looper's clock 21 s ahead at once, past the 20 s limit, running the
        // delayed tasks due by then without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertTrue(waitRunning { currentDestination(activity) == R.id.homeFragment })
        // currentTripId is null once the server no longer holds a trip for the rider.
        assertEquals(null, AppDriver.server.currentTripId(TripDriver.RIDER_PHONE))
    }

    /**
     * The firmware dialog is hosted by the current nav destination's own child fragment manager,
     * not the activity's, so it is found under the last nav fragment.
     */
    private fun firmwareDialog(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.last().childFragmentManager.findFragmentByTag("firmware_update") as DialogFragment?

    /** The remote config has news for the bike's firmware: it shows over the ride, and again after a rotation. */
    @Test
    fun firmwareNewsShowsOverTheRideAndAfterARotation() {
        // The entry's version 1.22.2 equals the firmware a StandInBike reports by default
        // (firmware = 1, 22, 2).
        FirebaseRemoteConfig.getInstance().setValue("firmwares",
            """[{"major":1,"minor":22,"bugfix":2,"title":"Gentler assist","description":"The motor now starts softly."}]""")
        val bike = StandInBike(101163)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.estimateAndScan(activity)
        TripDriver.typeBikeId(activity, 101163)
        assertTrue(waitRunning(30_000) { currentDestination(activity) == R.id.navigationFragment })
        assertTrue(waitRunning { firmwareDialog(activity)?.dialog?.isShowing == true })

        // The rotation rebuilds the activity; later checks use the returned one.
        val rotated = AppDriver.rotate()
        assertTrue(waitRunning { currentDestination(rotated) == R.id.navigationFragment && firmwareDialog(rotated)?.dialog?.isShowing == true })
        // The dialog shows the entry's title, read from the remote value.
        assertTrue(AppDriver.visibleTexts(firmwareDialog(rotated)!!.dialog!!.window!!.decorView).contains("Gentler assist"))
    }
}
