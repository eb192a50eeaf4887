/*
 * Builds an androidx Pair from a trip state and a lock status, as an RxJava BiFunction that can
 * combine two streams of those values.
 */
package io.quabevan.zoovble.service.b2pp

import androidx.core.util.Pair

import b2pp.parameter.Parameter

import io.reactivex.functions.BiFunction

/**
 * Create a pair with trip state & lock status.
 */
internal object EndTripLockStatusPairer : BiFunction<Parameter.trip_state, Parameter.locked_status, Pair<Parameter.trip_state, Parameter.locked_status>> {
    /**
     * The order is fixed: state becomes first and status second, and neither value is checked
     * here.
     */
    override fun apply(state: Parameter.trip_state, status: Parameter.locked_status): Pair<Parameter.trip_state, Parameter.locked_status> {
        return Pair(state, status)
    }
}
