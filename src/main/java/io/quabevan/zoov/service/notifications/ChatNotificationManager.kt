/*
 * Keeps a single support-chat notification that gathers incoming chat messages into one
 * MessagingStyle conversation. As a singleton bound to the application context, it creates the
 * chat channel and an empty conversation on first use. notifyNewMessage and notifyEnd each append
 * a message and repost under one id, so the new notification replaces the previous one. notifyEnd
 * sets isFinished, so the next call to either method starts a fresh conversation instead of adding
 * to the ended one. Tapping the notification opens the messaging screen.
 */
package io.quabevan.zoov.service.notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import io.quabevan.zoov.R
import io.quabevan.zoov.view.support.HelpMenuFragment
import splitties.init.appCtx
import zendesk.chat.ChatEngine
import zendesk.chat.PushData
import zendesk.messaging.MessagingActivity

object ChatNotificationManager : NotificationManager(appCtx) {
    /**
     * This is set by notifyEnd and cleared by restartIfFinished, which also resets the
     * conversation.
     */
    var isFinished = false

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = appCtx.getString(R.string.notification_support_chat_channel_name)
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_SUPPORT_CHAT, name, importance)
            notificationManager.createNotificationChannel(channel)
        }

        initMessages()
    }

    private fun buildChatNotification(ctx: Context) =
        NotificationCompat.Builder(ctx, NOTIFICATION_CHANNEL_SUPPORT_CHAT)
            .setColor(ContextCompat.getColor(ctx, R.color.primary))
            .setSmallIcon(R.drawable.ic_zoov_white)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)

    /**
     * It is assigned in init through initMessages, before any public method can run, and it is
     * replaced whenever a finished conversation restarts.
     */
    private lateinit var messages: NotificationCompat.MessagingStyle

    private fun initMessages() {
        messages =
            NotificationCompat.MessagingStyle(
                Person.Builder()
                    .setName("Example Support")
                    .build()
            ).setConversationTitle(appCtx.getString(R.string.notification_support_chat_title))
    }

    private fun restartIfFinished() {
        if (isFinished) {
            isFinished = false
            initMessages()
        }
    }

    private fun showChatNotification(ctx: Context) {
        MessagingActivity.builder()
            .withEngines(ChatEngine.engine())

        // The flags start the messaging screen in a new, cleared task, which is needed because a
        // notification tap has no activity to launch from. FLAG_UPDATE_CURRENT refreshes the
        // existing intent's extras.
        val pendingIntent = MessagingActivity.builder()
            .withEngines(ChatEngine.engine())
            .intent(ctx, HelpMenuFragment.generateBaseChat())
            .also { it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            .let { PendingIntent.getActivity(ctx, 0, it, PendingIntent.FLAG_UPDATE_CURRENT) }

        // The whole accumulated conversation is reposted each time under the same id.
        buildChatNotification(ctx)
            .setStyle(messages)
            .setContentIntent(pendingIntent)
            .build()
            .run { notificationManager.notify(NOTIFICATION_ID_SUPPORT_CHAT, this) }
    }

    /**
     * Calling restart first means that after a previous end, this end message opens a new
     * conversation. The flag is then set again, so the next incoming message starts clean.
     */
    fun notifyEnd(context: Context, pushData: PushData) {
        restartIfFinished()

        isFinished = true

        messages
            .addMessage(
                context.getString(R.string.notification_support_chat_ended_chat_content),
                pushData.timestamp,
                Person.Builder()
                    .setName(context.getString(R.string.notification_support_chat_ended_chat_title))
                    .build()
            )

        showChatNotification(context)
    }

    /**
     * Example: after notifyEnd, this call resets the conversation, so the notification shows only
     * this new message from pushData.author.
     */
    fun notifyNewMessage(context: Context, pushData: PushData) {
        restartIfFinished()

        messages
            .addMessage(
                pushData.message,
                pushData.timestamp,
                Person.Builder()
                    .setName(pushData.author)
                    .build()
            )

        showChatNotification(context)
    }
}
