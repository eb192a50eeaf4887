/*
 * Compares a reported bike state against up to three expected sub-states given at construction. It
 * returns the state unchanged when every expected value that is set matches, and otherwise throws
 * a BikeError so an RxJava map fails.
 */
package io.quabevan.zoovble.service.b2pp

import veldevan.VeldeVan

import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.functions.Function

/**
 * Check that the bike reached every requested state (null means any state is accepted).
 */
internal class VeldeVanTransitionGuard(private val lockState: VeldeVan.lock_state?,
                                        private val tripState: VeldeVan.trip_state?,
                                        private val maintenanceState: VeldeVan.maintenance_state?) : Function<VeldeVan.bike_state, VeldeVan.bike_state> {
    override fun apply(state: VeldeVan.bike_state): VeldeVan.bike_state {
        ZoovLog.B2PP.i("startTrip - map - state : $state")

        // A null expectation skips its check; for example, with only lockState set, any trip or
        // maintenance state passes as long as the lock state matches.
        if ((lockState != null && state.lockState != lockState) ||
            (tripState != null && state.tripState != tripState) ||
            (maintenanceState != null && state.maintenanceState != maintenanceState)) {
            throw BikeError("Impossible to change bike state", BikeErrorCode.UNKNOWN)
        } else {
            return state
        }
    }
}
