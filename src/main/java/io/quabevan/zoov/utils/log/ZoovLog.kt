/*
 * Hands out tagged Timber loggers grouped by app area. Each getter calls Timber.tag anew on every
 * access, setting a one-time tag for the next logging call only. So callers should log straight
 * off the returned tree, as in ZoovLog.BLE.d(...), rather than keep the tree and log later.
 */
package io.quabevan.zoov.utils.log

import timber.log.Timber

object ZoovLog {
    @JvmStatic val API: Timber.Tree get() = Timber.tag("[API]")
    @JvmStatic val B2PP: Timber.Tree get() = Timber.tag("[B2PP]")
    @JvmStatic val B2PP_OTA: Timber.Tree get() = Timber.tag("[B2PP][OTA]")
    @JvmStatic val BIKE_FILE: Timber.Tree get() = Timber.tag("[BIKE_FILE]")
    @JvmStatic val BIKE_FILE_RAW_DATA: Timber.Tree get() = Timber.tag("[BIKE_FILE][RAW_DATA]")
    @JvmStatic val BLE: Timber.Tree get() = Timber.tag("[BLE]")
    @JvmStatic val HTTP: Timber.Tree get() = Timber.tag("[HTTP]")
    @JvmStatic val SUPPORT: Timber.Tree get() = Timber.tag("[SUPPORT]")
    val APP_NAV: Timber.Tree get() = Timber.tag("[NAV]")
    val APP_UPDATER: Timber.Tree get() = Timber.tag("[APP_UPDATER]")
    val DEEP_LINK: Timber.Tree get() = Timber.tag("[DEEP_LINK]")
    val LOCATION: Timber.Tree get() = Timber.tag("[LOCATION]")
    val LOG_FILE: Timber.Tree get() = Timber.tag("[LOG_FILE]")
    val MAP: Timber.Tree get() = Timber.tag("[MAP]")
    val NOTIFICATION: Timber.Tree get() = Timber.tag("[NOTIFICATION]")
    val PAYMENT: Timber.Tree get() = Timber.tag("[PAYMENT]")
    val QR_CODE: Timber.Tree get() = Timber.tag("[QR_CODE]")
    val ROUTE: Timber.Tree get() = Timber.tag("[ROUTE]")
    /**
     * The name differs from the tag, which shares the "[HTTP]" prefix with HTTP above.
     */
    val SOCKET: Timber.Tree get() = Timber.tag("[HTTP][SOCKET]")
    val TRIP: Timber.Tree get() = Timber.tag("[TRIP]")
    val TRIP_AUTO_REPORT: Timber.Tree get() = Timber.tag("[TRIP][AUTO_REPORT]")
    val UI: Timber.Tree get() = Timber.tag("[UI]")
    val UI_CLICK: Timber.Tree get() = Timber.tag("[UI][CLICK]")
    val UNSTACK: Timber.Tree get() = Timber.tag("[UNSTACK]")
}
