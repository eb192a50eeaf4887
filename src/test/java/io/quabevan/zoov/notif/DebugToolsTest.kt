/*
 * Checks that the debug-menu preference turns on the debug overlay over the main screen. Main is
 * launched signed out and paused, the debug settings activity is built, the preference is clicked,
 * and the settings activity is torn down before main resumes. After a little over a second of
 * main-looper time, the overlay must be visible, and its settings button must start the debug
 * settings activity again. A preference is found by walking the view tree for its one RecyclerView
 * and matching a row's visible text.
 */
package io.quabevan.zoov.notif

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.view.SettingsDebugActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Debug settings and the bike debug overlay over the map. */
@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {

    @Test
    fun debugMenuToggleShowsTheOverlay() {
        val main = AppDriver.launch()
        val activity = main.get()
        assertTrue(waitUntil { currentDestination(activity) == R.id.authLandingFragment })
        val overlay = activity.findViewById<View>(R.id.includeDebugMenu)
        assertEquals(View.GONE, overlay.visibility)

        // Main is paused while the settings activity runs and resumed only after that activity is
        // destroyed, the same order the two go through when one covers the other.
        main.pause()
        val settings = Robolectric.buildActivity(SettingsDebugActivity::class.java, Intent(activity, SettingsDebugActivity::class.java)).setup()
        clickPreference(settings.get().findViewById(R.id.settings), "Debug menu")
        settings.pause().stop().destroy()
        main.resume()
        // Lets 1.1 s of main-looper time pass, so work posted with a delay up to that length runs
        // before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))

        assertEquals(View.VISIBLE, overlay.visibility)
        // The overlay's settings button leads back to the debug settings.
        activity.findViewById<View>(R.id.buttonSettings).performClick()
        assertEquals(SettingsDebugActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    private fun clickPreference(root: View, title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the settings view holds zero or several RecyclerViews,
        // instead of clicking in the wrong list.
        val list = findAll(root).filterIsInstance<RecyclerView>().single()
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { title in AppDriver.visibleTexts(it) }
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first and pre-order: the view itself comes first, then each child's subtree in child
     * order.
     */
    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()
}
