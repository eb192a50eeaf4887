package io.quabevan.zoov.map

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.view.MainActivity
import org.robolectric.Shadows.shadowOf
import splitties.init.appCtx

/** Test helpers of the map area: a located rider and the map's sources. */
object MapTestSupport {

    /** Near Place Victor Hugo, Grenoble (inside the seeded service area). */
    const val RIDER_LAT = 45.1888
    const val RIDER_LNG = 5.7240

    /** Grants the location permission and puts the device's GPS at the given point. */
    fun locateRider(lat: Double = RIDER_LAT, lng: Double = RIDER_LNG) {
        shadowOf(appCtx as android.app.Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val manager = appCtx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Signed-in start, located rider: waits for the home screen with the map built. */
    fun startSignedInAtHome(): MainActivity {
        AppDriver.signInSeededRider()
        locateRider()
        val activity = AppDriver.launch().get()
        check(AppDriver.waitUntil {
            AppDriver.currentDestination(activity) == io.quabevan.zoov.R.id.homeFragment && activity.mapManager != null
        }) { "home map not shown: ${AppDriver.currentDestination(activity)}" }
        return activity
    }

    /** Like AppDriver.waitUntil, but lets the app's clock run (debounces, delays, frames). */
    fun waitRunning(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** The first shown view under [root] whose text is [text]. */
    fun findText(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { findText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Clicks the list row (or view) showing [text]: the row, as a rider taps it. */
    fun clickRowWithText(list: ViewGroup, text: String): Boolean {
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (findText(row, text) != null) return row.performClick()
        }
        return false
    }

    fun sourceFeatures(activity: MainActivity, sourceId: String): List<Feature> =
        activity.mapManager!!.mapboxMap.style!!.getSourceAs<GeoJsonSource>(sourceId)!!
            .featureCollection.features().orEmpty()
}
