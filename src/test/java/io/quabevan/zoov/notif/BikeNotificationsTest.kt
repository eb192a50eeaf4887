package io.quabevan.zoov.notif

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import b2pp.info.Info
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.R
import io.quabevan.zoov.service.notifications.BikeNotificationManager
import io.quabevan.zoov.service.notifications.ZoovBleNotificationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager
import splitties.init.appCtx
import java.time.Duration

/** J26, app side of the bike notifications: battery alerts in a trip and the forgot-to-end reminder. */
@RunWith(RobolectricTestRunner::class)
class BikeNotificationsTest {

    private val system get() = appCtx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val manager: ShadowNotificationManager get() = shadowOf(system)

    private fun title(id: Int) = manager.getNotification(id)?.extras?.getString(Notification.EXTRA_TITLE)

    private fun battery(soc: Int) = BikeNotificationManager.onReceiveBatteryCommunity(Info.battery.newBuilder().setStateOfCharge(soc).build())

    @After
    fun noTrip() {
        BikeNotificationManager.currentTripId = null
    }

    @Test
    fun batteryAlertsShowOncePerTrip() {
        AppDriver.launch()
        battery(3)
        assertNull(title(4)) // outside a trip

        BikeNotificationManager.currentTripId = "trip-1"
        battery(3)
        assertEquals(appCtx.getString(R.string.notification_internal_battery_soc_25_title), title(4))
        system.cancelAll()
        battery(4)
        assertNull(title(4))

        battery(0)
        assertEquals(appCtx.getString(R.string.notification_internal_battery_soc_20_title), title(3))
        system.cancelAll()
        battery(0)
        battery(2)
        assertNull(title(3))
        assertNull(title(4))

        BikeNotificationManager.currentTripId = "trip-2"
        battery(5)
        assertEquals(appCtx.getString(R.string.notification_internal_battery_soc_25_title), title(4))
    }

    @Test
    fun disconnectedBikeRemindsToEndTheTripUnlessItComesBack() {
        AppDriver.launch()
        val ble = ZoovBleNotificationManager(appCtx)
        ble.requestEndTrip(appCtx)
        idleFor(29)
        ble.requestEndTrip(appCtx) // a second disconnect keeps the first countdown
        idleFor(2)
        assertEquals(appCtx.getString(R.string.notification_ble_forgot_end_trip_content), manager.getNotification(2)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString())

        // The bike comes back within 30 s: the status is shown and dismissed, no reminder.
        system.cancelAll()
        ble.requestEndTrip(appCtx)
        idleFor(10)
        ble.updateNotification(appCtx, "Bike connected", dismiss = true)
        idleFor(31)
        assertNull(manager.getNotification(2))
        assertNull(manager.getNotification(1))
    }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
