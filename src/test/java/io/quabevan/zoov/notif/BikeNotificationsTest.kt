package io.quabevan.zoov.notif

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import b2pp.info.Info
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.FilterOnWorkerThreadShadow
import io.quabevan.zoov.map.MapTestSupport
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.service.notifications.BikeNotificationManager
import io.quabevan.zoov.trip.TripDriver
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNotificationManager
import splitties.init.appCtx
import stubs.bike.BikeRadio
import stubs.bike.StandInBike
import java.time.Duration

/** The bike notifications: battery alerts in a trip, the link status and the forgot-to-end reminder. */
@RunWith(RobolectricTestRunner::class)
class BikeNotificationsTest {

    private val system get() = appCtx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val manager: ShadowNotificationManager get() = shadowOf(system)

    private fun title(id: Int) = manager.getNotification(id)?.extras?.getString(Notification.EXTRA_TITLE)

    private fun battery(soc: Int) = BikeNotificationManager.onReceiveBatteryCommunity(Info.battery.newBuilder().setStateOfCharge(soc).build())

    @After
    fun noTrip() {
        TripDriver.tearDown()
        BikeNotificationManager.currentTripId = null
        RxJavaPlugins.setErrorHandler(null)
    }

    @Test
    fun batteryAlertsShowOncePerTrip() {
        // Signed in, so the app's API clients (built once per process) are built on the stand-in
        // backend here and the log upload at the next test's start does not build them first.
        MapTestSupport.startSignedInAtHome()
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

    /** The trip's link shows its status; out of range for 30 s it reminds the rider to end the trip, unless the bike comes back first. */
    @Test
    @Config(shadows = [FilterOnWorkerThreadShadow::class])
    fun bikeOutOfRangeInATripRemindsToEndItUnlessItComesBack() {
        // An error handed to RxJava's handler would end the app on a phone
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        val bike = StandInBike(101162)
        val activity = TripDriver.startAtHome(bike)
        TripDriver.rideFromHome(activity, 101162)
        assertEquals(appCtx.getString(R.string.notification_ble_body_connected), text(1))

        BikeRadio.outOfRange(bike)
        idleFor(0)
        assertEquals(appCtx.getString(R.string.notification_ble_body_lost), text(1))
        idleFor(31)
        assertEquals(appCtx.getString(R.string.notification_ble_body_scanning), text(1))
        assertEquals(appCtx.getString(R.string.notification_ble_forgot_end_trip_content), text(2))

        // Back in range: the link comes back and the reminder goes
        BikeRadio.backInRange(bike)
        assertTrue(waitRunning { text(1) == appCtx.getString(R.string.notification_ble_body_connected) })
        assertNull(manager.getNotification(2))
        idleFor(2)
        assertEquals(listOf<Throwable>(), errors)

        // Out of range for 10 s only: no reminder
        BikeRadio.outOfRange(bike)
        idleFor(10)
        BikeRadio.backInRange(bike)
        assertTrue(waitRunning { text(1) == appCtx.getString(R.string.notification_ble_body_connected) })
        idleFor(31)
        assertNull(manager.getNotification(2))

        // Pause releases the link: its status goes
        bike.inStack = Info.in_stack.NOT_IN_STACK
        TripDriver.screen(activity).findViewById<View>(R.id.nav_buttonPause).performClick()
        assertTrue(waitRunning(20_000) { currentDestination(activity) == R.id.pauseFragment })
        idleFor(2)
        assertNull(manager.getNotification(1))
    }

    private fun text(id: Int) = manager.getNotification(id)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
