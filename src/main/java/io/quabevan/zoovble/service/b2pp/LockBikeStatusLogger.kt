/*
 * Writes each lock status it receives to the info log under the lockBike label, as an RxJava
 * Consumer side effect.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.parameter.Parameter

import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.functions.Consumer

/**
 * Log lock status of the bike.
 */
internal object LockBikeStatusLogger: Consumer<Parameter.locked_status> {

    override fun accept(status: Parameter.locked_status) {
        ZoovLog.B2PP.i("lockBike - doOnNext: $status")
    }
}
