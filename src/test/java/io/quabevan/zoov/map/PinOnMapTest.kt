package io.quabevan.zoov.map

import android.location.Location
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.MapTestSupport.RIDER_LAT
import io.quabevan.zoov.map.MapTestSupport.RIDER_LNG
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.pay.PayTestSupport
import io.quabevan.zoov.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class PinOnMapTest {

    /** "Set on the map": the pin confirmed as it opens is the rider's spot (after the start, and after an estimate once the map is centred again), and a tap moves it a few metres. */
    @Test
    fun pinOnMapEstimatesToTheSpotUnderThePin() {
        val activity = MapTestSupport.startSignedInAtHome()
        assertNearRider(pinAndConfirm(activity))

        backHome(activity)
        val tapped = pinAndConfirm(activity, tapEastPx = 40f)
        assertNearRider(tapped)
        assertTrue("the tap moved the pin east", tapped.location.longitude() > RIDER_LNG + 0.0002)

        backHome(activity)
        DestinationSearchTest.searchAndChoose(activity, "mistral", "Parc Paul Mistral")
        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateFragment })
        backHome(activity)
        PayTestSupport.current(activity).requireView().findViewById<View>(R.id.baseFabLocation).performClick()
        assertNearRider(pinAndConfirm(activity))
    }

    private fun backHome(activity: MainActivity) = repeat(4) {
        if (currentDestination(activity) != R.id.homeFragment) activity.onBackPressedDispatcher.onBackPressed()
        waitRunning(1_000) { currentDestination(activity) == R.id.homeFragment }
    }

    /** Home, search, "Set on the map", an optional tap on the map east of the pin, then OK: the estimate's destination. */
    private fun pinAndConfirm(activity: MainActivity, tapEastPx: Float? = null): Place {
        activity.findViewById<View>(R.id.home_layoutDestination).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.searchFragment })
        val list = activity.findViewById<RecyclerView>(R.id.search_recyclerView)
        assertTrue(waitRunning { MapTestSupport.clickRowWithText(list, activity.getString(R.string.search_address_item_pin_on_map)) })
        assertTrue(waitRunning { currentDestination(activity) == R.id.pinOnMapSearchAddressFragment })
        val ok = activity.findViewById<View>(R.id.pin_on_map_buttonOk)
        // The pin's screen settles (insets, camera, address) before the rider taps
        waitRunning(2_000) { false }
        assertTrue(waitRunning { ok.isEnabled })
        tapEastPx?.let {
            val pin = activity.findViewById<View>(R.id.pin_on_map_imageView_pin)
            val at = IntArray(2).also { xy -> pin.getLocationInWindow(xy) }
            val x = at[0] + pin.width / 2f + it
            val y = at[1] + pin.height / 2f
            val time = SystemClock.uptimeMillis()
            val map = activity.findViewById<View>(R.id.mainMapView)
            map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
            waitRunning(2_000) { false }
            assertTrue(waitRunning { ok.isEnabled })
        }
        ok.performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateFragment })
        return activity.findNavController().currentBackStackEntry!!.arguments!!.getParcelable("selectedDestination")!!
    }

    /** Within some tens of metres: at zoom 0 a pin's pixels count as degrees. */
    private fun assertNearRider(place: Place) {
        val metres = FloatArray(1)
        Location.distanceBetween(RIDER_LAT, RIDER_LNG, place.location.latitude(), place.location.longitude(), metres)
        assertTrue("${metres[0]} m from the rider", metres[0] < 60)
    }
}
