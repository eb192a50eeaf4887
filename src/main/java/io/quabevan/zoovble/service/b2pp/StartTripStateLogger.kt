/*
 * Writes each trip state it receives to the info log under the startTrip label, as an RxJava
 * Consumer side effect.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.parameter.Parameter

import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.functions.Consumer

/**
 * Log current trip state of the bike.
 */
internal object StartTripStateLogger: Consumer<Parameter.trip_state> {
    override fun accept(state: Parameter.trip_state) {
        ZoovLog.B2PP.i("startTrip - doOnNext: $state")
    }
}
