/*
 * Pauses the current trip and locks its bike over BLE, and offers retry or cancel when that fails.
 * On view creation the view model gets the navigation arguments, then pauseWithBle sets the
 * backend URL and access token on ZoovBLE and either reuses a live bike connection or reconnects
 * before calling setPause. setPause hands the work to viewModel.pause, whose callback gets a pair
 * in which an error in second wins over a status in first. Success navigates to the pause screen
 * with the trip marked PAUSED. Failures reach showError, whose buttons lead back to pauseWithBle
 * (retry) or to cancelPause (leave and resume the trip).
 */
package io.quabevan.zoov.view.map._loader.pauseAndLock

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.HapticFeedbackHelper
import io.quabevan.zoov.utils.log.FileLoggingTree
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.ModalError
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseBottomLoaderFragment
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import splitties.init.appCtx

class PauseAndLockFragment : BaseBottomLoaderFragment<PauseAndLockFragment.PauseAndLockListener>() {

    interface PauseAndLockListener : BaseBottomFragment.BaseBottomFragmentListener

    private val viewModel: PauseAndLockViewModel by viewModels()

    private val args: PauseAndLockFragmentArgs by navArgs()

    var dialog: ModalError? = null

    private fun logPauseFail() = Analytics.logEvent(
        context,
        "trip_pause_fail",
        "trip_id" to args.trip.id
    )

    private fun logPauseSuccess() = Analytics.logEvent(
        context,
        "trip_pause_success",
        "trip_id" to args.trip.id
    )

    private fun pauseWithBle() {
        ZoovLog.BLE.i("Pause: set pause with BLE state: ${ZoovBLE.bleConnexionEvent?.value}")

        // Throws NullPointerException if the session has no access token, before any BLE call is
        // made.
        val token = Session.accessToken!!
        // The URL and token are set on ZoovBLE before any connect or pause call in this method.
        ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(requireContext())
        ZoovBLE.token = token

        val connectionDetails = ZoovBLE.bikeData.value
        if (connectionDetails != null) {
            // An already connected bike goes straight to setPause without a new connection.
            if (connectionDetails.isConnected) {
                ZoovLog.BLE.i("Pause trip with bike already connected")
                setPause()
                return
            }
            // Drop the stale connection before reconnecting
            ZoovBLE.disconnect()
        }

        // Connects by the trip's bike serial number; success continues to setPause, and failure
        // goes to onBleError.
        ZoovBLE.connect(
            args.trip.bikeSerialNumber,
            { setPause() },
            { throwable -> onBleError(throwable) }
        )
    }

    /**
     * Logs the failure, pops this screen, then calls ZoovBLE.startTrip, in that order.
     */
    private fun cancelPause() {
        logPauseFail()
        findNavController().navigateUp()
        ZoovBLE.startTrip()
    }

    /**
     * Uploads the partial log file, then shows the "bike must be connected" message whatever the
     * throwable. Nothing is shown when the fragment has no context.
     */
    private fun onBleError(throwable: Throwable) {
        FileLoggingTree.uploadPartialLogFileToGcs()
        context?.let {
            showError(it.getString(R.string.error_pause_bike_must_be_connected))
        }
    }

    private fun setPause() {
        // The result is a pair: second holds an error and first a status. The error is checked
        // first, and if both are null nothing happens.
        viewModel.pause { result ->
            when {
                result.second != null -> with(result.second) {
                    when {
                        this is ServiceError.TripServiceError -> {
                            // An invalid trip status does not open the dialog: it disconnects,
                            // logs the failure and jumps to the splash loading screen.
                            if (code == ErrorCode.TripErrorCode.INVALID_TRIP_STATUS) {
                                ZoovBLE.disconnect()
                                logPauseFail()
                                findNavController().navigate(NavigationMainDirections.actionGlobalSplashLoadingFragment())
                                // Returning from with skips the generic message below.
                                return@with
                            }
                        }
                        this is BikeError -> {
                            // Only the too-fast-to-lock bike code gets its own text; other bike
                            // codes fall through.
                            if (code == BikeErrorCode.BIKE_TOO_FAST_TO_LOCK) {
                                showError(appCtx.getString(R.string.error_trip_pause_too_fast_to_lock))
                                return@with
                            }
                        }
                    }
                    // Any other error type or code ends here with the generic message.
                    showError(getString(R.string.error_message_error_occurred))
                }
                result.first != null -> with(result.first) {
                    when (this) {
                        PauseAndLockViewModel.PauseStatus.SUCCESS -> {
                            logPauseSuccess()
                            view?.performHapticFeedback(HapticFeedbackHelper.CONFIRM)
                            // apply sets PAUSED on the trip instance held by args and returns that
                            // same instance for the next screen.
                            val newTrip = args.trip.apply { status = Trip.Status.PAUSED }
                            val action =
                                PauseAndLockFragmentDirections.actionPauseFragment(newTrip, args.estimate)
                            findNavController().navigate(action)
                            // The bike is disconnected only after navigation to the pause screen
                            // has been requested.
                            ZoovBLE.disconnect()
                        }
                        // The unstack case shows its own message. Statuses other than SUCCESS and
                        // NEED_UNSTACK are ignored.
                        PauseAndLockViewModel.PauseStatus.NEED_UNSTACK -> showError(getString(R.string.error_trip_pause_unstack_body))
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun showError(body: String) {
        // While a dialog from this fragment is still showing, a new error is dropped, so at most
        // one is visible and the later message is lost.
        dialog?.let { if (it.isShowing()) return }
        val newDialog = ModalError(requireContext(), layoutInflater)
        newDialog.setIcon(R.mipmap.icon_attention)
        newDialog.setTitle(body)
        newDialog.setBlueButton(R.string.error_trip_pause_unstack_cta_cancel) { cancelPause() }
        // Retry reruns the whole BLE flow, including the connection check.
        newDialog.setGreenButton(R.string.error_trip_pause_unstack_cta_retry) { pauseWithBle() }
        newDialog.setCancelListener { cancelPause() }
        newDialog.show()
        dialog = newDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(args)
        pauseWithBle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
