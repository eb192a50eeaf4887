/*
 * Checks the link rules of ZoovBLE against StandInBike objects placed on BikeRadio: encryption
 * with the backend's key, refused commands surfacing as BikeError, timeouts, resync after a lost
 * link, switching bikes, and low-battery notifications. The tests treat a null result from
 * BleTestSupport.call as success and any other result as the error handed back. They use advance
 * to move virtual time past the link's timeouts.
 */
package io.quabevan.zoov.ble

import android.app.NotificationManager
import android.content.Context
import b2pp.ctrl.Ctrl
import io.quabevan.zoov.service.notifications.BikeNotificationManager
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.ble.BleTestSupport.advance
import io.quabevan.zoov.ble.BleTestSupport.call
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import java.time.Duration
import java.util.concurrent.TimeoutException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splitties.init.appCtx
import stubs.bike.BikeRadio
import stubs.bike.StandInBike
import veldevan.VeldeVan

@RunWith(RobolectricTestRunner::class)
class BikeLinkRulesTest {

    @Before
    fun setUp() = BleTestSupport.setUp()

    @After
    fun tearDown() = BleTestSupport.tearDown()

    private fun connected(bike: StandInBike): StandInBike {
        BikeRadio.place(bike)
        // Fails the test at once if the link does not come up.
        assertNull(call { ok, ko -> ZoovBLE.connect(bike.serial, ok, ko) })
        return bike
    }

    /**
     * True when any message the bike received from the app opens the given channel.
     */
    private fun StandInBike.sentChannelOpen(chan: Ctrl.channel) = received.any { it.ctrlMsg.channelOp.chan == chan }

    @Test
    fun encryptedLinkOpensOnlyWithTheBackendKey() {
        val bike = connected(StandInBike(101163, AppDriver.server.bleSecret(101163)).apply { requireEncryption = true })
        // The app fetched the key for this serial from the backend.
        assertTrue(AppDriver.server.log.any { it.startsWith("GET /bikes/101163/crypt_ble_key?iv=") })
        // Requests and answers after the authorize travel encrypted both ways
        assertNull(call { ok, ko -> ZoovBLE.startTrip(ok, ko) })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        ZoovBLE.disconnect()

        // A bike whose key the backend does not hold refuses the authorize: the link never opens
        val stranger = StandInBike(101164, ByteArray(32) { 7 }).apply { requireEncryption = true }
        BikeRadio.place(stranger)
        var error: Throwable? = null
        ZoovBLE.connect(101164, {}, { error = it })
        assertTrue(waitUntil { stranger.received.any { it.ctrlMsg.msgCase == Ctrl.ctrl_message.MsgCase.AUTHORIZE } })
        // Twenty virtual seconds pass with no answer to the authorize, so connect must end in a
        // timeout.
        advance(Duration.ofSeconds(20))
        assertTrue(error is TimeoutException)
        assertFalse(stranger.sentChannelOpen(Ctrl.channel.SETTINGS) && ZoovBLE.isConnectedAndReady())
    }

    @Test
    fun refusedStateChangesReachTheCallerAsBikeErrors() {
        val bike = connected(StandInBike(101180))
        assertNull(call { ok, ko -> ZoovBLE.startTrip(ok, ko) })

        // At speed 150 the bike refuses to lock, so pausing the trip fails and the bike stays
        // unlocked.
        bike.speed = 150
        val tooFast = call { ok, ko -> ZoovBLE.pauseTrip(ok, ko) }
        assertEquals(BikeErrorCode.BIKE_TOO_FAST_TO_LOCK, (tooFast as BikeError).code)
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)

        // The refusal leaves nothing behind: the next request is answered on its own
        bike.speed = 0
        assertNull(call { ok, ko -> ZoovBLE.endTrip(ok, ko) })
        assertEquals(VeldeVan.trip_state.trip_state_available, bike.tripState)

