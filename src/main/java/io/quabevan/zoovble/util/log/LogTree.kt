package io.quabevan.zoovble.util.log

import android.util.Log
import io.quabevan.zoovble.ZoovBLE
import timber.log.Timber

/**
 * Timber tree of the library, planted by ZoovBLE. It writes to the Android log according to
 * ZoovBLE.logLevel: nothing for NONE, info and above for RELEASE, everything for DEBUG.
 */
class LogTree : Timber.DebugTree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean =
        when (ZoovBLE.logLevel) {
            ZoovBLE.LogLevel.NONE -> false
            ZoovBLE.LogLevel.RELEASE -> priority >= Log.INFO
            ZoovBLE.LogLevel.DEBUG -> true
        }
}
