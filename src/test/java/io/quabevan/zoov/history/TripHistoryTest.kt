/*
 * Tests the history list and the trip detail screen against AppDriver.server. openHistory
 * navigates through the global action and waits for the list destination before it looks up the
 * RecyclerView. rows forces a measure and layout pass so the list creates child views whose texts
 * can be read. Paging is checked through request lines in server.log, and failures are injected
 * through server.failPaths. signOut clears those failures and the session after each test, because
 * the server is shared.
 */
package io.quabevan.zoov.history

import android.view.View
import android.widget.TextView
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import io.quabevan.zoov.service.map.MapManagerLight
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.account.AccountDriver
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.account.AccountDriver.signedInApp
import io.quabevan.zoov.account.AccountDriver.texts
import io.quabevan.zoov.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rider's trip history, paged from the server's ended trips. */
@RunWith(RobolectricTestRunner::class)
class TripHistoryTest {

    @After
    fun signOut() {
        // Without this, a 500 set by one test would still answer the trips requests in later
        // tests.
        AppDriver.server.failPaths.clear()
        Session.disconnect()
    }

    /**
     * The view lookup waits until the navigation is done, so the RecyclerView found belongs to the
     * history screen.
     */
    private fun openHistory(main: MainActivity): RecyclerView {
        main.findNavController().navigate(NavigationMainDirections.actionGlobalListTripHistoryFragment())
        assertTrue(waitUntil { currentDestination(main) == R.id.listTripHistoryFragment })
        return main.findViewById(R.id.tripHistoryRecyclerView)
    }

    /** Texts of each row the list shows, after a layout pass over [height] pixels. */
    private fun RecyclerView.rows(height: Int = 4000): List<List<String>> {
        // The width is fixed at 1080 and the height is a parameter. Only rows that fit in the
        // height get child views, so the default of 4000 covers the three seeded trips.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
        // childCount counts laid-out children, not adapter items, so this can return fewer rows
        // than itemCount.
        return (0 until childCount).map { texts(getChildAt(it)) }
    }

    @Test
    fun historyListsTheSeededTripsNewestFirst() {
        val list = openHistory(signedInApp())

        // Rows are read only after the adapter holds the seeded rider's three trips. A layout pass
        // before that would show an empty or partial list.
        assertTrue(waitUntil { list.adapter?.itemCount == 3 })
        val rows = list.rows()
        assertEquals(listOf("March 9, 2024", "March 5, 2024", "March 2, 2024"), rows.map { it.first() })
        // each row: date, time, distance, duration and price
        rows.forEach { assertEquals(it.toString(), 5, it.size) }
        // The second row, dated March 5, must have a text starting with "16" and a price given
        // either as the euro sign or as "EUR".
        assertTrue(rows[1].toString(), rows[1].any { it.startsWith("16") } && rows[1].any { "€" in it || "EUR" in it })
        // The first load must request page 1 of the trips.
        assertTrue(AppDriver.server.log.any { it.startsWith("GET /trips?") && "page=1" in it })
    }

    @Test
    fun tripDetailShowsTheTripAndItsRoute() {
        val main = signedInApp()
        val list = openHistory(main)
        assertTrue(waitUntil { list.adapter?.itemCount == 3 })
        // The layout pass here creates child views so that getChildAt(0), the newest trip, exists
        // to be clicked.
        list.rows()
        list.getChildAt(0).performClick()

        assertTrue(waitUntil { currentDestination(main) == R.id.tripHistoryItemFragment })
        // The detail screen fills in after navigation, so the test waits until the date view is
        // shown before it reads the texts.
        assertTrue(waitUntil { main.findViewById<View>(R.id.tripSummaryBottomTextViewDateTime)?.isShown == true })
        assertEquals("March 9, 2024 at 12:05 PM", main.findViewById<TextView>(R.id.tripSummaryBottomTextViewDateTime).text.toString())
        assertEquals("€2.35", main.findViewById<TextView>(R.id.tripSummaryBottomTextViewPrice).text.toString())
        assertEquals("9", main.findViewById<TextView>(R.id.tripSummaryBottomDurationValue).text.toString())

        // the route from Notre-Dame to the station at the Gare, drawn on the trip's map
        var route: LineString? = null
        // getMapAsync answers later in a callback, so the route is captured in a variable and then
        // polled.
        main.findViewById<MapView>(R.id.tripSummaryActivityMap).getMapAsync { map ->
            route = map.style?.getSourceAs<GeoJsonSource>(MapManagerLight.SOURCE_LINE_CYCLING_ID)
                ?.featureCollection?.features()?.firstOrNull()?.geometry() as? LineString
        }
        assertTrue(waitUntil { route != null })
        val points = route!!.coordinates()
        // The route is checked at its two ends, to four decimal places, with the longitude of the
        // first point and the latitude of the last.
        assertEquals(5.7310, points.first().longitude(), 1e-4)
        assertEquals(45.1915, points.last().latitude(), 1e-4)
    }

    @Test
    fun historyLoadsTheSecondPageAsTheListScrolls() {
        // A fresh rider with 25 ended trips needs more than one page. The test assumes the first
        // page brings at least 20 of them.
        val rider = AccountDriver.registerRider("Jules")
        AppDriver.server.addEndedTrips(rider, 25)
        val list = openHistory(signedInApp(rider))

        assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) >= 20 })
        // The list is laid out before scrolling, then scrolling to index 19, the end of the first
        // 20, has to trigger the request for page 2.
        list.rows()
        list.scrollToPosition(19)
        assertTrue(waitUntil { list.adapter?.itemCount == 25 })
        assertTrue(AppDriver.server.log.any { it.startsWith("GET /trips?") && "page=2" in it })
        list.scrollToPosition(24)
        // A 40,000-pixel pass lays out the rows up to the end, and the last row must be the oldest
        // trip.
        assertEquals("February 4, 2024", list.rows(40_000).last().first())
    }

    @Test
    fun progressStaysHiddenAfterARotation() {
        val list = openHistory(signedInApp())
        assertTrue(waitUntil { list.adapter!!.itemCount > 0 })
        // rotate returns a new activity, so every later lookup uses rotated and not the old views.
        val rotated = AppDriver.rotate()
        assertTrue(waitUntil { currentDestination(rotated) == R.id.listTripHistoryFragment })
        assertTrue(waitUntil { rotated.findViewById<View>(R.id.tripHistoryRecyclerView)?.isShown == true &&
            rotated.findViewById<View>(R.id.tripHistoryProgressBar)?.isShown == false })
    }

    @Test
    fun historyPageFailureHidesTheProgressWithAnEmptyList() {
        // The server answers the trips requests with status 500 for this test only, because
        // signOut clears it afterwards.
        AppDriver.server.failPaths["trips"] = 500
        val main = signedInApp()
        val list = openHistory(main)

        assertTrue(waitUntil { !main.findViewById<View>(R.id.tripHistoryProgressBar).isShown })
        assertEquals(0, list.adapter!!.itemCount)
    }
}
