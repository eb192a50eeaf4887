/*
 * Drives the estimate screen: it holds the departure and destination, asks TripService for a price
 * estimate, then books it, and reports each step as an EstimateState on a LiveData. init must run
 * first, because it sets the lateinit main view model that supplies the device location and the
 * arguments that seed both places. requestEstimateChange keeps a successful estimate in a second
 * LiveData, which bookEstimation reads later to get the estimate id. Results are posted with
 * postValue from Rx callbacks.
 */
package io.quabevan.zoov.view.map.estimate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.rxkotlin.subscribeBy
import splitties.init.appCtx

class EstimateViewModel : ViewModel() {
    private lateinit var baseArgs: EstimateFragmentArgs

    private lateinit var mainViewModel: MainViewModel

    var departure: Place? = null
    var destination: Place? = null

    /**
     * The holders must be declared before the public fields below, because property initializers
     * run in order and stateLiveData() reads the holder. The same lazy value backs both, so posts
     * made through stateLiveData() reach liveDataState observers.
     */
    private val stateLiveDataHolder = lazy(StateLiveDataInit.instance)
    val liveDataState: LiveData<EstimateState> = stateLiveData()

    private val estimateLiveDataHolder = lazy(EstimateLiveDataInit.instance)
    val liveDataEstimate: LiveData<EstimateResponse> = estimateLiveData()

    var useCurrentLocation: Boolean = true

    fun init(mainViewModel: MainViewModel, args: EstimateFragmentArgs) {
        this.mainViewModel = mainViewModel
        baseArgs = args

        departure = baseArgs.selectedDeparture
        destination = baseArgs.selectedDestination
        // With no departure argument, the departure is resolved later from the device location,
        // and this flag records that.
        useCurrentLocation = baseArgs.selectedDeparture == null
    }

    fun bookEstimation() {
        // Booking needs an earlier successful estimate, because only requestEstimateChange fills
        // liveDataEstimate.
        val estimateResponse = liveDataEstimate.value;
        if (estimateResponse == null) {
            ZoovLog.TRIP.e("Unable to book estimation - mLiveDataEstimate is null")
            return
        }
        stateLiveData().postValue(EstimateState.LoadingBook)

        TripService.book(estimateResponse.estimate.id)
            .subscribeBy(onError = {
                Analytics.logEvent(appCtx, "trip_book_fail")
                stateLiveData().postValue(EstimateState.BookError(it))
            },
                onSuccess = {
                    val paymentInfo = it.paymentInfo
                    if (paymentInfo != null) {
                        // A non-null paymentInfo takes priority over data: booking stops here, and
                        // the view gets the estimate so it can ask for payment authorisation.
                        Analytics.logEvent(appCtx, "trip_book_fail")
                        stateLiveData().postValue(
                            EstimateState.BookNeedPaymentAuth(paymentInfo, estimateResponse.estimate)
                        )
                    } else {
                        val data = it.data
                        if (data != null) {
                            Analytics.logEvent(appCtx, "trip_book_success")
                            stateLiveData().postValue(EstimateState.BookSuccess(data))
                        } else {
                            // A success that carries neither payment info nor data is still
                            // reported as a BookError.
                            stateLiveData().postValue(
                                EstimateState.BookError(
                                    RuntimeException("Error on book estimate, success but data is empty")
                                )
                            )
                        }
                    }

                })
    }

    fun requestEstimateChange(pickup: Pickup? = null, centerCamera: Boolean = false) {
        // postValue keeps only the latest pending value, so if an error is posted right after
        // this, before the main thread runs, observers may see only the error.
        stateLiveData().postValue(EstimateState.LoadingEstimate)
        // destination must be set before this call; a null one throws here, after LoadingEstimate
        // has already been posted.
        val currentDestination = destination!!

        if (departure == null) {
            val location = mainViewModel.liveDataLocation.value
            if (location == null) {
                stateLiveData().postValue(EstimateState.ErrorMessage("Velora a besoin de vous localiser"))
                return
            }
            // The geocoded place is stored, so later calls reuse it instead of reading the
            // location again.
            departure =
                Geocoder.getPlace(appCtx, location.location)
        }

        if (currentDestination.isValid()) {
            ZoovLog.TRIP.i("initiate with destination: $currentDestination")
            val singleEstimate =
                TripService.estimate(departure!!, currentDestination, pickup)

            singleEstimate.subscribeBy(
                onError = {
                    Analytics.logEvent(appCtx, "trip_estimate_fail")
                    stateLiveData().postValue(EstimateState.Error(it))
                },
                onSuccess = { response ->
                    if (response.code == ErrorCode.TripErrorCode.OK && response.data != null) {
                        // Only an OK code with non-null data counts as success; the data is also
                        // cached for bookEstimation.
                        Analytics.logEvent(appCtx, "trip_estimate_success")
                        estimateLiveData().postValue(response.data)
                        stateLiveData().postValue(
                            EstimateState.Estimation(
                                response.data,
                                centerCamera
                            )
                        )
                    } else {
                        Analytics.logEvent(appCtx, "trip_estimate_fail")
                        // Reached for a non-OK code, or for an OK code without data; the code must
                        // be non-null here, and any data is passed along as extra.
                        val e = response.code!!
                        stateLiveData().postValue(
                            EstimateState.Error(
                                ServiceError.TripServiceError(
                                    e.name,
                                    e.value,
                                    e
                                ), response.data
                            )
                        )
                    }
                }
            )
        } else {
            ZoovLog.TRIP.i("Initiate trip error : departure $departure, destination $currentDestination")
            stateLiveData().postValue(
                EstimateState.Error(RuntimeException("Initiate trip error : departure $departure, destination $currentDestination"))
            )
        }
    }

    fun inverseDepartureDestination() {
        // The swap is skipped when there is no departure. Example: departure A and destination B
        // become departure B and destination A, then a camera-centred estimate is requested. If
        // destination was null, departure becomes null and is resolved from the location.
        val d = departure ?: return

        departure = destination
        destination = d

        useCurrentLocation = false

        requestEstimateChange(null, true);
    }

    fun scanBike() {
        stateLiveData().postValue(EstimateState.ScanBike)
    }

    //
    // Live data lazy initialization
    //

    private fun estimateLiveData() = estimateLiveDataHolder.value

    /**
     * Each initializer only builds an empty MutableLiveData, which is created once, on first
     * access through its holder.
     */
    private object EstimateLiveDataInit {
        val instance: () -> MutableLiveData<EstimateResponse> = {
            MutableLiveData()
        }
    }

    private fun stateLiveData() = stateLiveDataHolder.value

    private object StateLiveDataInit {
        val instance: () -> MutableLiveData<EstimateState> = {
            MutableLiveData()
        }
    }
}
