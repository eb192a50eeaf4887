/*
 * Mapping step that logs the lock status and lets only UNLOCKED through. Any other status, such as
 * LOCKED, throws a BikeError with IMPOSSIBLE_TO_UNLOCK, and that error ends the stream.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.parameter.Parameter

import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.functions.Function

object UnlockAndStartTripStatusChecker : Function<Parameter.locked_status, Parameter.locked_status> {
    override fun apply(status: Parameter.locked_status): Parameter.locked_status {
        ZoovLog.B2PP.i("UnlockBikeAndStartTrip - map - status : $status")
        if (status != Parameter.locked_status.UNLOCKED) {
            throw BikeError("Impossible to unlock bike", BikeErrorCode.IMPOSSIBLE_TO_UNLOCK)
        } else {
            return status
        }
    }
}
