/*
 * Checks that a QR code seen by the camera starts a trip. frameShowing draws the code into a
 * synthetic NV21 preview frame, which is handed to Fotoapparat on the scan screen. The trip must
 * then reach navigation with the bike unlocked. The same path runs for a lower-case code and an
 * all-capitals code naming bike 101163.
 */
package io.quabevan.zoov.trip

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.fotoapparat.Fotoapparat
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.FilterOnWorkerThreadShadow
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bike.StandInBike
import veldevan.VeldeVan

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class QrScanTest {

    @After
    fun tearDown() = TripDriver.tearDown()

    /** A camera preview frame (NV21) showing [text] as a QR code in its middle. */
    private fun frameShowing(text: String, size: Resolution = Resolution(1280, 720)): Frame {
        // The code is rendered as a 400x400 bit matrix, later centred in the frame.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        // NV21 holds width*height luma bytes plus half as many chroma bytes, which is 1_382_400
        // for 1280x720. All bytes start at 128, which leaves the chroma neutral.
        val image = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        // For 1280x720 the code starts at x 440 and y 160.
        val left = (size.width - matrix.width) / 2
        val top = (size.height - matrix.height) / 2
        for (y in 0 until size.height) for (x in 0 until size.width) {
            val inCode = x - left in 0 until matrix.width && y - top in 0 until matrix.height
            // Only the luma plane is written: 0 for each dark module, 255 for the rest of the
            // frame.
            image[y * size.width + x] = if (inCode && matrix.get(x - left, y - top)) 0 else 255.toByte()
        }
        // The frame is handed over with rotation 0.
        return Frame(size, image, 0)
    }

    /** Home -> estimate -> scan screen, where the camera sees [code]: the trip starts and the bike unlocks. */
    private fun cameraSeesAndTheTripStarts(code: String) {
        // Serial 101163 is the bike_id carried in both test codes.
        val bike = StandInBike(101163)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.estimateAndScan(activity)

        // The frame is passed to the camera as if it were the next preview frame.
        Fotoapparat.handFrame(frameShowing(code))
        assertTrue(waitRunning(30_000) { currentDestination(activity) == R.id.navigationFragment })
        assertEquals(VeldeVan.lock_state.lock_state_unlocked, bike.lockState)
    }

    @Test
    fun qrCodeSeenByTheCameraStartsTheTrip() {
        cameraSeesAndTheTripStarts("https://zoov.example/scan?bike_id=101163")
        // Status 3 is the same server value the other trip tests expect while riding.
        assertEquals(3, TripDriver.serverStatus())
    }

    /** A code printed in capitals (as a QR code's alphanumeric mode gives) names the same bike. */
    @Test
    fun qrCodeInCapitalsStartsTheTripToo() = cameraSeesAndTheTripStarts("HTTPS://ZOOV.EXAMPLE/SCAN?BIKE_ID=101163")
}
