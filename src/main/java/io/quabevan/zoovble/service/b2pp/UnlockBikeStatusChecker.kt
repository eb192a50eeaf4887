/*
 * Logs the lock status under the unlockBike text and returns it only when it is UNLOCKED. Every
 * other value throws a BikeError with IMPOSSIBLE_TO_UNLOCK, which RxJava delivers as the stream's
 * error.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.parameter.Parameter

import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.functions.Function

object UnlockBikeStatusChecker : Function<Parameter.locked_status, Parameter.locked_status> {
    @Throws(BikeError::class)
    override fun apply(status: Parameter.locked_status): Parameter.locked_status {
        ZoovLog.B2PP.i("unlockBike() - map - status: $status")
        if (status != Parameter.locked_status.UNLOCKED) {
            throw BikeError("Impossible to unlock bike", BikeErrorCode.IMPOSSIBLE_TO_UNLOCK)
        } else {
            return status
        }
    }
}
