/*
 * Subclass of the shared notification base whose working method withdraws both battery-level
 * notifications by their fixed IDs; its companion holds one trip identifier shared by all
 * instances.
 */
package io.quabevan.zoovble.service.notifications

import android.content.Context
import b2pp.info.Info

class BikeNotificationManager(context: Context) : NotificationManager(context) {

    fun soc25(context: Context) {
    }

    fun soc20(context: Context) {
    }

    /**
     * Cancelling an ID that is not showing does nothing, so this can be called at any time.
     */
    fun cancelSocNotification() {
        notificationManager.cancel(NOTIFICATION_ID_BIKE_SOC_20)
        notificationManager.cancel(NOTIFICATION_ID_BIKE_SOC_25)
    }

    companion object {
        var currentTripId: String? = null

        fun onReceiveBatteryCommunity(batteryCommunity: Info.battery) {
        }
    }
}
