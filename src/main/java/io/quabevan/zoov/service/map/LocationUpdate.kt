package io.quabevan.zoov.service.map

import android.location.Location
import android.os.SystemClock
import io.quabevan.zoov.utils.log.ZoovLog

/**
 * wrapper for location and time since boot to compute the differences and so the validity of our
 * updates safely
 */
data class LocationUpdate(val location: Location, val fetchAt: Long) {
    /**
     * the location is valid when it was fetched at most 30 seconds ago
     */
    fun isValid(): Boolean {
        val currentTimeBootNanos = SystemClock.elapsedRealtimeNanos()
        // Both values are nanoseconds since boot, a clock that wall clock changes do not affect. A
        // fetchAt in the future gives a negative delta, which counts as valid.
        val deltaNanos = currentTimeBootNanos - fetchAt
        // 30 s = 30,000,000,000 ns. Example: fetchAt 100e9, now 125e9 gives delta 25e9, which is
        // valid.
        val maxDelayNanos = 30L * 1000 * 1000 * 1000
        val valid = deltaNanos <= maxDelayNanos
        ZoovLog.LOCATION.i(
            "Verify location validity: $valid - duration: $deltaNanos - fetchAt: $fetchAt - current: $currentTimeBootNanos"
        )
        return valid
    }
}
