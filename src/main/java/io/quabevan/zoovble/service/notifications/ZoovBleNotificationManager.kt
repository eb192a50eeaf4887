/*
 * Extends the shared notification base, but every method here has an empty body, so calling any of
 * them posts or cancels nothing.
 */
package io.quabevan.zoovble.service.notifications

import android.content.Context

class ZoovBleNotificationManager(context: Context) : NotificationManager(context) {
    fun requestEndTrip(context: Context) {
    }

    fun cancelRequestEndTrip() {
    }

    fun updateNotification(context: Context, message: String, dismiss: Boolean = false) {
    }

    private fun dismissNotificationDelay() {
    }
}
