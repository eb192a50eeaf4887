/*
 * Opens the side drawer from home and checks that it shows the signed-in rider's name and phone
 * number. It then opens the trip history from a drawer item, comes back with Back, and logs out
 * through the confirmation dialog, after which the token and user in Session must both be cleared.
 */
package io.quabevan.zoov.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /** The drawer shows the rider's data, its items open their screens, logout goes back to the landing. */
    @Test
    fun drawerShowsTheRiderOpensHistoryAndLogsOut() {
        val activity = MapTestSupport.startSignedInAtHome()

        activity.onDrawerPressed()
        // The drawer slides in frame by frame: draw the screen while the clock runs.
        val frame = Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888))
        assertTrue(MapTestSupport.waitRunning {
            activity.window.decorView.draw(frame)
            // The first name comes from Session.user, so this line fails if no rider is signed in.
            activity.findViewById<TextView>(R.id.textViewName)?.text?.contains(Session.user!!.firstName!!) == true
        })
        assertEquals("+33 6 12 34 56 78", activity.findViewById<TextView>(R.id.textViewPhoneNumber).text.toString())

        // The test calls the activity's own navigation handler with the trips menu item instead of
        // tapping the drawer.
        activity.onNavigationItemSelected(activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.mainNavView).menu.findItem(R.id.nav_drawer_trips))
        assertTrue(waitUntil { currentDestination(activity) == R.id.listTripHistoryFragment })
        activity.onBackPressed()
        assertTrue(waitUntil { currentDestination(activity) == R.id.homeFragment })

        activity.findViewById<View>(R.id.drawer_textViewFooterLogout).performClick()
        lateinit var dialog: DialogFragment
        // The logout dialog is found by its fragment tag, "logout", once it is added. Its
        // DialogFragment is kept in dialog so the positive button can be pressed.
        assertTrue(waitUntil {
            (activity.supportFragmentManager.findFragmentByTag("logout") as? DialogFragment)?.also { dialog = it } != null
        })
        dialog.dialog!!.findViewById<View>(R.id.logout_positive).performClick()

        // Logging out must return to the landing screen and clear the session.
        assertTrue(waitUntil { currentDestination(activity) == R.id.authLandingFragment })
        assertNull(Session.accessToken)
        assertEquals(null, Session.user)
    }
}
