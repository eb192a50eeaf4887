/*
 * Drives the damage report of the help menu end to end under Robolectric, checking what lands in
 * the shared Support.INSTANCE store and on the app's test server in AppDriver. Each test opens the
 * report through openDamageReport and sets the bike id through the scan dialog. It then picks a
 * damaged part in the grid and may tick the critical box, add a photo and type a comment. Finally
 * it presses send and checks either the request created or the error shown. Support's request list
 * and reachable flag outlive each test, so setup clears the list and tearDown restores
 * reachability and the server's failRecovery flag.
 */
package io.quabevan.zoov.support

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.support.SupportDriver.screen
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.unstack.UnstackActivity
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.Support

@RunWith(RobolectricTestRunner::class)
class ReportDamageTest {

    @Before
    fun start() {
        // Requests from an earlier test would break the single() and isEmpty() checks below.
        Support.INSTANCE.requests.clear()
        Support.INSTANCE.reachable = true
        // Camera, storage and Bluetooth are granted before any screen opens, so every flow below
        // starts with them already available.
        SupportDriver.allowCameraPhotosAndBluetooth()
    }

    @After
    fun reset() {
        AppDriver.server.failRecovery = false
        // unreachableSupportOffersTheReportByMail turns this off, so it is set back here for the
        // tests that follow.
        Support.INSTANCE.reachable = true
    }

    /**
     * Returns only once the navigation destination is reportDamageFragment, so callers can read
     * its views through screen() right away.
     */
    private fun openDamageReport(): MainActivity {
        val activity = SupportDriver.openHelpMenuSignedIn()
        SupportDriver.helpMenuView(activity)!!.findViewById<View>(R.id.damageBikeContainer).performClick()
        assertTrue(waitUntil { currentDestination(activity) == R.id.reportDamageFragment })
        return activity
    }

    /**
     * Writes the bytes to damage.jpg in the cache, taps the last cell of the image list, expects a
     * chooser, and answers it with the file's Uri as the picked image; returns the file written.
     */
    private fun pickPhoto(activity: MainActivity, bytes: ByteArray): File {
        val photo = File(activity.cacheDir, "damage.jpg").apply { writeBytes(bytes) }
        // A RecyclerView has no child views until it is measured and laid out, so it gets a
        // 1000x300 layout before getChildAt is used.
        screen(activity).findViewById<RecyclerView>(R.id.reportDamageRecyclerViewImage).let { list ->
            list.measure(0, 0); list.layout(0, 0, 1000, 300)
            list.getChildAt(list.childCount - 1).findViewById<View>(R.id.images_list_imageView).performClick()
        }
        // The started intent is taken first because receiveResult matches the result to this same
        // request intent.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The condition never holds, so the call waits out its 500 limit, letting the app finish
        // handling the picked image.
        waitUntil(500) { false }
        return photo
    }

    /**
     * A hidden error view yields "", so tests compare a hidden error and an empty message the same
     * way.
     */
    private fun errorText(activity: MainActivity) =
        screen(activity).findViewById<TextView>(R.id.reportDamageTextViewError).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

