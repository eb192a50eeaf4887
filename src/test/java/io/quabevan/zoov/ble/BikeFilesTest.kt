/*
 * Checks the two ways data moves between a bike and the backend once ZoovBLE has a link: logs and
 * raw data going up as uploads, and a firmware image coming down. Each test places a StandInBike
 * on BikeRadio and connects through BleTestSupport.call. It then moves virtual time with advance
 * and polls the server's uploads or the bike's state.
 */
package io.quabevan.zoov.ble

import b2pp.raw_data.RawData
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.ble.BleTestSupport.advance
import io.quabevan.zoov.ble.BleTestSupport.call
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.OtaStatus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import splitties.init.appCtx
import stubs.bike.BikeRadio
import stubs.bike.StandInBike
import java.io.ByteArrayInputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BikeFilesTest {

    @Before
    fun setUp() = BleTestSupport.setUp()

    @After
    fun tearDown() {
        // Releases 1.22.2 again, so the 1.23.0 release from firmwareUpdate is not offered to the
        // bikes of later tests.
        AppDriver.server.releaseFirmware(1, 22, 2)
        BleTestSupport.tearDown()
    }

    /** The bike's log files (two, made an hour apart) and raw data, captured once the link is up, reach the backend through signed uploads. */
    @Test
    fun logsAndRawDataAreUploaded() {
        // As HomeFragment does on resume: starts the upload loop
        ZoovBLE.setUp(AppSettings.BaseUrl.getComputedBaseUrl(appCtx), null, Session.accessToken, Session.refreshToken)
        val bike = StandInBike(101170)
        val boot = "boot ok".toByteArray()
        // Builds 300 text lines whose soc field falls from 90 at t=1 to 60 at t=300.
        val log = (1..300).joinToString("\n") { "t=$it motor=ok soc=${90 - it / 10}" }.toByteArray()
        // Each log carries a timestamp. The uploads are matched back to the logs by the
        // "/<timestamp>_" part of their path.
        bike.pendingLogs += listOf(1709280000 to boot, 1709283600 to log)
        bike.pendingRawData += listOf(byteArrayOf(1, 2, 3), ByteArray(200) { it.toByte() })
        BikeRadio.place(bike)
        assertNull(call { ok, ko -> ZoovBLE.connect(101170, ok, ko) })

        // Ten seconds of virtual time let the upload loop started above run.
        advance(Duration.ofSeconds(10))
        val logs = { AppDriver.server.uploads.filterKeys { it.startsWith("bikes/101170/logs/") } }
        assertTrue(waitUntil { logs().size == 2 })
        assertArrayEquals(boot, logs().entries.single { "/1709280000_" in it.key }.value)
        assertArrayEquals(log, logs().entries.single { "/1709283600_" in it.key }.value)

        // Raw data of a link is one file, handed over when the link closes
        ZoovBLE.disconnect()
        assertTrue(waitUntil { AppDriver.server.uploads.keys.any { it.startsWith("bikes/101170/raw_data/") } })
        val raw = ByteArrayInputStream(AppDriver.server.uploads.entries.first { it.key.startsWith("bikes/101170/raw_data/") }.value)
        // parseDelimitedFrom returns null at the end of the stream, which ends the sequence. Both
        // samples must come back, in order, from that one file.
        val samples = generateSequence { RawData.raw_data_message.parseDelimitedFrom(raw) }.map { it.data.toByteArray().toList() }.toList()
        assertEquals(listOf(byteArrayOf(1, 2, 3).toList(), ByteArray(200) { it.toByte() }.toList()), samples)
    }

    /** A bike whose firmware differs from the backend's takes the new image over the UPDATE channel. */
    @Test
    fun firmwareUpdate() {
        // Returns the 3000-byte image that the server now offers as 1.23.0.
        val image = AppDriver.server.releaseFirmware(1, 23, 0, size = 3000)
        val bike = StandInBike(101171)
        BikeRadio.place(bike)
        assertNull(call { ok, ko -> ZoovBLE.connect(101171, ok, ko) })

        // Each poll moves virtual time on by 5 s so the transfer keeps going. Up to 30 s of real
        // time is allowed.
        assertTrue(waitUntil(30_000) {
            advance(Duration.ofSeconds(5))
            ZoovBLE.bikeData.value?.otaStatus is OtaStatus.Done
        })
        assertEquals("1.23.0", ZoovBLE.bikeData.value?.otaUploadVersion?.prettyPrintVersion())
        // single() also proves that exactly one image was installed.
        assertArrayEquals(image, bike.installedImages.single())
        assertEquals(listOf(1, 23, 0), bike.firmware.toList())
    }
}
