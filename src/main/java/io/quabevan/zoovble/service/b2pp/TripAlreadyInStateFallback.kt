/*
 * Error handler for an RxJava trip stream. It logs every error, turns a BikeError with code
 * TRIP_ALREADY_IN_THIS_STATE into a single IN_TRIP value, and passes any other error on unchanged.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.parameter.Parameter

import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object TripAlreadyInStateFallback : Function<Throwable, ObservableSource<out Parameter.trip_state>> {
    override fun apply(error: Throwable): ObservableSource<out Parameter.trip_state> {
        ZoovLog.B2PP.w(error, "startTrip - onErrorResumeNext")
        return if (error is BikeError && error.code == BikeErrorCode.TRIP_ALREADY_IN_THIS_STATE)
            Observable.just(Parameter.trip_state.IN_TRIP)
        else
            Observable.error(error)
    }
}
