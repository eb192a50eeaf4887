/*
 * Gives each bike error a numeric value and turns an error from the bike's state reply into one of
 * them.
 */
package io.quabevan.zoovble.model

import androidx.annotation.StringRes
import veldevan.VeldeVan

/**
 * No entry passes a string resource, so string is 0 for each.
 */
enum class BikeErrorCode(val value: Int, @StringRes val string: Int = 0) {
    UNKNOWN(0),
    IMPOSSIBLE_TO_UNLOCK(10),
    NO_BATTERY_TO_UNLOCK(11),
    IMPOSSIBLE_TO_LOCK(12),
    BIKE_TOO_FAST_TO_LOCK(13),
    UNKNOWN_IN_STACK(14),
    UNRECOGNIZED_IN_STACK(15),
    IMPOSSIBLE_TO_START_TRIP(16),
    UNRECOGNIZED(17),
    IMPOSSIBLE_TO_END_TRIP(18),
    TRIP_ALREADY_IN_THIS_STATE(19),
    TRIP_MODE_FAIL_SAFE(20);

    companion object {
        /**
         * Code of an error the bike gave in its bike state reply.
         */
        fun forError(error: VeldeVan.bike_state_error): BikeErrorCode = when (error) {
            // Only four errors are mapped, and ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP becomes
            // IMPOSSIBLE_TO_UNLOCK, value 10; any other error falls to UNKNOWN, value 0.
            VeldeVan.bike_state_error.ERROR_MODE_FAIL_SAFE -> TRIP_MODE_FAIL_SAFE
            VeldeVan.bike_state_error.ERROR_TO_FAST_TO_LOCK -> BIKE_TOO_FAST_TO_LOCK
            VeldeVan.bike_state_error.ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP -> IMPOSSIBLE_TO_UNLOCK
            VeldeVan.bike_state_error.UNRECOGNIZED -> UNRECOGNIZED
            else -> UNKNOWN
        }
    }
}
