/*
 * Side-effect consumer that only logs each received lock status and leaves the stream unchanged.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.parameter.Parameter

import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.functions.Consumer

object UnlockStatusLogger : Consumer<Parameter.locked_status> {
    override fun accept(status: Parameter.locked_status?) {
        ZoovLog.B2PP.i("UnlockBikeAndStartTrip - doOnNext: " + status)
    }
}
