/*
 * Runs a whole trip between ZoovBLE and a StandInBike placed on BikeRadio. The trip connects, asks
 * whether the bike is stacked, starts, streams telemetry, pauses, resumes and ends. Each library
 * command goes through BleTestSupport.call, which waits for one of the two callbacks and returns
 * the error, or null on success, so assertNull means the command succeeded. After each command the
 * test reads lockState and tripState directly from the bike object. Telemetry goes the other way:
 * values are set on the bike and then read back from ZoovBLE.bikeData.
 */
package io.quabevan.zoov.ble

import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.ble.BleTestSupport.call
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bike.BikeRadio
import stubs.bike.StandInBike
import veldevan.VeldeVan

@RunWith(RobolectricTestRunner::class)
class BikeLinkTest {

    @Before
    fun setUp() = BleTestSupport.setUp()

    @After
    fun tearDown() = BleTestSupport.tearDown()

    /** Scan, connect, sync, stack query, unlock for the trip, live telemetry, pause and end locked. */
    @Test
    fun tripOverTheLink() {
        // The same number is passed to ZoovBLE.connect below, so the two must change together.
        val bike = StandInBike(101162)
        BikeRadio.place(bike)

        // By the time connect reports success, sync has finished, since the connection event read
        // next must already be ON_BLE_SYNC_SUCCESS.
        assertNull(call { ok, ko -> ZoovBLE.connect(101162, ok, ko) })
        assertEquals(BleConnectionEvent.ON_BLE_SYNC_SUCCESS, ZoovBLE.bleConnexionEvent?.value)
        assertTrue(ZoovBLE.isConnectedAndReady())
        // After a successful sync bikeData must hold a value, so this line fails with a
        // null-pointer error rather than an assertion if it does not.
        val synced = ZoovBLE.bikeData.value!!
        assertTrue(synced.isConnected)
        assertEquals("1.22.2", synced.firmwareVersion?.prettyPrintVersion())

        var stacked: Boolean? = null
        // The callback stores the answer before it signals success, so stacked is already set when
        // call returns.
        assertNull(call { ok, ko -> ZoovBLE.bikeIsStacked({ stacked = it; ok() }, ko) })
        assertEquals(true, stacked)

        assertNull(call { ok, ko -> ZoovBLE.startTrip(ok, ko) })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
        assertEquals(VeldeVan.trip_state.trip_state_in_trip, bike.tripState)

        // Telemetry arrives asynchronously, so the test polls until bikeData shows both values
        // rather than reading them once.
        bike.speed = 187
        bike.communitySoc = 42
        assertTrue(waitUntil { ZoovBLE.bikeData.value?.speed == 187 && ZoovBLE.bikeData.value?.batteryCommunity?.stateOfCharge == 42 })
        bike.speed = 0

        assertNull(call { ok, ko -> ZoovBLE.pauseTrip(ok, ko) })
        assertEquals(VeldeVan.lock_state.lock_state_locked, bike.lockState)
        assertEquals(VeldeVan.trip_state.trip_state_in_pause, bike.tripState)

        assertNull(call { ok, ko -> ZoovBLE.resumeTrip(ok, ko) })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)

        // Ending the trip must lock the bike and return it to the available state, not to pause.
        assertNull(call { ok, ko -> ZoovBLE.endTrip(ok, ko) })
        assertEquals(VeldeVan.lock_state.lock_state_locked, bike.lockState)
        assertEquals(VeldeVan.trip_state.trip_state_available, bike.tripState)
    }
}
