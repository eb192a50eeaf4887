package io.quabevan.zoovble.service.b2pp

import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Log when the generation of the end trip instruction begin.
 */
internal object EndTripSubscribeLogger : Consumer<Disposable> {
    /**
     * Runs at subscription time; the disposable is ignored and never disposed here.
     */
    override fun accept(disposable: Disposable) {
        ZoovLog.B2PP.i("endTrip - doOnSubscribe")
    }
}
