/*
 * Ends trips started by TripDriver by placing the rider at given coordinates, then checks the
 * screen reached, the bike and the server. Docked at a station, the bike is set IN_STACK and the
 * trip must reach the summary with the server's price. Away from a station, with the bike
 * NOT_IN_STACK, it must reach the reroute screen with the bike still unlocked. A third test rates
 * the trip from the summary.
 */
package io.quabevan.zoov.trip

import android.widget.TextView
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
import stubs.bike.StandInBike
import veldevan.VeldeVan

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class EndTripTest {

    @After
    fun tearDown() = TripDriver.tearDown()

    /**
     * Docked at the Notre-Dame station, the trip ends: bike locked and available, summary with the server's price.
     * As in the README's start, the billing stand-in answers unpaid: the trip waits for its payment.
     */
    @Test
    fun endAtAStationShowsTheSummaryWithTheServersPrice() {
        val bike = StandInBike(101162)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.rideFromHome(activity, 101162)
        val tripId = AppDriver.server.currentTripId(TripDriver.RIDER_PHONE)!!

        // Docking is shown to the app by the bike reporting itself in its stack before the end is
        // asked for.
        bike.inStack = Info.in_stack.IN_STACK
        TripDriver.endTripAt(activity, 45.1925, 5.7310)
        assertTrue(waitRunning(30_000) { currentDestination(activity) == R.id.tripSummaryFragment })

        assertEquals(VeldeVan.lock_state.lock_state_locked, bike.lockState)
        assertEquals(VeldeVan.trip_state.trip_state_available, bike.tripState)
        assertTrue(waitRunning { activity.getString(R.string.error_payment_canceled) in AppDriver.visibleTexts(activity.window.decorView) })
        assertEquals(6, TripDriver.serverStatus())
        // Server status values are compared as fixed numbers: 6 overall and 9 for this trip.
        assertEquals(9, TripDriver.serverTrip(tripId).get("status").asInt)
        // The total is in cents: for 250, the text must contain "2.50".
        val cents = TripDriver.serverTrip(tripId).getAsJsonObject("pricing").getAsJsonObject("total").get("amount").asInt
        val price = activity.findViewById<TextView>(R.id.textViewPrice).text.toString()
        println(AppDriver.visibleTexts(TripDriver.screen(activity)))
        // Commas become dots first, so a price shown with a decimal comma still matches the
        // formatted value.
        assertTrue(price, price.replace(',', '.').contains("%d.%02d".format(cents / 100, cents % 100)))
    }

    /** Away from any station the end is refused with a reroute; the bike stays unlocked in its trip. */
    @Test
    fun endOutsideAStationGetsTheReroute() {
        val bike = StandInBike(101162)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.rideFromHome(activity, 101162)

        bike.inStack = Info.in_stack.NOT_IN_STACK
        // These coordinates are away from any station, so the end must be refused.
        TripDriver.endTripAt(activity, 45.2000, 5.7450)
        assertTrue(waitRunning(30_000) { currentDestination(activity) == R.id.restitutionRerouteFragment })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertEquals(3, TripDriver.serverStatus())
        println(AppDriver.visibleTexts(TripDriver.screen(activity)))
    }

    /** On the summary the rider rates the trip; the server keeps the rate and the feedback screen opens. */
    @Test
    fun rateTheTrip() {
        val bike = StandInBike(101162)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.rideFromHome(activity, 101162)
        val tripId = AppDriver.server.currentTripId(TripDriver.RIDER_PHONE)!!
        bike.inStack = Info.in_stack.IN_STACK
        TripDriver.endTripAt(activity, 45.1925, 5.7310)
        assertTrue(waitRunning(30_000) { currentDestination(activity) == R.id.tripSummaryFragment })

        // The yes button of the summary's rating sends a rate the server must store as 3.
        activity.findViewById<android.view.View>(R.id.tripSummaryFragmentRatingYesButton).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.tripFeedbackFragment })
        // The rate may be absent or JSON null until the app's call arrives, so both cases read as
        // not yet 3.
        assertTrue(waitRunning { TripDriver.serverTrip(tripId).get("rate")?.takeIf { !it.isJsonNull }?.asInt == 3 })
        println(AppDriver.visibleTexts(TripDriver.screen(activity)))
    }
}
