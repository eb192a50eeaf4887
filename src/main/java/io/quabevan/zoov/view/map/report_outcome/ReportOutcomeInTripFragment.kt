/*
 * Ends the current trip from the report-outcome screen and then shows the trip summary. When the
 * view is created it asks the bike over ZoovBLE whether it is stacked. It then builds an
 * EndRequest from the current location and an error entry taken from the navigation arguments, and
 * sends it through TripService. A successful response starts a BLE connect-and-end attempt limited
 * to five seconds, and either result closes the BLE link and opens the summary. A failed service
 * call shows a message and navigates up. The service subscription is kept in a CompositeDisposable
 * that is cleared when the view is destroyed.
 */
package io.quabevan.zoov.view.map.report_outcome

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.request.EndRequest
import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.error.TripError
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.FileLoggingTree
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseBottomLoaderFragment
import io.quabevan.zoovble.ZoovBLE
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import splitties.init.appCtx

class ReportOutcomeInTripFragment : BaseBottomLoaderFragment<ReportOutcomeInTripFragment.ReportOutcomeListener>() {

    interface ReportOutcomeListener : BaseBottomFragment.BaseBottomFragmentListener

    private val args by navArgs<ReportOutcomeInTripFragmentArgs>()

    private val disposables = CompositeDisposable()

    /**
     * TripServiceError goes through ErrorCode.getUserMessage with 0. UnknownHostException and
     * SocketTimeoutException are both IOException subclasses, so any IOException gets the
     * no-internet text, and anything else gets the generic text.
     */
    private fun submitEndTrip(request: EndRequest) {
        TripService.end(tripId = args.tripId, endRequest = request).subscribeBy(
            onError = {
                val errorMessage = when (it) {
                    is ServiceError.TripServiceError -> ErrorCode.getUserMessage(
                        appCtx,
                        it,
                        0
                    )
                    is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(
                        R.string.error_no_internet
                    )
                    else -> appCtx.getString(R.string.error_message_error_occurred)
                }

                showErrorMessage(errorMessage)
                findNavController().navigateUp()
            },
            onSuccess = { lockBikeThenFinish(it) }
        ).addTo(disposables)
    }

    /**
     * With the defaults (used when the stack status could not be read), the request reports not
     * stacked and error carries the reason for the failed read.
     */
    private fun endTrip(isStacked: Boolean = false, error: String? = null) {
        ZoovLog.TRIP.i("Report outcome: end trip")
        // The !! throws if no location has been published yet, so this needs a location fix before
        // the trip can end.
        mainViewModel.liveDataLocation.value!!.location.toPoint().let {
            val request = EndRequest(
                stacked = isStacked,
                location = it
            )

            // An emergency end always sends a fixed message. For any other code the message is the
            // BLE error text if there is one, else the enum constant's name, e.g. code X with
            // error null gives message "X".
            if (args.errorCode == TripError.ErrorCode.EMERGENCY_END_TRIP) {
                request.errors = listOf(
                    TripError(
                        code = args.errorCode.code,
                        message = "Emergency end trip"
                    )
                )
            }
            else {
                request.errors = listOf(
                    TripError(
                        code = args.errorCode.code,
                        message = error ?: args.errorCode.name
                    )
                )
            }

            submitEndTrip(request)
        }
    }

    private fun lockBikeThenFinish(b: EndResponse) {
        // Wraps the callback-based BLE flow in a Single. It sets the URL and the session token on
        // the shared ZoovBLE object, connects to the bike serial from the response, then calls
        // ZoovBLE.endTrip. If no callback fires within five seconds, timeout errors the Single.
        // Both failure paths upload the partial log, and tryOnError drops an error that arrives
        // after the Single is already finished.
        Single.create<Unit> { emmitter ->
            val accessToken = Session.accessToken!!
            ZoovBLE.apply {
                this.url = AppSettings.BaseUrl.getComputedBaseUrl(requireContext())
                this.token = accessToken
                this.connect(
                    b.trip!!.bikeSerialNumber,
                    onSuccess = {
                        endTrip(onSuccess = { emmitter.onSuccess(Unit) }, onError = { err ->
                            FileLoggingTree.uploadPartialLogFileToGcs()
                            emmitter.tryOnError(err)
                        })
                    },
                    onError = {
                        FileLoggingTree.uploadPartialLogFileToGcs()
                        emmitter.tryOnError(TimeoutException("Unable to connect to bike in time"))
                    }
                )
            }
        }.timeout(5, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Unit>() {
                // The trip is already ended on the server at this point, so both outcomes continue
                // to the summary and a lock failure is only logged.
                override fun onSuccess(t: Unit) {
                    ZoovLog.TRIP.i("Report outcome: bike lock")
                    showTripSummary(b)
                }

                override fun onError(e: Throwable) {
                    ZoovLog.TRIP.e("Report outcome: unable to lock bike - $e")
                    showTripSummary(b)
                }
            })
    }

    /**
     * The BLE link is closed before navigating. If the response has no trip, nothing navigates and
     * the screen stays as it is.
     */
    private fun showTripSummary(endResponse: EndResponse) {
        ZoovBLE.disconnect()

        endResponse.trip?.let {
            val action = ReportOutcomeInTripFragmentDirections.actionTripSummaryFragment(
                endedTrip = it,
                paymentInfo = endResponse.stripeInfo,
            )

            findNavController().navigate(action)
        } ?: run {
            ZoovLog.API.e("Fatal: missing trip in end response")
        }
    }

    /**
     * Entry point of the chain: stack check, then endTrip, then submitEndTrip, then
     * lockBikeThenFinish, then showTripSummary.
     */
    private fun checkBikeStacked() {
        ZoovLog.TRIP.i("Start report outcome process with args: $args")

        ZoovBLE.bikeIsStacked(
            onSuccess = {
                endTrip(it)
            },
            onError = {
                endTrip(error = it.message ?: "Unable to get bike stack status")
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkBikeStacked()
    }

    /**
     * Clearing before super disposes a pending end call, so its callbacks cannot show a message or
     * navigate once the view is gone.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
