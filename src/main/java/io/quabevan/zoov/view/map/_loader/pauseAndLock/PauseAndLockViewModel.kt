/*
 * Pauses the current trip in a fixed order and reports one outcome through a callback. It first
 * asks the bike over BLE whether it is stacked, then pauses over BLE, then tells the trip server.
 * init must run before pause, because pause reads currentTrip.
 */
package io.quabevan.zoov.view.map._loader.pauseAndLock

import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE
import io.reactivex.rxkotlin.subscribeBy

class PauseAndLockViewModel : ViewModel() {

    private var args: PauseAndLockFragmentArgs? = null

    /**
     * init sets this property; reading it earlier throws UninitializedPropertyAccessException. A
     * successful pause changes its status in place.
     */
    lateinit var currentTrip: Trip

    fun init(args: PauseAndLockFragmentArgs) {
        this.args = args
        this.currentTrip = args.trip
    }

    /**
     * The callback receives (status, null) on success or when the bike must be unstacked. It
     * receives (null, error) when the stacked check, the BLE pause or the server call fails.
     */
    fun pause(function: (ret: Pair<PauseStatus?, Throwable?>) -> Unit) {
        ZoovBLE.bikeIsStacked({ bikeIsStacked ->
            if (bikeIsStacked) {
                // A stacked bike is not paused, and no pause request goes to the bike or the
                // server.
                function(Pair(PauseStatus.NEED_UNSTACK, null))
            } else {
                ZoovBLE.pauseTrip({
                    // The server is called only after the BLE pause succeeds. On completion the
                    // status is set to PAUSED before the callback runs, so the caller already sees
                    // the paused trip.
                    TripService.pause(currentTrip.id).subscribeBy(
                        onError = { throwable ->
                            function(Pair(null, throwable))
                            ZoovLog.TRIP.e(throwable, "set pause error")
                        },
                        onComplete = {
                            currentTrip.status = Trip.Status.PAUSED
                            function(Pair(PauseStatus.SUCCESS, null))
                            ZoovLog.TRIP.d("set pause complete")
                        }
                    )
                }, { throwable ->
                    function(Pair(null, throwable))
                })
            }
        }, { throwable ->
            ZoovLog.TRIP.e(throwable, "set pause error")
            function(Pair(null, throwable))
        })
    }

    enum class PauseStatus {
        SUCCESS,
        NEED_UNSTACK,
    }
}
