package io.quabevan.zoov.notif

import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.app.ZoovApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import splitties.init.appCtx
import timber.log.Timber
import java.io.File

/** The app's log file, rotated at the next start and uploaded through a signed URL. */
@RunWith(RobolectricTestRunner::class)
class LogFileTest {

    private val current get() = File(appCtx.filesDir, "current.log")
    private val previous get() = File(appCtx.filesDir, "previous_log")

    @After
    fun resetBackend() {
        AppDriver.server.failRecovery = false
    }

    @Test
    fun nextStartRotatesTheLogAndUploadsIt() {
        // A signed-in rider whose start failed: the next start sends that session's log.
        AppDriver.signInSeededRider()
        AppDriver.server.failRecovery = true
        val activity = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(activity) == R.id.errorInitAppFragment })
        Timber.i("ride log marker")
        assertTrue(current.readText().contains("ride log marker"))

        // The app starts again in this process: the new session's tree rotates the file.
        (appCtx as ZoovApplication).onCreate()

        assertTrue(current.readText().lines().first().toLong() > 0)
        // Other starts of this run upload their logs to the same server: find this one by its marker.
        fun upload() = AppDriver.server.uploads.entries.firstOrNull { String(it.value).contains("ride log marker") }
        assertTrue(waitUntil { upload() != null })
        val (name, bytes) = upload()!!
        assertTrue(name, name.matches(Regex("logs/[^/]+/alpha/.+\\.log")))
        assertTrue(String(bytes).contains("ride log marker"))
        assertTrue(String(bytes).endsWith("---------- End of file ----------"))
        // An uploaded file leaves the device.
        assertTrue(waitUntil { previous.listFiles().orEmpty().none { it.readText().contains("ride log marker") } })
        activity.finish()
    }

    @Test
    fun failedUploadKeepsThePreviousLogForLater() {
        val activity = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(activity) == R.id.authLandingFragment })
        Timber.i("signed out marker")
        val uploads = AppDriver.server.uploads.size

        // Signed out: the signed URL is refused, so the rotated file stays for the next start.
        (appCtx as ZoovApplication).onCreate()

        assertTrue(waitUntil { AppDriver.server.log.any { "generateGCSSignedURL" in it } })
        waitUntil(1_000) { false }
        assertEquals(uploads, AppDriver.server.uploads.size)
        assertTrue(previous.listFiles()!!.any { it.readText().contains("signed out marker") })
    }
}
