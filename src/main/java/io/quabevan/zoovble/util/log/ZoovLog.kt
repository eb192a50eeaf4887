package io.quabevan.zoovble.util.log

import timber.log.Timber

/**
 * Tagged loggers of the library. Each property is a getter, because Timber.tag applies its tag
 * only to the next log call on the calling thread: read the property at every log call. Nested
 * tags keep the parent prefix, so filtering on "[B2PP]" also matches "[B2PP][OTA]".
 */
object ZoovLog {
    @JvmStatic val API: Timber.Tree get() = Timber.tag("[API]")
    @JvmStatic val B2PP: Timber.Tree get() = Timber.tag("[B2PP]")
    @JvmStatic val B2PP_OTA: Timber.Tree get() = Timber.tag("[B2PP][OTA]")
    @JvmStatic val BIKE_FILE: Timber.Tree get() = Timber.tag("[BIKE_FILE]")
    @JvmStatic val BIKE_FILE_RAW_DATA: Timber.Tree get() = Timber.tag("[BIKE_FILE][RAW_DATA]")
    @JvmStatic val BIKE_FILE_LOGS: Timber.Tree get() = Timber.tag("[BIKE_FILE][LOGS]")
    @JvmStatic val BLE: Timber.Tree get() = Timber.tag("[BLE]")
}
