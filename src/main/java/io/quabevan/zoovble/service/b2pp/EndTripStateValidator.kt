/*
 * Passes a trip state through unchanged only when it is NOT_IN_TRIP; any other state throws a
 * BikeError, which RxJava reports as an error when this runs inside map.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.parameter.Parameter

import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.functions.Function

/**
 * Validate if the end trip instruction has completed successfully.
 */
internal object EndTripStateValidator : Function<Parameter.trip_state, Parameter.trip_state> {
    override fun apply(state: Parameter.trip_state): Parameter.trip_state {
        // The state is logged before the check, so rejected states are also recorded.
        ZoovLog.B2PP.i("endTrip - map - state : $state")

        return if (state == Parameter.trip_state.NOT_IN_TRIP) {
            state
        } else {
            throw BikeError("Impossible to end trip", BikeErrorCode.IMPOSSIBLE_TO_END_TRIP)
        }
    }
}
