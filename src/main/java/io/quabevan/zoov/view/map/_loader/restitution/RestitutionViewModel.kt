/*
 * Runs the bike end-of-trip flow: it reads the stack-in state over BLE, asks the trip API to
 * verify the end, locks the bike over BLE, and then ends the trip on the API. Progress is
 * published through two LiveData fields that the view observes. `init` must run before `endTrip`,
 * because the API calls read `baseArgs` and the analytics calls read `currentTrip`. `endTrip` sets
 * `location` and `bikeIsStacked`, and both the verify request and the end request reuse them. Any
 * non-OK API code is turned into a `RestitutionStatus` for the view, or ignored.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mapbox.geojson.Point

import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.request.EndRequest
import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.error.ErrorCode.TripErrorCode
import io.quabevan.zoov.model.error.TripError
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.FileLoggingTree
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeoutException

import splitties.init.appCtx

class RestitutionViewModel : ViewModel() {

    lateinit var location: Point
    /**
     * Holds the BLE stack-in reading so that the final end request sends the same value the verify
     * request sent.
     */
    private var bikeIsStacked = false
    private lateinit var baseArgs: RestitutionFragmentArgs
    lateinit var currentTrip: Trip

    /**
     * The `MutableLiveData` is only created the first time `liveDataRestitutionStatus` is read
     * through the delegate below.
     */
    private val liveDataStatusLazy = lazy {
        MutableLiveData<RestitutionStatus>()
    }
    val liveDataRestitutionStatus by liveDataStatusLazy

    /**
     * Carries string resource ids (such as `R.string.end_loading_bike_lock`) that name the current
     * step, not a numeric progress value.
     */
    private val liveDataStepLazy = lazy {
        MutableLiveData<Int>()
    }
    val liveDataRestitutionStep by liveDataStepLazy

    /**
     * Outcomes posted to the view. `Done` carries the ended trip and optional payment info, while
     * `Reroute` carries the whole API response for the view to use.
     */
    sealed class RestitutionStatus {
        object Loading : RestitutionStatus()
        class Done(val trip: TripEnded, val stripeInfo: PaymentInfo?) :
                RestitutionStatus()

        object NearStack : RestitutionStatus()
        object BikeIsMoving : RestitutionStatus()
        object StackedButNoInStackArea : RestitutionStatus()
        class Reroute(val response: EndResponse) :
                RestitutionStatus()

        class Error(val throwable: Throwable?) : RestitutionStatus()
        object DoStateRecovery : RestitutionStatus()
        object ImpossibleToLock : RestitutionStatus()
    }

    /**
     * Entry point of the flow. It posts `Loading` first, then chains BLE stack check, API verify,
     * BLE lock and API end, each step starting from the previous step's success callback.
     */
    fun endTrip(location: Location) {
        // The exception is only built to be logged with a stack trace; it is never thrown.
        ZoovLog.TRIP.e(RuntimeException("This is just for log purpose, new end trip method call on ViewModel"))
        this.location = location.toPoint()
        liveDataRestitutionStatus.postValue(RestitutionStatus.Loading)
        ZoovLog.TRIP.i("Get Bike stack-in info to verify end trip over BLE")
        ZoovBLE.bikeIsStacked(
                onSuccess = {
                    bikeIsStacked = it
                    verifyEndTrip(it)
                },
                onError = this::onRestitutionError
        )
    }

    private fun onRestitutionError(it: Throwable?) {
        ZoovLog.TRIP.e(it, "BLE Generic restitution error")
        // Assigns `value` directly instead of posting it, and LiveData only accepts direct
        // assignment on the main thread.
        liveDataRestitutionStatus.value = RestitutionStatus.Error(it)
    }

    private fun verifyEndTrip(bikeIsStacked: Boolean) {
        val endRequest = EndRequest(bikeIsStacked, location)
        // Uses the id of the trip passed to `init`, not `currentTrip`, even though `currentTrip`
        // may be replaced by a response.
        TripService.verifyEnd(baseArgs.startedTrip.id, endRequest)
                .subscribeBy(
                        onError = {
                            ZoovLog.TRIP.e(it, "Unable to verify end trip on API")
                            liveDataRestitutionStatus.postValue(
                                    RestitutionStatus.Error(
                                            it
                                    )
                            )
                            FileLoggingTree.uploadPartialLogFileToGcs()
                        },
                        onSuccess = {
                            ZoovLog.TRIP.i("Verify end trip on API: $it")
                            handleVerifyEndResponse(it)
                        }
                )
    }

    private fun handleVerifyEndResponse(response: EndResponse) {
        // OK means the end is allowed, so the bike is locked. Every other code goes to
        // `handleEndTripResponse`, which never sees OK from here.
        when (response.code) {
            TripErrorCode.OK -> {
                val trip = response.inProgressTrip
                // The trip in the response is optional, so `currentTrip` keeps its previous value
                // when the response has none.
                if (trip != null) {
                    currentTrip = trip
                }
                lockBikeAndEndTrip()
            }

            else -> handleEndTripResponse(response)
        }
    }

    private fun lockBikeAndEndTrip() {
        liveDataRestitutionStep.postValue(R.string.end_loading_bike_lock)
        ZoovLog.TRIP.i("Ask bike to Lock bike and End Trip over BLE")
        ZoovBLE.endTrip(
                onSuccess = {
                    endTripInternal()
                },
                onError = this::onBleLockError
        )
    }

    /**
     * Maps lock failures. A timeout posts `ImpossibleToLock` and a too-fast error posts
     * `BikeIsMoving`, and both stop the flow there. Any other error still ends the trip on the
     * API, reporting `IMPOSSIBLE_TO_LOCK`.
     */
    private fun onBleLockError(throwable: Throwable) {
        when {
            throwable is TimeoutException -> {
                liveDataRestitutionStatus.postValue(RestitutionStatus.ImpossibleToLock)
            }

            (throwable is BikeError && throwable.code == BikeErrorCode.BIKE_TOO_FAST_TO_LOCK) -> {
                liveDataRestitutionStatus.postValue(RestitutionStatus.BikeIsMoving)
            }

            else -> {
                // A new one-element list is built for each failure, so errors never pile up
                // between attempts.
                val errors: MutableList<TripError> = ArrayList()

                val bikeErrorImpossibleToLock = BikeErrorCode.IMPOSSIBLE_TO_LOCK
                errors.add(
                        TripError(
                                bikeErrorImpossibleToLock.value,
                                bikeErrorImpossibleToLock.name
                        )
                )

                /*
                 * We know the bike errors so we add them to the request
                 */
                endTripInternal(errors)
            }
        }
    }

    /**
     * `errors` is null on the normal path after a successful lock, and non-null only when
     * `onBleLockError` forces the end.
     */
    private fun endTripInternal(errors: List<TripError>? = null) {
        liveDataRestitutionStep.postValue(R.string.end_loading_trip_finish)
        when {
            // Comparing with `true` makes a null list count as no errors, so nothing is logged.
            errors?.isNotEmpty() == true -> {
                ZoovLog.TRIP.i("Force end trip with errors: $errors")
            }
        }
        val endRequest = EndRequest(bikeIsStacked, location)
        if (errors != null) {
            endRequest.errors = errors
        }

        // `retry(1)` resubscribes once after a failure, so the end call is tried at most twice
        // before `onError` runs.
        TripService.end(baseArgs.startedTrip.id, endRequest)
                .retry(1)
                .subscribeBy(
                        onError = {
                            ZoovLog.TRIP.e(it, "Unable to make API call for end trip")
                            liveDataRestitutionStatus.value = RestitutionStatus.Error(
                                    it
                            )
                        },
                        onSuccess = {
                            ZoovLog.TRIP.i("End trip on API: $it")
                            when (it.code) {
                                TripErrorCode.OK -> {
                                    // The BLE connection is dropped only once the API confirms the
                                    // trip ended.
                                    ZoovBLE.disconnect()
                                    liveDataRestitutionStatus.postValue(
                                            RestitutionStatus.Done(
                                                    it.trip!!,
                                                    it.stripeInfo
                                            )
                                    )
                                }
                                else -> {
                                    handleEndTripResponse(it)
                                }
                            }
                        }
                )
    }

    private fun handleEndTripResponse(response: EndResponse) {
        // Runs before the code check, so even reroute or near-stack responses update `currentTrip`
        // when they carry a trip.
        response.inProgressTrip?.apply {
            currentTrip = this
        }
        // Three reroute codes share `rerouteTrip` and differ only in their analytics event name.
        // Codes that are not listed post no status at all, which leaves the view on its last
        // state.
        when (response.code) {
            // Both callers branch on OK before calling here, so reaching this line means a caller
            // broke that contract.
            TripErrorCode.OK -> throw RuntimeException("End trip success: ok code must be handled correctly")
            TripErrorCode.REROUTE_CRITICAL_ZONE -> {
                logAnalyticsEvent("trip_reroute_critical_area")
                rerouteTrip(response)
            }
            TripErrorCode.NEED_REROUTE_STACK_FULL -> {
                logAnalyticsEvent("trip_reroute_stack_full")
                rerouteTrip(response)
            }
            TripErrorCode.NEED_REROUTE_FORBIDDEN_AREA -> {
                logAnalyticsEvent("trip_reroute_forbidden_area")
                rerouteTrip(response)
            }
            TripErrorCode.BIKE_NEAR_STACK -> {
                logAnalyticsEvent("trip_reroute_bike_near_stack")
                liveDataRestitutionStatus.postValue(RestitutionStatus.NearStack)
            }
            TripErrorCode.UNKNOWN_STACK -> {
                liveDataRestitutionStatus.postValue(RestitutionStatus.StackedButNoInStackArea)
            }
            TripErrorCode.INVALID_TRIP_STATUS -> {
                liveDataRestitutionStatus.postValue(RestitutionStatus.DoStateRecovery)
            }
            else -> {
            }
        }
    }

    private fun rerouteTrip(response: EndResponse) {
        liveDataRestitutionStatus.postValue(
                RestitutionStatus.Reroute(
                        response
                )
        )
    }

    /**
     * Reads the `lateinit` `currentTrip`, so calling this before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    fun logAnalyticsEvent(event: String) {
        val context = appCtx
        Analytics.logEvent(context, event, "trip_id" to currentTrip.id)
    }

    /**
     * Seeds `currentTrip` from the fragment arguments; later API responses may replace it, while
     * `baseArgs` stays fixed.
     */
    fun init(args: RestitutionFragmentArgs) {
        baseArgs = args
        currentTrip = baseArgs.startedTrip
    }

}
