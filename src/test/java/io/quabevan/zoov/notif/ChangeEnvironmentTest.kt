/*
 * Runs the environment-change screen end to end. Remote config gets one extra cluster entry, a
 * seeded rider is signed in and reaches home, and the screen is opened through its global
 * navigation action. The test picks the second spinner entry and saves it. It then checks that the
 * computed base URL is the seeded one, that the session's user is cleared, and that an alert
 * dialog is showing.
 */
package io.quabevan.zoov.notif

import android.os.Looper
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import splitties.init.appCtx

/** The environment screen points the app at another server and asks for a restart. */
@RunWith(RobolectricTestRunner::class)
class ChangeEnvironmentTest {

    @After
    fun resetConfig() {
        // The remote-config value lives for the whole process, so it is removed after each test;
        // otherwise the extra cluster would show up in later tests in the same JVM.
        FirebaseRemoteConfig.getInstance().setValue("cluster_url", null)
    }

    @Test
    fun savingAnotherClusterPointsTheAppAtIt() {
        FirebaseRemoteConfig.getInstance().setValue(
            "cluster_url", """{"zoov.guest": [{"name": "Staging", "url": "http://127.0.0.1:1/", "token_stripe_type": "test"}]}"""
        )
        AppDriver.signInSeededRider()
        val activity = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(activity) == R.id.homeFragment })

        // The drawer footer's "change environment" entry (DrawerHelper) takes this action.
        activity.findNavController().navigate(NavigationMainDirections.actionGlobalChangeBaseUrlFragment())
        // Idling the main looper lets the navigation commit, so the spinner and button exist when
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val spinner = activity.findViewById<Spinner>(R.id.spinner)
        // The default entry from resources comes first, then each configured cluster by name, so
        // "Staging" is at index 1.
        assertEquals(listOf(activity.getString(R.string.change_domain_default_item), "Staging"),
            (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        spinner.setSelection(1)
        activity.findViewById<Button>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("http://127.0.0.1:1/", AppSettings.BaseUrl.getComputedBaseUrl(appCtx))
        assertNull(Session.user)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
    }
}
