/*
 * Chooses a destination, then checks the estimate screen: a cycling route on the map, a price
 * total in euros, and a details modal that opens from a button and closes with its OK.
 * PayTestSupport.current gives the fragment on top, and its view is read again each time the test
 * polls.
 */
package io.quabevan.zoov.map

import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.MapTestSupport.sourceFeatures
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.pay.PayTestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class EstimateTest {

    @Test
    fun chosenDestinationShowsThePricedEstimateAndItsRoute() {
        val activity = MapTestSupport.startSignedInAtHome()
        DestinationSearchTest.searchAndChoose(activity, "musee grenoble", "Musee de Grenoble")
        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateFragment })

        // The test waits for the route line before reading the texts, so the estimate has loaded.
        assertTrue(waitRunning { sourceFeatures(activity, "source_estimate_line_cycling").isNotEmpty() })
        val texts = AppDriver.visibleTexts(activity.window.decorView)
        println(texts)
        // The failure message includes every visible text, so a missing total shows what the
        // screen had.
        assertTrue(texts.toString(), texts.any { it.startsWith("Total: ") && "€" in it })

        // The details button opens the trip details modal; its OK closes it.
        activity.findViewById<android.view.View>(R.id.buttonDetails).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.newPricingModalFragment })
        val details = { PayTestSupport.current(activity).view }
        assertTrue(waitRunning { details() != null })
        assertTrue(AppDriver.visibleTexts(details()!!).contains(activity.getString(R.string.layouts_trip_details)))
        // The modal's OK must return to the estimate screen.
        details()!!.findViewById<android.view.View>(R.id.button).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateFragment })
    }
}
