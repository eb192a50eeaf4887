/*
 * Checks the badly-parked-bike report opened from the help menu. It is first sent without a
 * comment, which must show the missing-description error. With a comment added it must create one
 * Support request tagged harmful_parking, with source type PARKING, and leave the report screen.
 * Setup clears the shared Support requests, and tearDown resets the server's failRecovery flag.
 */
package io.quabevan.zoov.support

import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.support.SupportDriver.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.support.Support

@RunWith(RobolectricTestRunner::class)
class ReportParkingTest {

    @Before
    fun start() {
        Support.INSTANCE.requests.clear()
        SupportDriver.allowCameraPhotosAndBluetooth()
    }

    @After
    fun reset() {
        AppDriver.server.failRecovery = false
    }

    @Test
    fun parkingReportIsRefusedWithoutItsCommentThenSent() {
        val activity = SupportDriver.openHelpMenuSignedIn()
        SupportDriver.helpMenuView(activity)!!.findViewById<View>(R.id.badlyParkedBikeContainer).performClick()
        assertTrue(waitUntil { currentDestination(activity) == R.id.reportParkingFragment })
        SupportDriver.typeBikeIdInScanDialog(activity, 101190)
        // The parking report reuses the damagePartGridView id; the grid is laid out so its cells
        // exist, then cell 0 is picked.
        screen(activity).findViewById<GridView>(R.id.damagePartGridView).let { grid ->
            grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
            grid.getChildAt(0).performClick()
        }

        // The comment is still empty here, so this send must be refused.
        screen(activity).findViewById<View>(R.id.sendButton).performClick()
        val error = screen(activity).findViewById<TextView>(R.id.reportParkingTextViewError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.report_field_missing_description), error.text.toString())

        screen(activity).findViewById<EditText>(R.id.commentEditText).setText("Blocks the pavement")
        screen(activity).findViewById<View>(R.id.sendButton).performClick()
        assertTrue(waitUntil { Support.INSTANCE.requests.isNotEmpty() })
        val request = Support.INSTANCE.requests.single()
        assertTrue(request.tags.contains("harmful_parking"))
        // single() fails if the SOURCE_TYPE field is missing or appears twice.
        assertEquals("PARKING", request.customFields.single { it.id == activity.getString(R.string.SOURCE_TYPE).toLong() }.value)
        // Leaving the report screen is the sign the send succeeded.
        assertTrue(waitUntil { currentDestination(activity) != R.id.reportParkingFragment })
    }
}
