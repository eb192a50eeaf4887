package io.quabevan.zoovble.service.b2pp

import b2pp.parameter.Parameter

import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Try to recover from error when the app try to end trip but the bike is already not in trip.
 */
internal object EndTripAlreadyInStateRecovery : Function<Throwable, ObservableSource<out Parameter.trip_state>> {
    override fun apply(error: Throwable): ObservableSource<out Parameter.trip_state> {
        // TRIP_ALREADY_IN_THIS_STATE counts as success and emits NOT_IN_TRIP; any other error,
        // including other BikeError codes, is re-emitted unchanged.
        return if (error is BikeError && error.code == BikeErrorCode.TRIP_ALREADY_IN_THIS_STATE) {
            Observable.just(Parameter.trip_state.NOT_IN_TRIP)
        } else {
            Observable.error(error)
        }
    }
}
