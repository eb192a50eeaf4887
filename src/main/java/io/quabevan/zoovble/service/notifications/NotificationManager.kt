/*
 * Base for the app's notification helpers: it wraps the compat notification manager built from the
 * given context, builds a launch pending intent, and defines the notification IDs and channel
 * names that subclasses post under.
 */
package io.quabevan.zoovble.service.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

open class NotificationManager(context: Context) {

    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun baseNotifyPendingIntent(context: Context): PendingIntent {
        // Falls back to a bare intent scoped to this package when no launcher activity is found,
        // so the intent is never null.
        val notificationIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent().setPackage(context.packageName)
        notificationIntent.action = Intent.ACTION_MAIN
        // With request code 0 and FLAG_UPDATE_CURRENT, calls with an equal intent share one
        // pending intent, and each call refreshes its extras.
        return PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * IDs must stay distinct across subclasses, because posting with an ID already in use replaces
     * that notification.
     */
    companion object {
        const val NOTIFICATION_ID_BLE = 1
        const val NOTIFICATION_ID_BLE_REQUEST_END_TRIP = 2

        const val NOTIFICATION_CHANNEL_BLE = "ble_notif_channel"

        const val NOTIFICATION_ID_BIKE_SOC_20 = 3
        const val NOTIFICATION_ID_BIKE_SOC_25 = 4

        const val NOTIFICATION_CHANNEL_BIKE = "notification_channel_bike"

        const val NOTIFICATION_ID_SUPPORT_CHAT = 5
        const val NOTIFICATION_CHANNEL_SUPPORT_CHAT = "notification_channel_support_chat"
    }
}
