package io.quabevan.zoov.utils

import io.quabevan.zoov.service.notifications.NotificationManager
import java.util.concurrent.atomic.AtomicInteger

object ConstantUtils {

    private val lastNotificationId = AtomicInteger(NotificationManager.NOTIFICATION_ID_SUPPORT_CHAT)

    /**
     * A new id on each read, above the fixed ids of NotificationManager, so a push never replaces
     * another notification.
     */
    val notificationId: Int
        get() = lastNotificationId.incrementAndGet()
}
