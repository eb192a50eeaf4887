/*
 * Starts signed in at home and checks that the map receives pickup points and the service area. It
 * finds them by reading the map's "source_content_pickups" and "source_map_service_area" sources,
 * and one pickup must carry "st_victor_hugo" in its "extra" property.
 */
package io.quabevan.zoov.map

import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.map.MapTestSupport.sourceFeatures
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeMapTest {

    @Test
    fun signedInStartShowsHomeMapWithPickupsNearTheRider() {
        val activity = MapTestSupport.startSignedInAtHome()

        assertTrue(waitUntil { sourceFeatures(activity, "source_content_pickups").isNotEmpty() })
        val extras = sourceFeatures(activity, "source_content_pickups").map { it.getStringProperty("extra") }
        // The failure message lists every extra value found.
        assertTrue(extras.toString(), extras.any { "st_victor_hugo" in it })
        assertTrue(waitUntil { sourceFeatures(activity, "source_map_service_area").isNotEmpty() })
    }
}
