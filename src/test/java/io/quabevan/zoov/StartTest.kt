/*
 * Launches the app in three start states and checks which navigation destination it settles on:
 * signed out, signed in with a failing trip recovery, and with a remote-config version value set.
 * Each test waits for the destination through AppDriver.waitUntil. resetBackend clears the two
 * shared switches after every test, so later launches start from a working backend.
 */
package io.quabevan.zoov

import android.widget.Button
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun resetBackend() {
        AppDriver.server.failRecovery = false
        // The server flag and the remote-config instance both outlive a single test. Leaving
        // either one set would send the next launch to the error or force-update screen.
        FirebaseRemoteConfig.getInstance().setValue("android_alpha_older_usable_version", null)
    }

    @Test
    fun signedOutStartShowsLanding() {
        val activity = AppDriver.launch().get()

        assertTrue(waitUntil { currentDestination(activity) == R.id.authLandingFragment })
        val texts = AppDriver.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.layouts_continue)))
    }

    @Test
    fun failedRecoveryShowsInitErrorAndRetryRecoversAgain() {
        AppDriver.signInSeededRider()
        AppDriver.server.failRecovery = true
        val activity = AppDriver.launch().get()

        assertTrue(waitUntil { currentDestination(activity) == R.id.errorInitAppFragment })
        assertEquals(
            activity.getString(R.string.error_message_error_occurred),
            activity.findViewById<TextView>(R.id.errorInit_textView).text.toString()
        )
        // This counts the recovery requests made before the retry. The later wait needs a higher
        // count, which proves that the button sent a new request and the screen did not merely
        // stay where it was.
        val recoveries = AppDriver.server.log.count { "trips/recovery" in it }

        activity.findViewById<Button>(R.id.errorInit_Button).performClick()

        // failRecovery is still true, so the new recovery fails as well and the app must stay on
        // the error screen.
        assertTrue(waitUntil {
            AppDriver.server.log.count { "trips/recovery" in it } > recoveries &&
                currentDestination(activity) == R.id.errorInitAppFragment
        })
    }

    @Test
    fun tooOldVersionShowsForceUpdate() {
        FirebaseRemoteConfig.getInstance().setValue("android_alpha_older_usable_version", "274")
        val activity = AppDriver.launch().get()

        assertTrue(waitUntil { currentDestination(activity) == R.id.forceUpdateFragment })
    }
}
