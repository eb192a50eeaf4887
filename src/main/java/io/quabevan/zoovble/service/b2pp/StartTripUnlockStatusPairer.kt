/*
 * Builds an androidx Pair from a trip state and a lock status, as an RxJava BiFunction combiner.
 */
package io.quabevan.zoovble.service.b2pp

import androidx.core.util.Pair

import b2pp.parameter.Parameter

import io.reactivex.functions.BiFunction

/**
 * Create a Pair between 2 status to synchronize the validation.
 */
internal object StartTripUnlockStatusPairer : BiFunction<Parameter.trip_state, Parameter.locked_status, Pair<Parameter.trip_state, Parameter.locked_status>> {
    /**
     * t1 becomes first and t2 second, and nothing is validated here.
     */
    override fun apply(t1: Parameter.trip_state, t2: Parameter.locked_status): Pair<Parameter.trip_state, Parameter.locked_status> {
        return Pair(t1, t2)
    }
}