    @Test
    fun damageReportWithPhotoCreatesSupportRequestWithLogUpload() {
        val activity = openDamageReport()
        SupportDriver.typeBikeIdInScanDialog(activity, 101162)
        // The id typed in the scan dialog must show on the form before the rest is filled in.
        assertEquals("101162", screen(activity).findViewById<TextView>(R.id.bikeIdTextView).text.toString())
        // The grid is measured and laid out so its cells exist; cell 1 is the one whose tag the
        // request must carry as "brake".
        screen(activity).findViewById<GridView>(R.id.damagePartGridView).let { grid ->
            grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
            grid.getChildAt(1).performClick()
        }
        screen(activity).findViewById<View>(R.id.criticalCheckbox).performClick()
        // A real 16x16 JPEG at quality 90 is built so that the upload can be compared byte for
        // byte with this array.
        val photoBytes = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        pickPhoto(activity, photoBytes)
        // Leading and trailing spaces are typed on purpose: the request's subject must come out
        // trimmed.
        screen(activity).findViewById<EditText>(R.id.commentEditText).setText("  The brake lever is broken  ")
        screen(activity).findViewById<View>(R.id.sendButton).performClick()

        assertTrue(waitUntil { Support.INSTANCE.requests.isNotEmpty() })
        // single() fails if the send created more than one request.
        val request = Support.INSTANCE.requests.single()
        assertEquals("The brake lever is broken", request.subject)
        assertTrue(request.tags.toString(), request.tags.containsAll(listOf("brake", "critical", "android-app")))
        // Custom field ids come from string resources parsed to Long, so each lookup below
        // converts the resource, as with R.string.BIKE_ID.
        val fields = request.customFields.associate { it.id to it.value }
        assertEquals("101162", fields[activity.getString(R.string.BIKE_ID).toLong()])
        assertEquals("DAMAGE", fields[activity.getString(R.string.SOURCE_TYPE).toLong()])
        assertEquals("c1rider0seed0000001", fields[activity.getString(R.string.USER_ID).toLong()])
        // The photo upload is found by its token in the request's attachments rather than by its
        // position in the upload list.
        val photoUpload = Support.INSTANCE.uploads.single { it.token in request.attachments }
        assertTrue(photoUpload.bytes.contentEquals(photoBytes))
        assertEquals("image/jpeg", photoUpload.mimeType)
        // The log upload reaches the app server asynchronously, under a key starting with the
        // rider's id, so the check waits for it.
        assertTrue(waitUntil { AppDriver.server.uploads.keys.any { it.startsWith("zendesk_logs/c1rider0seed0000001/") } })
    }

    @Test
    fun damageReportIsRefusedUntilBikePartAndPhotoOfACriticalDamageAreGiven() {
        val activity = openDamageReport()
        val send = screen(activity).findViewById<View>(R.id.sendButton)
        screen(activity).findViewById<EditText>(R.id.commentEditText).setText("Flat tyre")

        send.performClick()
        // The comment is filled in, yet a missing bike id is the error shown.
        assertEquals(activity.getString(R.string.report_field_missing_bike_id), errorText(activity))

        SupportDriver.typeBikeIdInScanDialog(activity, 101190)
        send.performClick()
        assertEquals(activity.getString(R.string.report_field_missing_item_issue), errorText(activity))

        screen(activity).findViewById<GridView>(R.id.damagePartGridView).let { grid ->
            grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
            // Choosing cell 6 and ticking critical makes a photo required, which the add-photo
            // indicator shows.
            grid.getChildAt(6).performClick()
        }
        screen(activity).findViewById<View>(R.id.criticalCheckbox).performClick()
        assertTrue(screen(activity).findViewById<View>(R.id.addPhotoIndicator).visibility == View.VISIBLE)
        send.performClick()
        assertEquals(activity.getString(R.string.report_field_missing_photos), errorText(activity))
        // Gives any asynchronous send 300 to happen, so the empty check that follows is
        // meaningful.
        waitUntil(300) { false }
        assertTrue(Support.INSTANCE.requests.isEmpty())
    }

    @Test
    fun unreachableSupportOffersTheReportByMail() {
        Support.INSTANCE.reachable = false
        val activity = openDamageReport()
        SupportDriver.typeBikeIdInScanDialog(activity, 101190)
        screen(activity).findViewById<GridView>(R.id.damagePartGridView).let { grid ->
            grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
            grid.getChildAt(6).performClick()
        }
        screen(activity).findViewById<EditText>(R.id.commentEditText).setText("Flat tyre")
        screen(activity).findViewById<View>(R.id.sendButton).performClick()

        // startedActivity passes over other started activities, such as permission requests, and
        // returns the first SENDTO intent.
        val mail = SupportDriver.startedActivity(activity) { it.action == Intent.ACTION_SENDTO }
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        assertEquals("mailto:support@mail.example", mail!!.dataString)
        assertTrue(mail!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Flat tyre"))
        // the report is not shown as sent: it stays open, ready to send again
        waitUntil(500) { false }
        assertEquals(R.id.reportDamageFragment, currentDestination(activity))
        assertTrue(screen(activity).findViewById<View>(R.id.sendButton).isEnabled)
        assertTrue(Support.INSTANCE.requests.isEmpty())
    }
}
