/*
 * Starts a trip and unlocks the bike over Bluetooth, then sends the user to trip navigation, a
 * payment step, or back. onViewCreated calls startTrip once Bluetooth is on, or asks the system to
 * enable it and resumes from onActivityResult. startTrip either unlocks directly for an already
 * started trip (state recovery) or sends a start request over a WebSocketTrip and waits up to 20
 * seconds for the backend's answer and the local unlock. Outcomes are posted to directionLiveData,
 * whose observer navigates or handles payment. A Stripe result or a "payment" value on the back
 * stack entry retries startTrip. startedTrip, stateRecovery and webSocketTrip are the state shared
 * across these steps.
 */
package io.quabevan.zoov.view.map._loader.startAndConnect

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.StripeIntent
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.api.socket.TripCallbacks
import io.quabevan.zoov.api.socket.WebSocketTrip
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.request.Device
import io.quabevan.zoov.api.trip.model.request.EndRequest
import io.quabevan.zoov.api.trip.model.request.StartRequest
import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.api.trip.model.response.StartResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.app.ZoovApplication
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.error.TripError
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.HapticFeedbackHelper
import io.quabevan.zoov.utils.extension.confirmPayment
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseBottomLoaderFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.auth.StateRecoveryViewModel
import io.quabevan.zoov.view.tutorial.AvailableTutorials
import io.quabevan.zoov.view.tutorial.TutorialFragment
import io.quabevan.zoov.view.unstack.UnstackActivity
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import splitties.init.appCtx

/**
 * Bottom loader screen. It gets the bike id, the startable data and the stack tutorial flag from
 * navigation arguments.
 */
