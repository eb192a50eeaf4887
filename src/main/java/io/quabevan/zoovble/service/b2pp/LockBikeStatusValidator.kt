/*
 * Lets a lock status through unchanged only when it equals LOCKED; every other status throws a
 * BikeError, which RxJava reports as an error when this runs inside map.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.parameter.Parameter

import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.functions.Function

/**
 * Validate if the lock bike instruction has completed successfully.
 */
internal object LockBikeStatusValidator : Function<Parameter.locked_status, Parameter.locked_status> {
    override fun apply(status: Parameter.locked_status): Parameter.locked_status {
        // The status is logged before the check, so rejected statuses are recorded too.
        ZoovLog.B2PP.i("lockBike() - map - status: $status")

        return if (status == Parameter.locked_status.LOCKED) {
            status
        } else {
            throw BikeError("Impossible to lock bike", BikeErrorCode.IMPOSSIBLE_TO_LOCK)
        }
    }
}
