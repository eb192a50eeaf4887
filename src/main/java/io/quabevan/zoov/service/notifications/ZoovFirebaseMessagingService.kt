/*
 * Receives Firebase push messages and tokens and hands them to the Zendesk chat push provider.
 * onMessageReceived first lets the provider parse the data payload. Chat MESSAGE and END events go
 * to ChatNotificationManager, and other types are ignored. Separately, any message that also
 * carries a notification payload is shown by showNotification on the channel named by
 * notification_channel_id. onNewToken forwards each new token to the same provider so chat pushes
 * keep reaching this device.
 */
package io.quabevan.zoov.service.notifications

import android.app.NotificationChannel
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.ConstantUtils
import io.quabevan.zoov.utils.log.ZoovLog
import zendesk.chat.Chat
import zendesk.chat.PushData

class ZoovFirebaseMessagingService : FirebaseMessagingService() {
  fun showNotification(
    remoteMessage: RemoteMessage
  ) {
    val channelId = getString(R.string.notification_channel_id)
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder = NotificationCompat.Builder(this, channelId)
      .setSmallIcon(R.drawable.ic_zoov_white)
      .setContentTitle(remoteMessage.notification?.title)
      .setContentText(remoteMessage.notification?.body)
      .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.notification?.body))
      .setAutoCancel(true)
      .setSound(defaultSoundUri)

    // On Android O and later the channel is created on every call, with the id also used as its
    // visible name; creating a channel that already exists does not fail.
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        channelId,
        channelId,
        android.app.NotificationManager.IMPORTANCE_HIGH
      )
      notificationManager.createNotificationChannel(channel)
    }
    val notificationId = ConstantUtils.notificationId
    notificationManager.notify(notificationId, notificationBuilder.build())
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)
    ZoovLog.NOTIFICATION.i("Receive new notification from Firebase: ${remoteMessage.from} <${remoteMessage.data}>")
    val pushNotificationProvider = Chat.INSTANCE.providers()?.pushNotificationsProvider()
    // A null provider is only logged; the ?. calls below then yield a null pushData, so the chat
    // branch is skipped.
    if (pushNotificationProvider == null) {
      ZoovLog.SUPPORT.e("Unable to handle chat notification, provider is null")
    }
    val pushData = pushNotificationProvider?.processPushNotification(remoteMessage.data)
    if (pushData == null) {
      ZoovLog.SUPPORT.e("Unable to handle chat notification: $pushData")
    }
    if (pushData != null) {
      when (pushData.type) {
        PushData.Type.MESSAGE -> {
          ChatNotificationManager.notifyNewMessage(this, pushData)
          ZoovLog.NOTIFICATION.i("Support chat notification: NEW MESSAGE " + pushData)
        }
        PushData.Type.END -> {
          ChatNotificationManager.notifyEnd(this, pushData)
          ZoovLog.NOTIFICATION.i("Support chat notification: END $pushData")
        }
        else -> {}
      }
    }
    // This runs whether or not the chat branch handled the message, so a chat push that also has a
    // notification payload posts both.
    if (null != remoteMessage.notification) {
      showNotification(remoteMessage)
    }
  }

  override fun onNewToken(token: String) {
    val pushNotificationProvider = Chat.INSTANCE.providers()?.pushNotificationsProvider()
    // Without a provider the new token is logged as an error and not registered anywhere.
    if (pushNotificationProvider == null) {
      ZoovLog.SUPPORT.e("Unable to initialize chat, provider is null")
    } else {
      pushNotificationProvider.registerPushToken(token)
      ZoovLog.NOTIFICATION.i("Notification for support token changed and reinitialized")
    }
  }
}
