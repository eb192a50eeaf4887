package io.quabevan.zoov.trip

import androidx.fragment.app.DialogFragment
import com.stripe.android.Stripe
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.FilterOnWorkerThreadShadow
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bike.StandInBike
import veldevan.VeldeVan

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class StartTripTest {

    @After
    fun tearDown() {
        AppDriver.server.requirePaymentAction = false
        Stripe.confirmationsPaid = false
        TripDriver.tearDown()
    }

    /** Booked trip, typed bike id -> websocket start -> BLE unlock -> navigation screen with the route. */
    @Test
    fun bookedTripStartsByTypedIdAndUnlocksTheBike() {
        val bike = StandInBike(101162)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.rideFromHome(activity, 101162)

        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertEquals(VeldeVan.trip_state.trip_state_in_trip, bike.tripState)
        assertEquals(3, TripDriver.serverStatus())
        assertNotNull(AppDriver.server.currentTripId(TripDriver.RIDER_PHONE))
        assertTrue(waitRunning { activity.findViewById<android.widget.TextView>(R.id.nav_textViewEstimatedArrivalTime)?.text?.isNotEmpty() == true })
        assertTrue(AppDriver.visibleTexts(TripDriver.screen(activity)).contains(activity.getString(R.string.search_address_destination_overline)))

        // The bike came from a station stack: the unstack tutorial is shown over the ride, its button closes it.
        val tutorial = { activity.supportFragmentManager.findFragmentByTag("fragment_tutorial") as DialogFragment? }
        assertTrue(waitRunning { tutorial()?.dialog?.isShowing == true })
        val tutorialView = tutorial()!!.dialog!!.window!!.decorView
        assertTrue(AppDriver.visibleTexts(tutorialView).contains(activity.getString(R.string.tutorial_pickup_stack_unstack_par1)))
        tutorialView.findViewById<android.view.View>(R.id.tutorial_parent_ctaButton).performClick()
        assertTrue(waitRunning { tutorial() == null })
    }

    /** The server asks the start's payment first; once its confirmation is paid (set by this test) the trip starts. */
    @Test
    fun aStartWhosePaymentIsPaidGoesAhead() {
        AppDriver.server.requirePaymentAction = true
        Stripe.confirmationsPaid = true
        val bike = StandInBike(101163)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.estimateAndScan(activity)
        TripDriver.typeBikeId(activity, 101163)

        assertTrue(waitRunning(30_000) { currentDestination(activity) == R.id.navigationFragment })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertEquals(3, TripDriver.serverStatus())
    }
}
