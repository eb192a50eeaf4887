/*
 * Base class for the app's notification managers. It holds the channel and notification ids, wraps
 * NotificationManagerCompat for the given context, and builds the default tap action that opens
 * MainActivity. Subclasses create their own channels and post through notificationManager. Because
 * each notification type has its own id, posting one replaces only that type.
 */
package io.quabevan.zoov.service.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import io.quabevan.zoov.view.MainActivity

open class NotificationManager(context: Context) {

    companion object {
        const val NOTIFICATION_CHANNEL_BLE = "ble_notif_channel"
        const val NOTIFICATION_CHANNEL_BIKE = "notification_channel_bike"
        const val NOTIFICATION_CHANNEL_SUPPORT_CHAT = "notification_channel_support_chat"

        const val NOTIFICATION_ID_BLE = 1
        const val NOTIFICATION_ID_BLE_REQUEST_END_TRIP = 2
        const val NOTIFICATION_ID_BIKE_SOC_20 = 3
        const val NOTIFICATION_ID_BIKE_SOC_25 = 4
        const val NOTIFICATION_ID_SUPPORT_CHAT = 5
    }

    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * With request code 0 and FLAG_UPDATE_CURRENT, every call resolves to the same PendingIntent,
     * so all notifications share one tap action.
     */
    fun baseNotifyPendingIntent(context: Context): PendingIntent = PendingIntent.getActivity(
        context,
        0,
        Intent(context, MainActivity::class.java).also {
            it.action = Intent.ACTION_MAIN
        },
        PendingIntent.FLAG_UPDATE_CURRENT
    )
}
