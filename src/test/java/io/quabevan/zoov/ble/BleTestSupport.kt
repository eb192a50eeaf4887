package io.quabevan.zoov.ble

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoovble.ZoovBLE
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import splitties.init.appCtx
import stubs.bike.BikeRadio
import java.time.Duration

/** What the bike tests share: a signed-in rider, the library pointed at the stand-in backend as the app points it, Bluetooth on. */
internal object BleTestSupport {

    fun setUp() {
        AppDriver.pointAppAtServer()
        AppDriver.signInSeededRider()
        // As the trip loaders do before ZoovBLE.connect
        ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(appCtx)
        ZoovBLE.token = Session.accessToken
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    fun tearDown() {
        ZoovBLE.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        BikeRadio.clear()
    }

    /** Runs a ZoovBLE call with its two callbacks and waits for one of them: the error, or null on success. */
    fun call(timeoutMs: Long = 20_000, block: (onSuccess: () -> Unit, onError: (Throwable) -> Unit) -> Unit): Throwable? {
        var done = false
        var error: Throwable? = null
        block({ done = true }, { error = it; done = true })
        assertTrue("no answer", AppDriver.waitUntil(timeoutMs) { done })
        return error
    }

    /** Moves the phone's clock on (delayed work on the main thread: channel opening, update, timeouts). */
    fun advance(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }
}
