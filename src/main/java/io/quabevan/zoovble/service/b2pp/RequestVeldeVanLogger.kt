package io.quabevan.zoovble.service.b2pp

import veldevan.VeldeVan

import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.functions.Consumer

/**
 * Log current bike state when it is requested.
 */
internal object RequestVeldeVanLogger: Consumer<VeldeVan.bike_state> {

    /**
     * Logging only; returns nothing, so the requested bike state is untouched.
     */
    override fun accept(state: VeldeVan.bike_state) {
        ZoovLog.B2PP.i("request bike state - doOnNext: $state")
    }
}
