/*
 * Posts bike battery warnings on the bike channel and limits each warning to one per trip. Battery
 * reports arrive through the companion's onReceiveBatteryCommunity, which computes a charge value.
 * While currentTripId is set, that method compares the value and the trip id against the ids
 * stored in the "trip_notification" preferences to choose between soc20 and soc25. Creating an
 * instance registers the channel on Android O and later before anything is posted. Both warnings
 * share buildNotification and the parent's pending intent, and cancelSocNotification removes both.
 */
package io.quabevan.zoov.service.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import b2pp.info.Info
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.util.extension.getBatteryCommunityComputed
import splitties.init.appCtx

class BikeNotificationManager(context: Context) : NotificationManager(context) {

    companion object {
        /**
         * While this is null, battery reports are ignored. The stored trip ids are compared
         * against this value to decide whether a warning was already shown for the current trip.
         */
        var currentTripId: String? = null

        /**
         * Example with the current trip "A": if soc is 0 and the stored soc20 is "B", soc20 is
         * shown and both keys become "A", so a later soc of 3 on trip "A" shows nothing. If
         * instead soc is 3 and the stored soc25 is not "A", soc25 is shown and only soc25 becomes
         * "A". Any value above 5, or below 0, shows nothing.
         */
        fun onReceiveBatteryCommunity(batteryCommunity: Info.battery) {
            val ctx = appCtx
            // The cutoff comes from the current bike data and is null when no bike data is held.
            val soc = getBatteryCommunityComputed(
                batteryCommunity,
                (ZoovBLE.bikeData.value as BikeData?)?.assistCutoffSoc
            )

            currentTripId?.let { tripId ->
                val sharedPreferences = ctx.getSharedPreferences("trip_notification", Context.MODE_PRIVATE)

                var soc20SharedPrefVal = sharedPreferences.getString("notification_soc20", null)
                var soc25SharedPrefVal = sharedPreferences.getString("notification_soc25", null)

                var soc20 = soc20SharedPrefVal
                var soc25 = soc25SharedPrefVal

                // No notify if it already send
                if ((soc20 == null || soc20 != tripId) && soc == 0) {
                    BikeNotificationManager(ctx).soc20(ctx)
                    // Also mark the 25% notification as sent for this trip
                    soc20 = tripId
                    soc25 = tripId
                } else if ((soc25 == null || soc25 != tripId) && (soc > 0 && soc <= 5)) {
                    // No notify if it already send
                    BikeNotificationManager(ctx).soc25(ctx)
                    soc25 = tripId
                }

                // Both keys are written on every report, including unchanged ones, and apply()
                // saves them asynchronously.
                sharedPreferences.edit()
                    .putString("notification_soc20", soc20)
                    .putString("notification_soc25", soc25)
                    .apply()
            }
        }
    }

    /**
     * On O and later a notification posted to a channel that does not exist is not shown. Creating
     * a channel with an existing id keeps the importance the user has set for it.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_bike_name)
            val descriptionText = context.getString(R.string.notification_bike_description)
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_BIKE, name, importance).apply {
                description = descriptionText
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Auto-cancel removes the notification when the user taps it.
     */
    private fun buildNotification(ctx: Context, title: String) =
        NotificationCompat.Builder(ctx, NOTIFICATION_CHANNEL_BIKE)
            .setColor(ContextCompat.getColor(ctx, R.color.primary))
            .setSmallIcon(R.drawable.ic_zoov_white)
            .setContentTitle(title)
            .setAutoCancel(true)

    fun cancelSocNotification() {
        notificationManager.cancel(NOTIFICATION_ID_BIKE_SOC_20)
        notificationManager.cancel(NOTIFICATION_ID_BIKE_SOC_25)
    }

    /**
     * The fixed id makes a repeat replace the earlier warning instead of adding another. Maximum
     * priority and all defaults set sound and alerting on devices older than O, which have no
     * channel importance.
     */
    fun soc20(context: Context) {
        ZoovLog.NOTIFICATION.i("Show notification for bike battery is lower then 20%")

        val notif: Notification = buildNotification(
            context,
            context.getString(R.string.notification_internal_battery_soc_20_title)
        )
            .apply {
                val message = context.getString(R.string.notification_internal_battery_soc_20_body)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setContentText(message)
                setStyle(NotificationCompat.BigTextStyle().bigText(message))
                setContentIntent(baseNotifyPendingIntent(context))
            }
            .build()

        notificationManager.notify(NOTIFICATION_ID_BIKE_SOC_20, notif)
    }

    /**
     * This uses its own id, so this warning and the soc20 warning can both be visible at the same
     * time.
     */
    fun soc25(context: Context) {
        ZoovLog.NOTIFICATION.i("Show notification for bike battery is lower then 25%")

        val notif: Notification = buildNotification(
            context,
            context.getString(R.string.notification_internal_battery_soc_25_title)
        )
            .apply {
                val message = context.getString(R.string.notification_internal_battery_soc_25_body)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setContentText(message)
                setStyle(NotificationCompat.BigTextStyle().bigText(message))
                setContentIntent(baseNotifyPendingIntent(context))
            }
            .build()

        notificationManager.notify(NOTIFICATION_ID_BIKE_SOC_25, notif)
    }
}
