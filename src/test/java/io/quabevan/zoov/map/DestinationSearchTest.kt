/*
 * Tests the destination search opened from home: typing a query lists matching places, and
 * choosing one opens the estimate with the chosen Place as a navigation argument. A second test
 * checks that choosing "Current location" without a location fix leaves the search screen open.
 * searchAndChoose lives in the companion object because the booking, estimate and estimate-error
 * tests use it as well. FilterOnWorkerThreadShadow makes the search's filter run on a worker
 * thread instead of the main thread.
 */
package io.quabevan.zoov.map

import android.Manifest
import android.app.Application
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.MapTestSupport.clickRowWithText
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import splitties.init.appCtx

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class DestinationSearchTest {

    @Test
    fun typedAddressListsMatchingPlacesAndChoosingOneOpensTheEstimate() {
        val activity = MapTestSupport.startSignedInAtHome()

        searchAndChoose(activity, "gare gren", "Gare de Grenoble")

        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateFragment })
        // The chosen place is read from the arguments of the current back-stack entry, under the
        // key "selectedDestination".
        val args = activity.findNavController().currentBackStackEntry!!.arguments!!
        val destination = args.getParcelable<Place>("selectedDestination")!!
        assertEquals("Gare de Grenoble", destination.addressPrimary)
        assertEquals(45.1912, destination.location.latitude(), 1e-6)
    }

    /** Before any location fix, "Current location" as the destination keeps the search open. */
    @Test
    fun currentLocationBeforeAnyFixKeepsTheSearchOpen() {
        AppDriver.signInSeededRider()
        // Location permission is granted but no position is set, so the app has no location fix.
        shadowOf(appCtx as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = AppDriver.launch().get()
        assertTrue(waitRunning { currentDestination(activity) == R.id.homeFragment })

        // The query is empty, since the "Current location" row is listed without typing anything.
        searchAndChoose(activity, "", "Current location")

        // The condition is never true, so this call only lets 1,000 ms of app time pass, long
        // enough for any navigation to happen.
        waitRunning(1_000) { false }
        assertEquals(R.id.searchFragment, currentDestination(activity))
    }

    companion object {
        /** Home -> search: types [query] in the destination field and taps the row showing [choice]. */
        fun searchAndChoose(activity: MainActivity, query: String, choice: String) {
            activity.findViewById<android.view.View>(R.id.home_layoutDestination).performClick()
            assertTrue(waitRunning { currentDestination(activity) == R.id.searchFragment })
            activity.findViewById<EditText>(R.id.editTextDestination).setText(query)
            val list = activity.findViewById<RecyclerView>(R.id.search_recyclerView)
            // Results come from the filter asynchronously, so the test waits until a row with the
            // choice appears before it clicks.
            assertTrue(waitRunning { MapTestSupport.findText(list, choice) != null })
            // clickRowWithText reports whether it found and clicked a row, so a missing row fails
            // here.
            assertTrue(clickRowWithText(list, choice))
        }
    }
}
