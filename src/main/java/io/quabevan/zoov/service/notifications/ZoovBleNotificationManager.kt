/*
 * Shows the Bluetooth trip notifications: a status notice under id 1 and an end-trip reminder
 * under id 2. Both use the "ble_notif_channel" channel, which init creates on Android O and later.
 * updateNotification refreshes the status; with dismiss set, it removes the notice two seconds
 * later and drops any pending reminder. requestEndTrip starts a 30-second coroutine that posts the
 * reminder, and cancelRequestEndTrip stops that coroutine and clears id 2. The two Job fields hold
 * these pending delayed actions, so a later call can cancel or skip them.
 */
package io.quabevan.zoov.service.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZoovBleNotificationManager(
  context: Context,
) : NotificationManager(context) {
  /**
   * Set in init to a notification showing the scanning text; nothing in this class reassigns it.
   */
  var notification: Notification
  private var endTripJob: Job? = null
  private var cancelNotificationJob: Job? = null

  /**
   * Shared base for both ids: maximum priority and default sound, vibration and lights (-1 is
   * DEFAULT_ALL). Only the first post under an id alerts, so repeated status updates stay silent.
   */
  fun getNotificationBuilder(context: Context, message: String): NotificationCompat.Builder {
    val builder = NotificationCompat.Builder(context, "ble_notif_channel")
    builder.color = ContextCompat.getColor(context, R.color.primary)
    builder.priority = NotificationCompat.PRIORITY_MAX
    builder.setDefaults(-1)
    builder.setSmallIcon(R.drawable.ic_zoov_white)
    val bigText = NotificationCompat.BigTextStyle()
    builder.setStyle(bigText.bigText(message))
    builder.setContentText(message)
    builder.setSubText("Bluetooth")
    builder.setOnlyAlertOnce(true)
    builder.setAutoCancel(false)
    return builder
  }

  /**
   * Cancelling the previous job first leaves only one pending removal, so the 2-second countdown
   * restarts from the latest dismiss.
   */
  fun scheduleCancelNotification()  {
    cancelNotificationJob?.cancel()
    cancelNotificationJob = GlobalScope.launch(Dispatchers.Main) {
      delay(2_000)
      notificationManager.cancel(1)
    }
  }

  fun cancelRequestEndTrip() {
    endTripJob?.let {
      ZoovLog.NOTIFICATION.i("Cancel request end trip notification")
      it.cancel()
    }
    endTripJob = null
    notificationManager.cancel(2)
  }

  fun requestEndTrip(context: Context) {
    // A reminder that is still pending keeps running, so repeated disconnects don't push it back:
    // calls at 0 s and 10 s still post at 30 s.
    if (endTripJob == null || endTripJob?.isCompleted == true) {
      ZoovLog.NOTIFICATION.i("Bike disconnected from BLE, request end trip notification")
      endTripJob?.cancel()
      endTripJob = GlobalScope.launch(Dispatchers.Main) {
        delay(30_000)
        // Display end trip notification
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(
          context, 0, intent,
          PendingIntent.FLAG_UPDATE_CURRENT
        )

        val title = context.getString(R.string.notification_ble_forgot_end_trip_title)
        val content = context.getString(R.string.notification_ble_forgot_end_trip_content)


        val builder = getNotificationBuilder(context, title)
        // Unlike the status notice, tapping this one opens MainActivity in a cleared task and
        // removes the notification.
        builder.setAutoCancel(true)
        builder.setContentText(content)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(content))
        builder.setContentIntent(pendingIntent)
        ZoovLog.NOTIFICATION.i("Bike disconnected from BLE, display end trip notification")
        notificationManager.notify(2, builder.build())
      }
    }
  }

  fun updateNotification(
    context: Context,
    message: String,
    dismiss: Boolean = false,
  ) {
    ZoovLog.TRIP.d("update notification \"$message\"")
    val builder = getNotificationBuilder(context, message)
    builder.setContentIntent(baseNotifyPendingIntent(context))
    builder.setAutoCancel(dismiss)
    notificationManager.notify(1, builder.build())
    if (dismiss) {
      scheduleCancelNotification()
      cancelRequestEndTrip()
    } else {
      // A non-dismissing update cancels any pending removal; otherwise the new status posted under
      // id 1 would vanish when the earlier 2-second timer fired.
      cancelNotificationJob?.cancel()
    }
  }

  init {
    val text = context.getString(R.string.notification_ble_body_scanning)
    notification = getNotificationBuilder(context, text).build()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelName = context.getString(R.string.notification_ble_name)
      val channelDescription = context.getString(R.string.notification_ble_description)
      val importance = android.app.NotificationManager.IMPORTANCE_HIGH
      // The id must match the one in getNotificationBuilder, or posts would target a channel that
      // doesn't exist.
      val mChannel = NotificationChannel("ble_notif_channel", channelName, importance)
      mChannel.description = channelDescription
      notificationManager.createNotificationChannel(mChannel)
    }
  }
}