class StartAndConnectFragment :
    BaseBottomLoaderFragment<StartAndConnectFragment.StartListener>() {

    // Navigation
    private val args: StartAndConnectFragmentArgs by navArgs()
    /**
     * Outcomes are posted here rather than acted on directly, because they arrive from socket, BLE
     * and Rx callbacks. postValue delivers them on the main thread, and the observer acts on them
     * only while the view is alive.
     */
    private val directionLiveData: MutableLiveData<StartAndConnectDirection> by lazy { MutableLiveData<StartAndConnectDirection>() }

    // Trip
    private var webSocketTrip: WebSocketTrip? = null
    /**
     * Set from the arguments in state recovery, or from the backend's start response.
     * onTripStarted dereferences it with !!, so it must hold a trip before a success is handled.
     */
    private var startedTrip: TripFlow? = null
    /**
     * True when the argument trip is already STARTED. Then no start request is sent, and a
     * successful BLE unlock itself calls onTripStarted.
     */
    private var stateRecovery = false
    private val stateRecoveryViewModel: StateRecoveryViewModel by viewModels()

    // Monitoring
    private lateinit var traceTripStart: Trace

    interface StartListener : BaseBottomFragment.BaseBottomFragmentListener

    /**
     * Compared by identity, so a Nav object that LiveData delivers again to a re-created view does
     * not navigate twice. A new Nav with the same destination still navigates.
     */
    private var handledNav: StartAndConnectDirection.Nav? = null

    /**
     * A PaymentError is delivered like the other outcomes, so handlePaymentError can tell its
     * first delivery from a later re-delivery.
     */
    private val directionObserver = Observer<StartAndConnectDirection> { direction ->
        when (direction) {
            is StartAndConnectDirection.Nav -> if (direction !== handledNav) {
                handledNav = direction
                findNavController().navigate(direction.destination)
            }
            StartAndConnectDirection.Up -> {
                // Logged on every Up, including a refused Bluetooth request, a failed payment and
                // a cancelled start.
                Analytics.logEvent(context, "trip_start_fail")
                findNavController().navigateUp()
            }
            is StartAndConnectDirection.PaymentError -> handlePaymentError(direction)
        }
    }

    /*******     LIFE CYCLE    *******/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created first, because onStop reads this lateinit field and would throw if it were
        // unset.
        startTripTrace()

        // Check if we are in state recovery
        stateRecovery = args.data.trip?.status == Trip.Status.STARTED

        // Reuses the trip flow from the arguments, so onTripStarted has a trip id without a start
        // response.
        if (stateRecovery) startedTrip = args.data

        // Unlocking goes over BLE, so the start request waits until the adapter is on. Otherwise
        // the system enable dialog is shown and its answer comes back with request code 103.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Check if bluetooth is enabled before triggering a trip start
        if (bluetoothAdapter.isEnabled) startTrip()
        else requestBluetoothEnable()

        // Values posted by the startTrip call above are held by the LiveData until this observer
        // becomes active, so none are lost.
        directionLiveData.observe(viewLifecycleOwner, directionObserver)

        // The value itself is ignored. Any value set under "payment" on this entry's saved state,
        // e.g. by a screen returning here, retries the start.
        val paymentResultLiveData = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String?>("payment")
        paymentResultLiveData?.observe(viewLifecycleOwner, Observer<String?> {
            startTrip()
        })
    }

    /**
     * Every result, including the Bluetooth one, is also handed to Stripe below. Stripe invokes
     * the callback only for its own payment request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 103 is the request code used by requestBluetoothEnable. A refusal leaves the screen.
        if (requestCode == 103) {
            // On success startTrip sends the start request, or unlocks directly in state recovery.
            if (resultCode == Activity.RESULT_OK) startTrip() else directionLiveData.postValue(StartAndConnectDirection.Up)
        }

        // Handle stripe result
        val stripeResultCallback = object : ApiResultCallback<PaymentIntentResult> {
            // SUCCEEDED retries the start, with a message that depends on the intent status.
            // RequiresCapture means the amount was pre-authorised rather than charged. FAILED and
            // any other outcome (e.g. canceled) leave the screen.
            override fun onSuccess(result: PaymentIntentResult) {
                val status = result.intent.status
                ZoovLog.PAYMENT.i("Pre-payment result: $status - outcome: ${result.outcome}")
                when (result.outcome) {
                    StripeIntentResult.Outcome.SUCCEEDED -> {
                        if (status == StripeIntent.Status.RequiresCapture)
                            showSuccessMessage(getString(R.string.payment_message_pre_auth_success))
                        else
                            showSuccessMessage(getString(R.string.payment_message_success))
                        // Start trip
                        startTrip()
                    }
                    StripeIntentResult.Outcome.FAILED -> {
                        showErrorMessage(getString(R.string.error_payment_could_not_be_processed))
                        directionLiveData.postValue(StartAndConnectDirection.Up)
                    }
                    else -> {
                        showErrorMessage(getString(R.string.error_payment_canceled))
                        directionLiveData.postValue(StartAndConnectDirection.Up)
                    }
                }
            }

            // An error from Stripe itself is treated as a cancelled payment action and leaves the
            // screen.
            override fun onError(e: Exception) {
                ZoovLog.PAYMENT.e(e, "Pre-payment result with error")
                showErrorMessage(getString(R.string.payment_message_method_action_canceled))
                directionLiveData.postValue(StartAndConnectDirection.Up)
            }
        }
        // Does nothing unless the request code belongs to a Stripe payment confirmation.
        getStripe(this).onPaymentResult(requestCode, data, stripeResultCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        traceTripStart.stop()
        // Ends the socket whenever the fragment stops, even while a start is still waiting for an
        // answer.
        webSocketTrip?.close()
    }

    /*******     TRIP START    *******/

    private fun startTrip() {
        // Logged at error level with a fresh exception, so each call's stack trace is recorded.
        ZoovLog.TRIP.e(RuntimeException("This is just for log purpose, new start trip method call on Fragment"))
        // Start Trip
        if (stateRecovery) {
            ZoovLog.TRIP.i("Trip trip already started, unlock bike")
            // Unlock bike
            CoroutineScope(Dispatchers.Main).launch {
                // The Boolean result is not used here. connectBike itself calls onTripStarted on
                // success in recovery, and its failure handlers show the error and leave.
                connectBike()
            }
        } else {
            // Request Trip Start
            setLoadingStep(R.string.start_loading_trip_start)
            val bikeId = args.bikeId
            val osVersion = Build.VERSION.RELEASE
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            // Reports the platform, OS release, device model and manufacturer, a fixed app version
            // string and the build's release type.
            val device = Device("android", osVersion, model, manufacturer, "1.19.2", BuildConfig.RELEASE_TYPE.type)
            // Null until a first location update arrives. The request is then sent without a
            // location.
            val location = (mainViewModel.liveDataLocation.value as LocationUpdate?)?.location?.toPoint()
            val pricingId = getStartableId()
            // getStartableId throws when neither a booking nor an estimation was passed. The !!
            // throws when the chosen one has a null id.
            val request = StartRequest(bikeId, device, location, pricingId!!)

            CoroutineScope(Dispatchers.Main).launch {
                // Null means no result within 20 seconds. The else branch then ends the trip if
                // one was started, or shows an error and leaves. Example: the backend starts the
                // trip but the BLE unlock fails. The continuation is never resumed, the timeout
                // gives null, and endTripWithError reports IMPOSSIBLE_TO_UNLOCK for startedTrip's
                // id.
                val result = onStartTripWithBackAndBLE(request)
                ZoovLog.TRIP.i(result.toString())
                when (result) {
                    is TripStartResult.TripStartFailure -> handleTripStartError(result.error)
                    // A start from a booking carries no estimation; the booking's one is in the current trip flow.
                    is TripStartResult.TripStartPaymentError -> directionLiveData.postValue(StartAndConnectDirection.PaymentError(result.response, (args.data.estimation ?: mainViewModel.currentTripFlow.value?.estimation)!!))
                    is TripStartResult.TripStartSuccess -> onTripStarted()
                    else -> endTripWithError(null)
                }
            }
        }
    }

    /**
     * Several callbacks can fire for one request, so each resume is guarded by isActive. The first
     * one wins, and a late one after the timeout is ignored.
     */
    private suspend fun onStartTripWithBackAndBLE(request: StartRequest): TripStartResult? = withTimeoutOrNull(20_000) {
        return@withTimeoutOrNull suspendCancellableCoroutine { continuation ->
            webSocketTrip?.close()
            // A new socket for each attempt, so a retry after payment does not reuse the previous
            // connection.
            webSocketTrip = WebSocketTrip()
            webSocketTrip!!.build(object : TripCallbacks {
                override fun onBikeUnlocked() {
                    if (continuation.isActive) continuation.resume(TripStartResult.TripStartSuccess())
                }

                override fun onError(error: ServiceError.TripServiceError) {
                    // These two codes do not end the wait. The start keeps waiting for another
                    // callback or for the 20 second timeout.
                    if (error.code != ErrorCode.TripErrorCode.BIKE_UNREACHABLE && error.code != ErrorCode.TripErrorCode.BIKE_NOT_CONNECTED && continuation.isActive)
                        continuation.resume(TripStartResult.TripStartFailure(error))
                }

                override fun onTripStarted(response: StartResponse) {
                    // Launched on the main thread because connectBike updates the loading text. A
                    // false result leaves the continuation pending, so it ends by timeout or
                    // another callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        // The booking comes from the arguments, since the response carries only
                        // the estimation and the trip.
                        startedTrip = TripFlow(response.estimation, args.data.booking, response.trip)
                        val connectBike = connectBike()
                        if (connectBike && continuation.isActive) continuation.resume(TripStartResult.TripStartSuccess())
                    }
                }

                override fun onTripEnded(response: EndResponse) {
                    // Not needed
                }

                // startTrip turns this into a PaymentError direction, with the estimation taken
                // from the arguments or from the current trip flow.
                override fun onPaymentInfo(response: PaymentInfo) {
                    if (continuation.isActive) continuation.resume(TripStartResult.TripStartPaymentError(response))
                }
            })
            // Sent only after build has registered the callbacks, so no answer is missed.
            webSocketTrip!!.startQuery(request)
        }
    }

    /*******     TRIP START TOAST     *******/

    private fun handleTripStartError(throwable: Throwable) {
        // Disconnect if connected
        ZoovBLE.disconnect()

        // Null when the case sends the user elsewhere. Nothing more is done here then, and that
        // flow decides what follows.
        val errorMessage = if (throwable is ServiceError.TripServiceError) {
            var handledByUser = false
            when (throwable.code) {
                ErrorCode.TripErrorCode.PAYMENT_METHOD_NOT_GIVEN -> {
                    handledByUser = true
                    Analytics.logEvent(appCtx, "payment_method_not_given")
                    // Opens the payment method list with the flag set to true. A payment set there
                    // reaches this screen again through the "payment" saved-state value.
                    val directions = StartAndConnectFragmentDirections.actionGlobalListPaymentMethodFragment(true)
                    directionLiveData.postValue(StartAndConnectDirection.Nav(directions))
                }
                ErrorCode.TripErrorCode.USER_CANT_START_TRIP -> {
                    handledByUser = true
                    // Hands the current MainActivity to the recovery view model.
                    stateRecoveryViewModel.stateRecovery(requireActivity() as MainActivity)
                }
                // The popup is skipped only when the deposit is both STACK and VIRTUAL. Example: a
                // STACK deposit with another entity type, or no estimation at all, opens the
                // popup. A STACK and VIRTUAL deposit falls through to the generic message.
                ErrorCode.TripErrorCode.STACKED_BIKE_OUT_OF_ORDER, ErrorCode.TripErrorCode.DEPRECATED_STACKED_BIKE_OUT_OF_ORDER -> {
                    val deposit = args.data.estimation?.deposit
                    if (deposit?.productType != Pickup.ProductType.STACK || deposit?.entityType != Pickup.EntityType.VIRTUAL) {
                        handledByUser = true
                        UnstackActivity.startWithVerification(
                                activity as MainActivity,
                                args.bikeId,
                                false,
                                R.string.unstack_bike_popup_out_of_order_title,
                                R.string.unstack_bike_popup_out_of_order_body,
                                R.string.unstack_bike_popup_out_of_order_cta_positive,
                                R.string.unstack_bike_popup_out_of_order_cta_negative)
                        // Posted so that cancelling, which goes back or navigates, runs after the
                        // UnstackActivity start has been issued.
                        Handler().post {
                            onTripStartCancelled()
                        }
                    }
                }
                // Same rule as the out-of-order case, with the low-battery texts.
                ErrorCode.TripErrorCode.STACKED_BIKE_LOW_BATTERY, ErrorCode.TripErrorCode.DEPRECATED_STACKED_BIKE_LOW_BATTERY -> {
                    val deposit = args.data.estimation?.deposit
                    if (deposit?.productType != Pickup.ProductType.STACK || deposit?.entityType != Pickup.EntityType.VIRTUAL) {
                        handledByUser = true
                        UnstackActivity.startWithVerification(
                                activity as MainActivity,
                                args.bikeId,
                                false,
                                R.string.unstack_bike_popup_low_battery_title,
                                R.string.unstack_bike_popup_low_battery_body,
                                R.string.unstack_bike_popup_low_battery_cta_positive,
                                R.string.unstack_bike_popup_low_battery_cta_negative)
                        Handler().post {
                            onTripStartCancelled()
                        }
                    }
                }
                // Only counted for analytics. The user still gets the standard message below.
                ErrorCode.TripErrorCode.UNAVAILABLE_BIKE, ErrorCode.TripErrorCode.DEPRECATED_UNAVAILABLE_BIKE -> {
                    Analytics.logEvent(appCtx, "trip_unavailable_bike")
                }
                else -> {
                }
            }
            // Every code not handled above, including UNAVAILABLE_BIKE, gets the mapped user
            // message.
            if (!handledByUser) ErrorCode.getUserMessage(appCtx, throwable, 0) else null
        } else if (throwable is UnknownHostException || throwable is IOException || throwable is SocketTimeoutException) {
            // UnknownHostException and SocketTimeoutException are IOException subclasses, so any
            // I/O failure shows the no-internet message.
            appCtx.getString(R.string.error_no_internet)
        } else {
            appCtx.getString(R.string.error_message_error_occurred)
        }

        if (errorMessage != null) {
            // Cancelling comes first, so the message is shown while the screen leaves or the
            // navigation opens.
            onTripStartCancelled()
            showErrorMessage(errorMessage)
        }
    }

    /*******     BLE     *******/

    private fun requestBluetoothEnable() {
        ZoovLog.BLE.i("Asking user to enable Bluetooth [StartAndConnectFragment]")
        val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // 103 is the code that onActivityResult checks for the answer.
        startActivityForResult(enableBTIntent, 103)
    }

    /**
     * Resumes true only when both the connection and the BLE trip start succeed. Each failure runs
     * its handler and then resumes false. Requires a logged-in session, because the access token
     * is read with !!.
     */
    private suspend fun connectBike(): Boolean = suspendCancellableCoroutine { continuation ->
        setLoadingStep(R.string.start_loading_bike_scan)

        val token: String = Session.accessToken!!
        // The BLE library's base URL and token are set globally before each connection.
        ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(ZoovApplication.getInstance())
        ZoovBLE.token = token

        ZoovBLE.connect(args.bikeId, {
            setLoadingStep(R.string.start_loading_bike_unlock)
            // In state recovery no start response will come, so success is reported here before
            // resuming.
            ZoovBLE.startTrip({ if (stateRecovery) onTripStarted(); continuation.resume(true) }, { onBikeUnlockFailed(it); continuation.resume(false) })
        }, { onBleConnectFailed(it); continuation.resume(false) })
    }

    private fun onBleConnectFailed(throwable: Throwable) {
        // The fragment is no longer attached, so nothing is shown.
        if (context == null) return // Flow finish
        // Only recovery reports the failure and leaves. A normal start just logs it and keeps
        // waiting for backend callbacks or the timeout.
        if (stateRecovery) {
            showErrorMessage(getString(R.string.error_message_ble_connection_failed))
            onTripStartCancelled()
        } else {
            ZoovLog.TRIP.e("Unable to connect to the bike")
        }
    }

    /**
     * Same split as a connection failure: in recovery it shows the error and leaves, otherwise it
     * only logs.
     */
    private fun onBikeUnlockFailed(throwable: Throwable) {
        if (stateRecovery) {
            ZoovLog.TRIP.e("Unable to unlock bike but app is in state recovery: open navigate view")
            showErrorMessage(getString(R.string.error_trip_ble_connection_failed))
            onTripStartCancelled()
        } else {
            ZoovLog.TRIP.e("Unable to unlock bike")
        }
    }

    /*******     HANDLE OUTCOME     *******/

    private fun onTripStarted() {
        // Needs startedTrip and its trip to be set, or the !! throws.
        Analytics.logEvent(context, "trip_start_success", "trip_id" to startedTrip!!.trip!!.id)
        view?.performHapticFeedback(HapticFeedbackHelper.CONFIRM)
        //Show tutorial if you are in a stack
        if (args.allowStackTuto && startedTrip?.trip?.pickup?.productType == Pickup.ProductType.STACK && startedTrip?.trip?.pickup?.entityType != Pickup.EntityType.VIRTUAL) {
            // Shown only when the caller allowed it and the pickup is a stack whose entity is not
            // virtual.
            TutorialFragment.startTrip(arrayOf(AvailableTutorials.STACK_OUT), requireActivity())
        }

        mainViewModel.onTripStarted(startedTrip!!)
        // The observer navigates to trip navigation with the started flow.
        directionLiveData.postValue(StartAndConnectDirection.Nav(StartAndConnectFragmentDirections.actionNavigationFragment(startedTrip!!)))
    }

    private fun onTripStartCancelled() {
        ZoovBLE.disconnect()
        // A trip whose status is STARTED is still live, so cancelling opens navigation instead of
        // going back.
        if (startedTrip?.trip?.status == Trip.Status.STARTED) onTripStarted()
        else directionLiveData.postValue(StartAndConnectDirection.Up)
    }

    private fun endTripWithError(throwable: Throwable?) {
        ZoovBLE.disconnect()
        // Ending needs a started trip id. Without one, the start is cancelled with a message.
        val startableId: String? = startedTrip?.trip?.id
        if (startableId != null) {
            ZoovLog.TRIP.e("End trip with error")
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setMessage("Loading ...")
            builder.setCancelable(false)
            // A non-cancellable dialog blocks input until the end request answers.
            val dialog: AlertDialog = builder.show()

            // Reports the bike's own error code when it is a BikeError, otherwise
            // IMPOSSIBLE_TO_UNLOCK. A null throwable always gives IMPOSSIBLE_TO_UNLOCK. Without a
            // location update yet, the request is sent without one, as the start's was.
            val end: Single<EndResponse> = TripService.end(startableId, EndRequest(false,
                    (mainViewModel.liveDataLocation.value as LocationUpdate?)?.location?.toPoint(), listOf(
                    TripError(
                    if (throwable is BikeError) throwable.code.value else BikeErrorCode.IMPOSSIBLE_TO_UNLOCK.value,
                    if (throwable is BikeError) throwable.code.name else BikeErrorCode.IMPOSSIBLE_TO_UNLOCK.name))))
            // Success goes home. A failure shows the mapped error and then cancels, which still
            // opens navigation if the trip status is STARTED.
            end.subscribeBy(
                    onSuccess = {
                        dialog.dismiss()
                        directionLiveData.postValue(StartAndConnectDirection.Nav(StartAndConnectFragmentDirections.actionGlobalHomeFragment()))
                    },
                    onError = {
                        dialog.dismiss()
                        showTripError(it)
                    })
        } else showTripError(TimeoutException("No trip start answer"))
    }

    /*******     UTILS     *******/

    private fun getStartableId(): String? {
        // A booking id takes precedence over an estimation id when both are present.
        val startableId: String?
        if (args.data.booking != null) {
            startableId = args.data.booking!!.id
        } else if (args.data.estimation != null) {
            startableId = args.data.estimation!!.id
        } else {
            throw RuntimeException("No startable id send to StartAndConnectFragment")
        }
        return startableId
    }

    private fun handlePaymentError(state: StartAndConnectDirection.PaymentError) {
        // The first delivery marks the state and acts on it. A later delivery of the same object,
        // e.g. when this view observes again after a payment screen, retries the start.
        if (state.handled) {
            startTrip()
        } else {
            state.handled = true
            when (state.info.status) {
                // Hands the payment info to confirmPayment for this fragment.
                PaymentInfo.Status.PAYMENT_NEEDS_ACTION -> confirmPayment(this, state.info)
                PaymentInfo.Status.PAYMENT_NEEDS_METHOD -> {
                    // Checkout gets the payment info and the estimate's pricing.
                    val directions = StartAndConnectFragmentDirections.actionGlobalPaymentCheckoutFragment(state.info, state.estimate.pricing)
                    findNavController().navigate(directions)
                }
                // Only a message is shown. No direction is posted, so the screen stays.
                PaymentInfo.Status.PAYMENT_CANNOT_BE_USED -> showErrorMessage(getString(R.string.error_payment_need_contact_support))
                else -> Unit
            }
        }
    }

    private fun startTripTrace() {
        traceTripStart = FirebasePerformance.getInstance().newTrace("trip_start")
        // The user id attribute is added only when a user is in session.
        Session.user?.id?.let { traceTripStart.putAttribute("user_id", it) }
    }

    /**
     * Same message mapping as handleTripStartError, but with no redirect cases, so it always shows
     * a message and then cancels.
     */
    private fun showTripError(throwable: Throwable) {
        val errorMessage =
                if (throwable is ServiceError.TripServiceError) ErrorCode.getUserMessage(appCtx, throwable, 0)
                else if (throwable is UnknownHostException || throwable is IOException || throwable is SocketTimeoutException) appCtx.getString(R.string.error_no_internet)
                else appCtx.getString(R.string.error_message_error_occurred)
        showErrorMessage(errorMessage)
        onTripStartCancelled()
    }

    /**
     * Result of the start wait. A null result stands for the 20 second timeout.
     */
    sealed class TripStartResult {
        class TripStartSuccess : TripStartResult()
        class TripStartFailure(val error: ServiceError.TripServiceError) : TripStartResult()
        class TripStartPaymentError(val response: PaymentInfo) : TripStartResult()
    }
}
