// Stand-in for Firebase Cloud Messaging's message (see FirebaseMessagingService.kt): reads a push
// as it arrives in a bundle: "from", the notification part under "gcm.notification.*", and the
// data part as every other string entry.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {

    val from: String? = bundle.getString(KEY_FROM)

    val data: Map<String, String> = bundle.keySet()
        .filter { key -> key != KEY_FROM && !key.startsWith("gcm.") }
        .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
        .toMap()

    val notification: Notification? =
        if (bundle.keySet().any { it.startsWith(NOTIFICATION_PREFIX) }) {
            Notification(bundle.getString(NOTIFICATION_PREFIX + "title"), bundle.getString(NOTIFICATION_PREFIX + "body"))
        } else {
            null
        }

    class Notification internal constructor(val title: String?, val body: String?)

    companion object {
        const val KEY_FROM = "from"
        const val NOTIFICATION_PREFIX = "gcm.notification."
    }
}
