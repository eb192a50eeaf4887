/*
 * Drives the network watcher through the ConnectivityManager shadow. Every registered callback is
 * called with onAvailable or onLost on networks made with ShadowNetwork, then main-looper time
 * moves on past the debounce. The first test expects no message while online at start, the
 * no-internet text after a loss, and the restored text once the network returns. The second gains
 * a second network just before losing the first and expects no no-internet text. Messages are
 * found by searching all visible texts under the window's decor view.
 */
package io.quabevan.zoov.notif

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/** The app watches the network from its start and tells the rider when it goes and comes back. */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {

    @Test
    fun lostAndRestoredNetworkShowTheirMessages() {
        val activity = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(activity) == R.id.authLandingFragment })
        // Callbacks are read once the auth landing screen is shown, so those registered at start
        // are among them.
        val callbacks = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks
        // The ids 1 and 2 only serve to make two distinct Network objects.
        val wifi = ShadowNetwork.newInstance(1)
        callbacks.forEach { it.onAvailable(wifi) }
        settle()
        val noInternet = activity.getString(R.string.error_no_internet)
        val restored = activity.getString(R.string.notif_connection_restored)
        // Being online at start is no news.
        assertFalse(AppDriver.visibleTexts(activity.window.decorView).any { it == noInternet || it == restored })

        callbacks.forEach { it.onLost(wifi) }
        settle()
        assertTrue(AppDriver.visibleTexts(activity.window.decorView).contains(noInternet))

        callbacks.forEach { it.onAvailable(wifi) }
        settle()
        assertTrue(AppDriver.visibleTexts(activity.window.decorView).contains(restored))
    }

    @Test
    fun quickSwitchBetweenNetworksShowsNothing() {
        val activity = AppDriver.launch().get()
        val callbacks = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)
        callbacks.forEach { it.onAvailable(wifi) }
        settle()

        // Wi-Fi drops while mobile data takes over within the 500 ms debounce.
        callbacks.forEach { it.onAvailable(mobile) }
        // Mobile is reported before Wi-Fi is lost, so one network is still up at the moment of the
        // loss.
        callbacks.forEach { it.onLost(wifi) }
        settle()

        assertFalse(AppDriver.visibleTexts(activity.window.decorView).contains(activity.getString(R.string.error_no_internet)))
    }

    private fun settle() {
        // 600 ms covers the 500 ms debounce with 100 ms to spare. idle() then runs whatever is
        // already due, such as posted UI updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
