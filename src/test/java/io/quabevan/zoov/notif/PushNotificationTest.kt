/*
 * Sends pushes to the messaging service as RECEIVE intents with string extras, building and
 * starting a new service through Robolectric for each push. chat() turns each chat push into from,
 * type, author, message and timestamp entries. The result is read back from the notification under
 * the support-chat id, with its MessagingStyle messages turned into "name: text" strings. Other
 * tests check three things: a data-only push posts nothing, pushes with a notification title and
 * body each get their own notification on the app's channel, and a new token reaches the chat push
 * provider. ChatNotificationManager outlives each test, so the chat tests set its isFinished flag
 * first.
 */
package io.quabevan.zoov.notif

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.service.notifications.ChatNotificationManager
import io.quabevan.zoov.service.notifications.NotificationManager.Companion.NOTIFICATION_ID_SUPPORT_CHAT
import io.quabevan.zoov.service.notifications.ZoovFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.chat.Chat
import zendesk.messaging.MessagingActivity

/** Pushes delivered to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private fun deliver(vararg entries: Pair<String, String>) {
        // Each pair becomes a string extra, the intent form FirebaseMessagingService reads its
        // message data from.
        val push = Intent(FirebaseMessagingService.ACTION_RECEIVE).apply { entries.forEach { (k, v) -> putExtra(k, v) } }
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(ZoovFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
    }

    /**
     * Returns an array so that callers can spread it with * into deliver's vararg. The timestamp
     * is sent as a decimal string, so 1_000 becomes "1000".
     */
    private fun chat(type: String, author: String, message: String, at: Long) =
        arrayOf("from" to "support", "type" to type, "author" to author, "message" to message, "timestamp" to at.toString())

    /** The chat notification, read where ChatNotificationManager (one per process) posts it. */
    private fun chatNotification(): Notification? {
        // ChatNotificationManager holds a NotificationManagerCompat. Its private
        // mNotificationManager field is read by reflection to reach the platform
        // NotificationManager and its Robolectric shadow.
        val field = NotificationManagerCompat::class.java.getDeclaredField("mNotificationManager").apply { isAccessible = true }
        return shadowOf(field.get(ChatNotificationManager.notificationManager) as NotificationManager).getNotification(NOTIFICATION_ID_SUPPORT_CHAT)
    }

    /**
     * extractMessagingStyleFromNotification gives null for a notification without messaging style,
     * and !! turns that into a test failure. A message with no person prints as "null: text".
     */
    private fun messages(n: Notification) =
        NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(n)!!.messages.map { "${it.person?.name}: ${it.text}" }

    @Test
    fun chatPushesShowTheConversationSoFar() {
        val activity = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(activity) == R.id.authLandingFragment })
        // A new conversation (the chat manager lives as long as the process, here the test JVM).
        ChatNotificationManager.isFinished = true

        // Both messages must stay listed: the second push adds to the notification rather than
        // replacing the first.
        deliver(*chat("message", "Alex", "Hello", 1_000))
        deliver(*chat("message", "Alex", "How can we help?", 2_000))

        val notification = chatNotification()!!
        assertEquals(listOf("Alex: Hello", "Alex: How can we help?"), messages(notification))
        assertEquals(MessagingActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun endedChatStartsTheNextConversationAfresh() {
        AppDriver.launch()
        ChatNotificationManager.isFinished = true
        deliver(*chat("message", "Alex", "Hello", 1_000))
        deliver(*chat("end", "Alex", "", 2_000))
        val ended = messages(chatNotification()!!)
        // The end push adds a second entry, so the list holds the greeting followed by the line
        // whose text ends with the chat-ended string.
        assertEquals(2, ended.size)
        assertTrue(ended.last().endsWith(appCtxString(R.string.notification_support_chat_ended_chat_content)))

        deliver(*chat("message", "Sam", "Back again?", 3_000))

        // After an end, the next message starts a fresh conversation: only this entry is listed,
        // and the earlier two are gone.
        assertEquals(listOf("Sam: Back again?"), messages(chatNotification()!!))
    }

    @Test
    fun notificationPushIsShownAndOtherDataIsNot() {
        val activity = AppDriver.launch().get()
        val manager = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        deliver("from" to "campaign", "promo" to "spring")
        // A push with data keys only and no gcm.notification entries posts no notification at all.
        assertEquals(0, manager.allNotifications.size)

        deliver("from" to "campaign", "gcm.notification.title" to "Spring ride", "gcm.notification.body" to "Two free minutes today")
        deliver("from" to "campaign", "gcm.notification.title" to "Reminder", "gcm.notification.body" to "Still two free minutes")

        // Each push gets its own id, so the second does not replace the first.
        val shown = manager.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        // The notifications come back in no fixed order, so they are sorted with "Spring ride"
        // first before comparing: its key is false, and false sorts before true.
        assertEquals(listOf("Spring ride", "Reminder"), shown.sortedBy { it != "Spring ride" })
        // Only the first notification's channel is checked.
        assertEquals(activity.getString(R.string.notification_channel_id), manager.allNotifications.first().channelId)
    }

    @Test
    fun newTokenIsRegisteredForSupportChat() {
        AppDriver.launch()
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-2")
        Robolectric.buildService(ZoovFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)

        // The token is read back from the chat SDK's push provider. providers() and
        // pushNotificationsProvider() must both be non-null here, or !! fails the test.
        assertEquals("token-2", Chat.INSTANCE.providers()!!.pushNotificationsProvider()!!.registeredToken)
    }

    private fun appCtxString(id: Int) = splitties.init.appCtx.getString(id)
}
