/*
 * Runs the end-of-trip screen. When the view is created, it initialises the view model from the
 * navigation args and makes sure the bike is connected over BLE, either by reusing the current
 * link or by reconnecting. It then asks the view model to end the trip at a valid location.
 * Results come back through two LiveData observers: one updates the loading text, and the other
 * turns each restitution status into a navigation (trip summary, reroute or splash restart) or an
 * error modal. At most one ModalError is kept in currentModal, and its retry button re-enters
 * endTrip, so the whole flow can run again.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.service.map.LocationEnabler
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.HapticFeedbackHelper
import io.quabevan.zoov.utils.log.FileLoggingTree
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.ModalError
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseBottomLoaderFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.tutorial.AvailableTutorials
import io.quabevan.zoov.view.tutorial.TutorialFragment
import io.quabevan.zoovble.ZoovBLE
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class RestitutionFragment :
    BaseBottomLoaderFragment<RestitutionFragment.Listener>() {

    /**
     * The args carry startedTrip, whose id, bikeSerialNumber and deposit are read throughout this
     * class.
     */
    private val args: RestitutionFragmentArgs by navArgs()
    private val viewModel: RestitutionViewModel by viewModels()

    /**
     * Both observers are registered with viewLifecycleOwner, so they stop receiving updates once
     * the view is destroyed.
     */
    private val restitutionStatusObserver: Observer<RestitutionViewModel.RestitutionStatus> =
        Observer {
            setRestitutionStatus(it)
        }

    /**
     * Values are string resource ids, matching the R.string ids passed directly to setLoadingStep
     * in endTrip and endTripConnected.
     */
    private val loadingStepObserver: Observer<Int> =
        Observer {
            setLoadingStep(it)
        }

    /**
     * Dismissed before every new dialog, retry, navigation and restart, so an old modal never
     * stays over a new state.
     */
    private var currentModal: ModalError? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        fabCompassVisibility = View.GONE
        fabLocationVisibility = View.GONE

        // Must run before endTrip, because endTripConnected may call viewModel.endTrip straight
        // away when the bike is already connected.
        viewModel.init(args)

        // LiveData hands its latest value to an observer once it becomes active, so a step or
        // status set during this call is still delivered after the observe calls below.
        endTrip()

        viewModel.liveDataRestitutionStatus.observe(viewLifecycleOwner, restitutionStatusObserver)
        viewModel.liveDataRestitutionStep.observe(viewLifecycleOwner, loadingStepObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun logTripEndFailure() {
        Analytics.logEvent(context, "trip_end_fail", "trip_id" to args.startedTrip.id)
    }

    private fun logTripEndSuccess() {
        Analytics.logEvent(context, "trip_end_success", "trip_id" to args.startedTrip.id)
    }

    private fun endTrip() {
        currentModal?.dismiss()

        // The exception is built only to record a stack trace in the log and is never thrown.
        ZoovLog.TRIP.e(RuntimeException("This is just for log purpose, new end trip method call on Fragment"))

        setLoadingStep(R.string.end_loading_bike_scan)

        // The base URL is pushed to the BLE layer before any connection is made.
        ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(requireContext())

        val bikeData = ZoovBLE.bikeData.value

        // If bikeData is null, connect directly. If a link exists but is not connected, disconnect
        // it first so connect starts from a reset state.
        if (bikeData != null) {
            if (bikeData.isConnected) {
                ZoovLog.BLE.i("End trip with bike already connected")

                endTripConnected()

                return
            }

            ZoovBLE.disconnect()
        }

        // Success continues to endTripConnected. Failure uploads a partial log and shows the retry
        // modal.
        ZoovBLE.connect(args.startedTrip.bikeSerialNumber, {
            endTripConnected()
        }, {
            FileLoggingTree.uploadPartialLogFileToGcs()

            showErrorResource(R.string.error_message_ble_connection_failed)
        })
    }

    /**
     * Needs a valid location from the shared main view model. Without one, it starts the location
     * permission flow, records a failure and shows a retry dialog instead of ending the trip.
     */
    private fun endTripConnected() {
        val value = mainViewModel.liveDataLocation.value

        setLoadingStep(R.string.end_loading_verify)

        if (value != null && value.isValid()) {
            viewModel.endTrip(value.location)
        } else {
            LocationEnabler(
                activity as MainActivity,
                mainViewModel
            ).apply {
                initWithLastLocation = false

                verifyAndAskPermission()
            }

            logTripEndFailure()

            showErrorDialog(getString(R.string.error_message_location_not_detected))
        }
    }

    private fun setRestitutionStatus(restitutionStatus: RestitutionViewModel.RestitutionStatus) {
        // Each status either navigates away or shows an error or tutorial, and only Done counts as
        // a success in Analytics.
        when (restitutionStatus) {
            is RestitutionViewModel.RestitutionStatus.Loading -> {
                // Nothing here, see setLoadingStep
            }

            is RestitutionViewModel.RestitutionStatus.Done -> {
                logTripEndSuccess()

                // Update view to show success
                view?.performHapticFeedback(HapticFeedbackHelper.CONFIRM)

                // The converted trip is stored and handed to the main view model, while the
                // summary screen receives the raw trip and stripe info.
                val trip = Trip.from(restitutionStatus.trip)

                viewModel.currentTrip = trip

                mainViewModel.onRestitutionError(trip)

                // The BLE link is dropped before leaving, since the trip is over.
                ZoovBLE.disconnect()

                currentModal?.dismiss()

                findNavController().navigate(
                    RestitutionFragmentDirections.actionTripSummaryFragment(
                        restitutionStatus.trip,
                        restitutionStatus.stripeInfo
                    )
                )
            }

            is RestitutionViewModel.RestitutionStatus.Reroute -> {
                logTripEndFailure()

                currentModal?.dismiss()

                findNavController().navigate(
                    RestitutionFragmentDirections.actionRestitutionRerouteFragment(
                        restitutionStatus.response
                    )
                )
            }

            is RestitutionViewModel.RestitutionStatus.NearStack -> {
                // Example: a deposit with productType STACK and entityType not VIRTUAL gives the
                // near-stack message. Any other combination, including a VIRTUAL stack, gives the
                // virtual-station message. showEndTripTutorial applies the same condition.
                if (args.startedTrip.deposit.productType == Pickup.ProductType.STACK
                    && args.startedTrip.deposit.entityType != Pickup.EntityType.VIRTUAL) {

                    showErrorResource(R.string.error_trip_end_critical_zone_near_from_stack)
                } else {
                    showErrorResource(R.string.error_trip_end_critical_zone_virtual_station)
                }

                showEndTripTutorial()
            }

            is RestitutionViewModel.RestitutionStatus.StackedButNoInStackArea -> {
                showErrorResource(R.string.error_trip_end_stack_unknown)
            }

            is RestitutionViewModel.RestitutionStatus.BikeIsMoving -> {
                showErrorResource(R.string.error_lock_too_fast_to_end_trip)
            }

            is RestitutionViewModel.RestitutionStatus.Error -> {
                handleError(restitutionStatus.throwable)
            }

            is RestitutionViewModel.RestitutionStatus.DoStateRecovery -> {
                restartApp()
            }

            is RestitutionViewModel.RestitutionStatus.ImpossibleToLock -> {
                showLockTimeoutError()
            }
        }
    }

    /**
     * Returns a message for the dialog, or null when nothing should be shown.
     */
    private fun handleError(throwable: Throwable?) {
        val messageToShow: String? = when (throwable) {
            is ServiceError.TripServiceError -> {
                val errorCode = throwable.code

                // Only INVALID_TRIP_STATUS sets this to true, because restartApp already navigates
                // away. The other trip codes still fall through to the server's user message.
                val preventDefault = when {
                    errorCode == ErrorCode.TripErrorCode.BIKE_NEAR_STACK -> {
                        showEndTripTutorial()

                        false
                    }
                    errorCode == ErrorCode.TripErrorCode.PAYMENT_NEEDS_CONFIRMATION -> {
                        Analytics.logEvent(appCtx, "payment_needs_confirmation")

                        false
                    }
                    errorCode == ErrorCode.TripErrorCode.PAYMENT_COULD_NOT_BE_PROCESSED -> {
                        Analytics.logEvent(appCtx, "payment_could_not_be_processed")

                        false
                    }
                    errorCode == ErrorCode.TripErrorCode.INVALID_TRIP_STATUS -> {
                        restartApp()

                        true
                    }
                    else -> false
                }

                if (preventDefault) null
                else ErrorCode.getUserMessage(appCtx, throwable, 0)
            }
            is UnknownHostException, is IOException, is SocketTimeoutException -> {
                appCtx.getString(R.string.error_no_internet)
            }
            else -> {
                appCtx
                    .getString(R.string.error_message_error_occurred)
            }
        }

        messageToShow?.let {
            showErrorDialog(it)
        }
    }

    private fun showEndTripTutorial() {
        // Does nothing when the fragment is detached from its activity.
        activity?.let { activity ->
            if (args.startedTrip.deposit.productType == Pickup.ProductType.STACK
                && args.startedTrip.deposit.entityType != Pickup.EntityType.VIRTUAL) {

                TutorialFragment.endTripStack(
                    arrayOf(AvailableTutorials.STACK_IN), activity
                )
            } else {
                TutorialFragment.endTripStack(
                    arrayOf(AvailableTutorials.RIGHT_PARKING), activity
                )
            }
        }
    }

    /**
     * Callbacks such as the BLE failure can arrive after the fragment is removed, and getString
     * would then throw, so they are only logged.
     */
    private fun showErrorResource(@StringRes message: Int) {
        if (isAdded) {
            showErrorDialog(getString(message))
        } else {
            ZoovLog.TRIP.i("Unable to handle error, fragment is closed")
        }
    }

    /**
     * Cancel and back-dismiss both log a failure and leave the screen. Retry reruns the full
     * endTrip flow, including the BLE check.
     */
    private fun showErrorDialog(message: String) {
        ZoovLog.TRIP.i("Restitution error, show error message: $message")

        currentModal?.dismiss()

        currentModal = ModalError(
            requireContext(),
            layoutInflater
        ).apply {
            setIcon(R.mipmap.icon_attention)
            setTitle(message)
            setBlueButton(R.string.error_trip_pause_unstack_cta_cancel) {
                logTripEndFailure()

                findNavController().navigateUp()
            }
            setGreenButton(R.string.error_trip_pause_unstack_cta_retry) {
                endTrip()
            }
            setCancelListener {
                logTripEndFailure()

                findNavController().navigateUp()
            }
            show()
        }
    }

    /**
     * Unlike showErrorDialog, this offers no retry: it shows the message through the base class
     * and leaves immediately.
     */
    private fun showLockTimeoutError() {
        logTripEndFailure()

        showErrorMessage(getString(R.string.error_lock_timeout))

        findNavController().navigateUp()
    }

    /**
     * Used when this screen cannot recover. It closes the modal and the BLE link, then goes back
     * to the splash loader through the global action.
     */
    private fun restartApp() {
        ZoovLog.APP_NAV.w("Unable to correctly handle this error, reload app")

        logTripEndFailure()

        currentModal?.dismiss()

        ZoovBLE.disconnect()

        findNavController().navigate(NavigationMainDirections.actionGlobalSplashLoadingFragment())
    }

    /**
     * Adds nothing to the base listener contract.
     */
    interface Listener :
        BaseBottomFragment.BaseBottomFragmentListener
}
