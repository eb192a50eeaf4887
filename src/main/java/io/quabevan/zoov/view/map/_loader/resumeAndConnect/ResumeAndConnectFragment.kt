/*
 * Resumes a paused trip by making sure the app has a BLE link to the trip's bike, asking
 * TripService to resume the trip, then asking the bike to start the trip and opening the
 * navigation screen. Control runs from onViewCreated to connectAndResume. From there it goes to
 * resumeTrip, either at once or as the BLE connect callback, then on to unlockBikeAndStartTrip and
 * displayNavigationScreen. A BLE connect failure or a resume failure logs trip_resume_fail and
 * leaves the screen. An unlock failure shows a message but still opens navigation. The only state
 * kept is resumeDisposable, which is released with the view.
 */
package io.quabevan.zoov.view.map._loader.resumeAndConnect

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.HapticFeedbackHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseBottomLoaderFragment
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx
import timber.log.Timber

class ResumeAndConnectFragment : BaseBottomLoaderFragment<ResumeAndConnectFragment.ResumeAndConnectListener>() {

    private val navArgs by navArgs<ResumeAndConnectFragmentArgs>()

    /**
     * Holds the pending resume request so that its callbacks, which navigate, are dropped when the
     * view is destroyed or a new request replaces it.
     */
    private var resumeDisposable: Disposable? = null

    interface ResumeAndConnectListener : BaseBottomFragment.BaseBottomFragmentListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again whenever the view is recreated, which restarts the whole connect-and-resume
        // sequence.
        connectAndResume()
    }

    override fun onDestroyView() {
        resumeDisposable?.dispose()
        resumeDisposable = null
        super.onDestroyView()
    }

    private fun connectAndResume() {
        // A connected bike skips straight to resuming. A known but unconnected bike is
        // disconnected first. If there is no bike data, the code goes directly to connecting.
        ZoovBLE.bikeData.value?.let {
            if (it.isConnected) {
                ZoovLog.BLE.i("Resume trip with bike already connected")
                resumeTrip()
                return
            }
            ZoovBLE.disconnect()
        }
        // Throws if the session has no access token; the URL and token are set on ZoovBLE before
        // connect is called.
        val token = Session.accessToken!!
        ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(requireContext())
        ZoovBLE.token = token

        ZoovLog.BLE.i("Resume: start resume process with BLE state: ${ZoovBLE.bleConnexionEvent?.value}")
        // resumeTrip serves as the success callback and onBleConnectError as the failure callback.
        ZoovBLE.connect(navArgs.pausedTrip.bikeSerialNumber, ::resumeTrip, ::onBleConnectError)
    }

    private fun resumeTrip() {
        // Cancels any earlier request so that only the latest resume's callbacks act.
        resumeDisposable?.dispose()
        resumeDisposable = TripService.resume(navArgs.pausedTrip.id).subscribeBy(
                onComplete = ::unlockBikeAndStartTrip,
                onError = {
                    ZoovBLE.disconnect()
                    var error: String? = null

                    val bikeSerialNumber = navArgs.pausedTrip.bikeSerialNumber
                    if (it is ServiceError.TripServiceError) {
                        // error stays null only for INVALID_TRIP_STATUS. That branch logs the
                        // failure itself and goes to the splash screen instead of navigating back.
                        when (it.code) {
                            ErrorCode.TripErrorCode.INVALID_TRIP_STATUS -> {
                                logResumeFail()
                                findNavController().navigate(NavigationMainDirections.actionGlobalSplashLoadingFragment())
                            }
                            else -> {
                                error = ErrorCode.getUserMessage(appCtx, it, bikeSerialNumber)
                            }
                        }
                    } else if (it is UnknownHostException
                            || it is IOException
                            || it is SocketTimeoutException) {
                        // Any network I/O failure, including unknown host and timeout, maps to the
                        // no-internet message.
                        error = appCtx.getString(R.string.error_no_internet)
                    } else {
                        error = appCtx.getString(R.string.error_message_error_occurred)
                    }

                    if (error != null) {
                        // Reached for every failure except INVALID_TRIP_STATUS: the code logs the
                        // failure, shows the message and returns to the previous screen.
                        logResumeFail()
                        showErrorMessage(error)
                        findNavController().navigateUp()
                    }
                }
        )
    }

    private fun unlockBikeAndStartTrip() {
        // Needs both a live connection and a last BLE event of ON_BLE_SYNC_SUCCESS; anything else
        // is handled as an unlock failure.
        if (ZoovBLE.isConnected() && ZoovBLE.bleConnexionEvent?.value == BleConnectionEvent.ON_BLE_SYNC_SUCCESS) {
            ZoovBLE.startTrip(::displayNavigationScreen, ::onBleUnlockError)
        } else {
            Timber.e(Throwable("unlockBikeAndStartTrip() - BLE Service is null"))
            onBleUnlockError(null)
        }
    }

    private fun displayNavigationScreen() {
        view?.performHapticFeedback(HapticFeedbackHelper.CONFIRM)
        // Both !! throw if the main view model holds no current trip flow or that flow has no
        // trip. The status is set to STARTED locally before the flow is passed to navigation.
        val tripFlow = mainViewModel.currentTripFlow.value!!
        tripFlow.trip!!.status = Trip.Status.STARTED
        logResumeSuccess()
        findNavController().navigate(
                ResumeAndConnectFragmentDirections.actionNavigationFragment(tripFlow)
        )
    }

    /**
     * The throwable is not used. After the server has accepted the resume, an unlock failure shows
     * an error but still opens the navigation screen.
     */
    private fun onBleUnlockError(throwable: Throwable? = null) {
        val error = getString(R.string.error_message_ble_connection_failed)
        showErrorMessage(error)
        displayNavigationScreen()
    }

    private fun onBleConnectError(throwable: Throwable) {
        logResumeFail()

        // The message is shown only while a context is attached, but navigateUp runs either way.
        context?.let {
            val error = getString(R.string.error_message_ble_connection_failed)
            showErrorMessage(error)
        }

        findNavController().navigateUp()
    }

    /**
     * Both analytics events carry the paused trip's id under trip_id.
     */
    private fun logResumeFail() {
        Analytics.logEvent(
                context,
                "trip_resume_fail",
                Pair("trip_id", navArgs.pausedTrip.id))
    }

    private fun logResumeSuccess() {
        Analytics.logEvent(
                context,
                "trip_resume_success",
                Pair("trip_id", navArgs.pausedTrip.id))
    }
}
