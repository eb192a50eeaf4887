/*
 * Tests two estimate failures. A destination outside the area opens the estimate error screen,
 * which has a reroute marker on the map and a button that goes back to search. A rider placed far
 * from every pickup point gets the no-pickups modal instead of an estimate.
 */
package io.quabevan.zoov.map

import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.pay.PayTestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class EstimateErrorsTest {

    @Test
    fun destinationOutsideTheAreaShowsTheEstimateErrorScreen() {
        val activity = MapTestSupport.startSignedInAtHome()
        DestinationSearchTest.searchAndChoose(activity, "part dieu", "Gare de Lyon Part-Dieu")

        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateErrorFragment })
        // The error screen still draws a marker in the "source_reroute_marker_dot" map source.
        assertTrue(MapTestSupport.sourceFeatures(activity, "source_reroute_marker_dot").isNotEmpty())
        assertTrue(AppDriver.visibleTexts(activity.window.decorView).contains(activity.getString(R.string.layouts_destination_not_allowed)))
        activity.findViewById<android.view.View>(R.id.button).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.searchFragment })
    }

    @Test
    fun riderFarFromAnyPickupSeesTheNoPickupsModal() {
        AppDriver.signInSeededRider()
        // The rider is placed at these coordinates before launch, so the first position the app
        // sees is far from every pickup point.
        MapTestSupport.locateRider(lat = 45.2080, lng = 5.6920)
        val activity = AppDriver.launch().get()
        assertTrue(waitRunning { currentDestination(activity) == R.id.homeFragment })
        DestinationSearchTest.searchAndChoose(activity, "musee", "Musee de Grenoble")

        assertTrue(waitRunning { currentDestination(activity) == R.id.noPickupsAvailableFragment })
        // A lambda is used so each poll reads the current fragment's view again, since it is null
        // until the modal is shown.
        val modal = { PayTestSupport.current(activity).view }
        assertTrue(waitRunning { modal() != null })
        assertTrue(AppDriver.visibleTexts(modal()!!).contains(activity.getString(R.string.layouts_no_bike_nearby)))
    }
}