        bike.failSafe = true
        // After endTrip the bike is locked. In fail-safe mode it refuses to start a trip, so it
        // stays locked.
        val failSafe = call { ok, ko -> ZoovBLE.startTrip(ok, ko) }
        assertEquals(BikeErrorCode.TRIP_MODE_FAIL_SAFE, (failSafe as BikeError).code)
        assertEquals(VeldeVan.lock_state.lock_state_locked, bike.lockState)
    }

    @Test
    fun unansweredRequestTimesOut() {
        val bike = connected(StandInBike(101190))
        bike.mute = true
        // A muted bike never answers, so the request ends in TimeoutException. The same request
        // succeeds after unmuting, which shows the timed-out one left nothing pending.
        assertTrue(call { ok, ko -> ZoovBLE.unlockBike(60, ok, ko) } is TimeoutException)
        bike.mute = false
        assertNull(call { ok, ko -> ZoovBLE.unlockBike(60, ok, ko) })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
    }

    @Test
    fun lostLinkIsScannedForAndSyncedAgain() {
        // NOT_IN_STACK gives the stacked query after the resync a known answer: false.
        val bike = connected(StandInBike(101191).apply { inStack = b2pp.info.Info.in_stack.NOT_IN_STACK })
        BikeRadio.dropLink(bike)
        assertTrue(waitUntil { ZoovBLE.bleConnexionEvent?.value == BleConnectionEvent.ON_DEVICE_LOST })
        assertFalse(ZoovBLE.bikeData.value!!.isConnected)

        // One virtual second lets the scan find the bike again and resync.
        advance(Duration.ofSeconds(1))
        assertTrue(waitUntil { ZoovBLE.bleConnexionEvent?.value == BleConnectionEvent.ON_BLE_SYNC_SUCCESS })
        var stacked: Boolean? = null
        // The callback stores the answer and then calls ok, so call returns only after stacked is
        // set.
        assertNull(call { ok, ko -> ZoovBLE.bikeIsStacked({ stacked = it; ok() }, ko) })
        assertEquals(false, stacked)
    }

    @Test
    fun bikeOutOfRangeIsNotFound() {
        var error: Throwable? = null
        // No bike with this serial was placed, so the scan cannot find it. The test expects a
        // scan-error event after 15 s and a connect timeout after 20 s in all.
        ZoovBLE.connect(101162, {}, { error = it })
        advance(Duration.ofSeconds(15))
        assertEquals(BleConnectionEvent.ON_BLE_SCAN_ERROR, ZoovBLE.bleConnexionEvent?.value)
        advance(Duration.ofSeconds(5))
        assertTrue(error is TimeoutException)
    }

    @Test
    fun connectingToAnotherBikeLinksThatBike() {
        val first = connected(StandInBike(101162))
        val second = connected(StandInBike(101170))
        // Connecting the second bike drops the link to the first.
        assertTrue(BikeRadio.isLinked(second))
        assertFalse(BikeRadio.isLinked(first))
        assertEquals(101170, ZoovBLE.bikeData.value?.serialNumber)
    }

    @Test
    fun lowBatteryAlertsOncePerTrip() {
        val bike = connected(StandInBike(101163).apply { assistCutoffSoc = 20 })
        // Set by the trip once it is started
        BikeNotificationManager.currentTripId = "trip_low_battery"
        val manager = appCtx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager)
        try {
            bike.communitySoc = 23 // 3 % of the assisted range
            assertTrue(waitUntil { notifications.getNotification(4) != null })
            bike.communitySoc = 20 // nothing left
            // Reaching the cutoff itself raises a second notification, with id 3.
            assertTrue(waitUntil { notifications.getNotification(3) != null })

            manager.cancelAll() // the rider dismisses them
            bike.communitySoc = 19
            // Dipping below the cutoff and back above it after the dismissal must raise nothing
            // new in the same trip. Waiting for the reading of 21 makes sure both updates were
            // handled before the notifications are counted.
            bike.communitySoc = 21
            assertTrue(waitUntil { ZoovBLE.bikeData.value?.batteryCommunity?.stateOfCharge == 21 })
            assertEquals(0, notifications.allNotifications.size)
        } finally {
            BikeNotificationManager.currentTripId = null
        }
    }
}
