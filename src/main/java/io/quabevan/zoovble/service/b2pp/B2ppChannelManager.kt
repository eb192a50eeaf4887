/*
 * Runs one bike's B2PP protocol session over a sender and receiver pair. Incoming messages enter
 * through dispatch and are routed by channel and sub-message case, while outgoing requests are
 * built by B2ppMessageBuilder and written through send. The handshake is a chain in which each
 * bike reply triggers the next request: sync, info, handshake, an optional authorize, then opening
 * the settings channel. After that the sync subject emits and, 10 s later, the raw data, logs and
 * OTA channels are set up. Lock and trip commands are Rx observables that send their request on
 * subscription and then wait on PublishSubjects fed by the receive handlers; the firmware state
 * protocol decides between separate lock and trip messages and one combined state request. Bike
 * state lives in a LiveData shared by every instance and is updated by copying the current
 * BikeData.
 */
package io.quabevan.zoovble.service.b2pp

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.protobuf.ByteString
import device.B2Pp
import b2pp.ctrl.Ctrl
import b2pp.info.Info
import b2pp.logs.Logs
import b2pp.parameter.Parameter
import b2pp.raw_data.RawData
import b2pp.update.Update
import veldevan.VeldeVan
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.quabevan.zoovble.model.BikeErrorCode.BIKE_TOO_FAST_TO_LOCK
import io.quabevan.zoovble.model.BikeErrorCode.IMPOSSIBLE_TO_LOCK
import io.quabevan.zoovble.model.BikeErrorCode.IMPOSSIBLE_TO_START_TRIP
import io.quabevan.zoovble.model.BikeErrorCode.IMPOSSIBLE_TO_END_TRIP
import io.quabevan.zoovble.model.BikeErrorCode.IMPOSSIBLE_TO_UNLOCK
import io.quabevan.zoovble.model.BikeErrorCode.NO_BATTERY_TO_UNLOCK
import io.quabevan.zoovble.model.BikeErrorCode.TRIP_ALREADY_IN_THIS_STATE
import io.quabevan.zoovble.model.BikeErrorCode.TRIP_MODE_FAIL_SAFE
import io.quabevan.zoovble.model.BikeErrorCode.UNKNOWN
import io.quabevan.zoovble.model.BikeErrorCode.UNKNOWN_IN_STACK
import io.quabevan.zoovble.model.BikeErrorCode.UNRECOGNIZED
import io.quabevan.zoovble.model.BikeErrorCode.UNRECOGNIZED_IN_STACK
import io.quabevan.zoovble.model.Firmware
import io.quabevan.zoovble.model.GattVersion
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.api.bike.BikeRepository
import io.quabevan.zoovble.service.bike_file_receiver.BikeLogsManager
import io.quabevan.zoovble.service.bike_file_receiver.RawDataManager
import io.quabevan.zoov.service.notifications.BikeNotificationManager
import io.quabevan.zoovble.service.ota.OTAManager
import io.quabevan.zoovble.util.ParserUtils
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class B2ppChannelManager(
    private val b2ppSender: B2ppSender,
    private val b2ppReceiver: B2ppReceiver,
    private val bikeId: Int,
) {
    /**
     * Job for the coroutine that opens raw data, logs and OTA after a delay; it is kept so that a
     * later schedule or close can cancel it.
     */
    private var openChanWithDelay: Job? = null
    /**
     * Main-looper handler used only for the delayed update-channel request; close clears every
     * callback posted on it.
     */
    private val updateChannelHandler = Handler(Looper.getMainLooper())

    /**
     * Set on the first SETTINGS channel event, so the sync subject emits true only once per
     * manager.
     */
    private var synced = false

    /**
     * Recorded by sync and read later by initOtaManager, which builds an OTA manager only for V2.
     */
    private var gattVersion: GattVersion = GattVersion.UNKNOWN
    /**
     * These subjects are hot and keep no value, so a reply that arrives before anyone subscribes
     * is lost; each request therefore sends its message in doOnSubscribe. Once an error terminates
     * a subject, the request code puts a fresh one in the field so the next call can receive
     * again.
     */
    private var sync: PublishSubject<Boolean>
    private var bikeIsStacked: PublishSubject<Boolean>
    private var bikeLockStatus: PublishSubject<Parameter.locked_status>
    private var bikeTripState: PublishSubject<Parameter.trip_state>
    private var veldeVan: PublishSubject<VeldeVan.bike_state_extended>
    /**
     * The file managers are created when their channel is requested (OTA when it is initialised),
     * and a CLOSE event on UPDATE or LOGS drops the matching one.
     */
    private var rawDataManager: RawDataManager? = null
    private var bikeLogsManager: BikeLogsManager? = null
    private var otaManager: OTAManager? = null

    companion object {
        /**
         * Timeouts in milliseconds: 15 s for the whole handshake, 10 s for stack and lock replies,
         * and 7 s for trip and combined-state replies.
         */
        private const val TIMEOUT_SYNC_MS = 15000L
        private const val TIMEOUT_STACK_INFO_MS = 10000L
        private const val TIMEOUT_LOCK_STATUS_MS = 10000L
        private const val TIMEOUT_TRIP_STATE_MS = 7000L

        /**
         * Lives in the companion, so all managers share one BikeData holder; each new manager
         * posts a fresh BikeData for its bike, replacing the previous one.
         */
        private val mBikeData = MutableLiveData<BikeData>()
        internal val bikeData: MutableLiveData<BikeData> = mBikeData
    }

    init {
        sync = PublishSubject.create()
        bikeIsStacked = PublishSubject.create()
        bikeLockStatus = PublishSubject.create()
        bikeTripState = PublishSubject.create()
        veldeVan = PublishSubject.create()
        // postValue applies later on the main thread. Until it runs, mBikeData.value may still be
        // null, and every ?.copy update made in the meantime also yields null.
        mBikeData.postValue(BikeData(bikeId))
    }

    /**
     * Dispatch Protobuf message to handler
     */
    fun dispatch(message : B2Pp.B2pp_message) {
        // Each channel case hands its payload to the matching receiver; NO_PDU is only logged, and
        // an unset channel goes to a handler that does nothing.
        when (message.channelMsgCase) {
            B2Pp.B2pp_message.ChannelMsgCase.CTRL_MSG -> receiveCtrlMsg(message.ctrlMsg)
            B2Pp.B2pp_message.ChannelMsgCase.PARAM_MSG -> receiveParamMsg(message.paramMsg)
            B2Pp.B2pp_message.ChannelMsgCase.INFO_MSG -> receiveInfoMessage(message.infoMsg)
            B2Pp.B2pp_message.ChannelMsgCase.RAW_DATA_MSG -> receiveRawDataMessage(message.rawDataMsg)
            B2Pp.B2pp_message.ChannelMsgCase.LOGS_MSG -> receiveLogsMessage(message.logsMsg)
            B2Pp.B2pp_message.ChannelMsgCase.NO_PDU -> ZoovLog.B2PP.i("B2PP NO PDU message received: ${message.noPdu}")
            B2Pp.B2pp_message.ChannelMsgCase.UPDATE_MSG -> receiveUpdateMessage(message.updateMsg)
            B2Pp.B2pp_message.ChannelMsgCase.CHANNELMSG_NOT_SET -> receiveUnSetMessage(message)
            else -> ZoovLog.B2PP.w("Unhandled ${message.channelMsgCase} message received")
        }
    }

    /**
     * Intent to sync manage (send and receive during handshake)
     */
    internal fun sync(gattVersion: GattVersion) : Observable<Boolean> {
        // The observable emits true when the SETTINGS channel event arrives at the end of the
        // handshake chain; the 15 s timeout covers every step from the first sync request up to
        // that event.
        this.gattVersion = gattVersion
        return sync
            .doOnSubscribe {
                // Sending only on subscription means the subject already has an observer by the
                // time the chain finishes.
                sendSyncCtrlMessage()
            }
            .doOnError { throwable ->
                sync = PublishSubject.create()
            }
            .timeout(TIMEOUT_SYNC_MS, TimeUnit.MILLISECONDS)
    }

    /**
     * Sends the close control message for the given channel; the bike's CLOSE event then reaches
     * handleCtrlChannelOpMessage, which drops the OTA or logs manager.
     */
    internal fun closeChannel(channel: Ctrl.channel){
        ZoovLog.B2PP.i("Request close channel: UPDATE")
        send(B2ppMessageBuilder.buildCloseChannelCtrlMessage(channel))
    }

    /**
     * Schedules the open-update-channel request 60000 ms ahead; nothing is sent at once, and
     * calling this twice queues two requests.
     */
    internal fun openUpdateChannel(){
        ZoovLog.B2PP_OTA.i("Request open update channel with 60000 ms delay")

        // Sent on the main looper 60 s later. close() cancels this post.
        updateChannelHandler.postDelayed({
            ZoovLog.B2PP.i("Request open channel: UPDATE")
            send(B2ppMessageBuilder.buildOpenUpdateChannelCtrlMessage())
        }, 60000L)
    }

    /**
     * Subscribing sends the stack info request. handleLocationInfoMessage answers with true for
     * IN_STACK, false for NOT_IN_STACK, or an error for unknown and unrecognized values; with no
     * reply the stream fails after 10 s.
     */
    fun bikeIsStacked() : Observable<Boolean> {
        return bikeIsStacked
            .doOnSubscribe { sendStackInfoRequestMessage() }
            .doOnError { throwable ->
                bikeIsStacked = PublishSubject.create()
            }
            .timeout(TIMEOUT_STACK_INFO_MS, TimeUnit.MILLISECONDS)
    }

    /**
     * A null protocol, meaning no firmware info has arrived yet, falls back to the
     * separate-message path. Because when is used as an expression here, it has to list every
     * protocol value plus null, and cast unifies the different element types to Any.
     */
    fun lockBike(): Observable<Any> = when (bikeData.value?.firmwareVersion?.stateProtocol) {
        Firmware.StateProtocol.SEPARATED_MESSAGES -> lockBikeRetroCompat()
        Firmware.StateProtocol.STATE_MACHINE -> lockBikeWithVeldeVan()
        null -> lockBikeRetroCompat()
    }.cast(Any::class.java)

    fun unlockBike(lockTimeout: Int): Observable<Any> = when (bikeData.value?.firmwareVersion?.stateProtocol) {
        Firmware.StateProtocol.SEPARATED_MESSAGES -> unlockBikeRetroCompat(lockTimeout)
        Firmware.StateProtocol.STATE_MACHINE -> unlockBikeWithVeldeVan(lockTimeout)
        null -> unlockBikeRetroCompat(lockTimeout)
    }.cast(Any::class.java)

    /**
     * With separate messages there is no pause step, so this path sends only the lock request.
     */
    fun lockBikeAndPauseTrip() : Observable<Any> = when (bikeData.value?.firmwareVersion?.stateProtocol) {
        Firmware.StateProtocol.SEPARATED_MESSAGES -> lockBikeRetroCompat()
        Firmware.StateProtocol.STATE_MACHINE -> lockBikeAndPauseTripWithVeldeVan()
        null -> lockBikeRetroCompat()
    }.cast(Any::class.java)

    /**
     * Only the state-machine branch needs a cast, since the retro-compatible path already returns
     * Observable<Any>.
     */
    fun lockBikeAndEndTrip(): Observable<Any> = when (bikeData.value?.firmwareVersion?.stateProtocol) {
        Firmware.StateProtocol.SEPARATED_MESSAGES -> lockBikeAndEndTripRetroCompat()
        Firmware.StateProtocol.STATE_MACHINE -> lockBikeAndEndTripWithVeldeVan().cast(Any::class.java)
        null -> lockBikeAndEndTripRetroCompat()
    }

    fun startTripAndUnlockBike(): Observable<Any> = when (bikeData.value?.firmwareVersion?.stateProtocol) {
        Firmware.StateProtocol.SEPARATED_MESSAGES -> startTripAndUnlockBikeRetroCompat()
        Firmware.StateProtocol.STATE_MACHINE -> startTripAndUnlockBikeWithVeldeVan().cast(Any::class.java)
        null -> startTripAndUnlockBikeRetroCompat()
    }

    /**
     * Lock first, then end the trip: the lock request goes out on subscription, and the end-trip
     * request only after a LOCKED reply. The result pairs the trip state with the lock status.
     */
    private fun lockBikeAndEndTripRetroCompat() : Observable<Any> {
        // Trip messages are needed when the firmware says so or the product is PRODUCT_ZOOV02;
        // otherwise the trip side is a constant and only the lock message is sent.
        val needsTripMessage = bikeData.value?.firmwareVersion?.needsTripMessage() == true ||
                bikeData.value?.product == Ctrl.product.PRODUCT_ZOOV02

        val lockObservable = bikeLockStatus
            .doOnSubscribe {
                ZoovLog.B2PP.i("lockBike - doOnSubscribe")
                sendLockMessage()
            }
            .doOnNext {
                ZoovLog.B2PP.i("lockBike - doOnNext: Bike locked")
            }
            .doOnError { throwable ->
                ZoovLog.B2PP.e(throwable, "lockBike - doOnError")
                // A PublishSubject that received onError stays terminated, so the field gets a new
                // subject for later calls, while this observable still holds the old one.
                bikeLockStatus = PublishSubject.create()
            }
            .map { status ->
                ZoovLog.B2PP.i("lockBike - map - status : $status")

                if (status != Parameter.locked_status.LOCKED) {
                    throw BikeError("Impossible to lock bike",
                        IMPOSSIBLE_TO_LOCK)
                }

                // Sending end-trip from inside map makes the trip request depend on the lock
                // succeeding: a refused lock throws before this line, and no end-trip goes out.
                if (needsTripMessage) {
                    sendEndTripMessage()
                }
                return@map status
            }
            .timeout(TIMEOUT_LOCK_STATUS_MS, TimeUnit.MILLISECONDS)

        // No request is sent from this branch; it only listens for the trip reply that the lock
        // branch triggers.
        val tripObservable = if (needsTripMessage) {
            bikeTripState
                .doOnSubscribe {
                    ZoovLog.B2PP.i("endTrip - doOnSubscribe")
                }
                .doOnNext {
                    ZoovLog.B2PP.i("endTrip - doOnNext")
                }
                .doOnError { throwable ->
                    ZoovLog.B2PP.e(throwable, "endTrip - doOnError")
                    // This runs before onErrorResumeNext, so the subject is replaced even when the
                    // error is recovered below; that replacement is needed because the old subject
                    // has terminated either way.
                    bikeTripState = PublishSubject.create()
                }
                .onErrorResumeNext { throwable: Throwable ->
                    // Fall back to NOT_IN_TRIP when the bike reports the trip is already in this state
                    if (throwable is BikeError && throwable.code == TRIP_ALREADY_IN_THIS_STATE) {
                        Observable.just(Parameter.trip_state.NOT_IN_TRIP)
                    } else {
                        Observable.error<Parameter.trip_state>(throwable)
                    }
                }
                .map { tripState ->
                    ZoovLog.B2PP.i("endTrip - map - state : $tripState")

                    // Any state other than NOT_IN_TRIP, whether it comes from the bike or from the
                    // resume above, fails with IMPOSSIBLE_TO_END_TRIP.
                    if (tripState != Parameter.trip_state.NOT_IN_TRIP) {
                        throw BikeError("Impossible to end trip",
                            IMPOSSIBLE_TO_END_TRIP)
                    }
                    return@map tripState
                }
                .timeout(TIMEOUT_TRIP_STATE_MS, TimeUnit.MILLISECONDS)
        } else {
            // A single ready value lets the zip below pair it with the lock reply without waiting
            // on the trip subject.
            Observable.just(Parameter.trip_state.NOT_IN_TRIP)
        }

        // zip subscribes to its sources in order, so the trip listener is in place before the lock
        // subscription sends the lock message that leads to the end-trip reply.
        return Observable.zip(tripObservable, lockObservable,
            { state, status ->
                Pair(state, status)
            }
        )

    }

    /**
     * Start the trip, then unlock. With trip messages, the start-trip request goes out first and
     * the unlock request (timeout 0) follows only after IN_TRIP; without them, the unlock is sent
     * directly. The result pairs the trip state with the lock status.
     */
    private fun startTripAndUnlockBikeRetroCompat() : Observable<Any> {
        val needsTripMessage = bikeData.value?.firmwareVersion?.needsTripMessage() == true ||
                bikeData.value?.product == Ctrl.product.PRODUCT_ZOOV02

        val tripObservable = if (needsTripMessage) {
            bikeTripState
                .doOnSubscribe {
                    ZoovLog.B2PP.i("startTrip - doOnSubscribe")
                    sendStartTripMessage()
                }
                .doOnNext {}
                .doOnError { throwable ->
                    ZoovLog.B2PP.w(throwable, "startTrip - doOnError")
                    bikeTripState = PublishSubject.create()
                }
                .onErrorResumeNext { throwable: Throwable ->
                    // Fall back to IN_TRIP when the bike reports the trip is already in this state
                    if (throwable is BikeError && throwable.code == TRIP_ALREADY_IN_THIS_STATE) {
                        Observable.just(Parameter.trip_state.IN_TRIP)
                    } else {
                        Observable.error<Parameter.trip_state>(throwable)
                    }
                }
                .map { tripState ->
                    ZoovLog.B2PP.i("startTrip - map - state : $tripState")

                    // Example: a bike already in a trip replies TRIP_ALREADY_IN_THIS_STATE; the
                    // resume above turns that into IN_TRIP, this check passes, and the unlock is
                    // sent.
                    if (tripState != Parameter.trip_state.IN_TRIP) {
                        throw BikeError("Impossible to start trip",
                            IMPOSSIBLE_TO_START_TRIP)
                    }

                    // The unlock goes out with timeout 0 only after the trip is confirmed, so on
                    // this path a failed trip start sends no unlock.
                    sendUnlockMessage(0)
                    return@map tripState
                }
                .timeout(TIMEOUT_TRIP_STATE_MS, TimeUnit.MILLISECONDS)
        } else {
            Observable.just(Parameter.trip_state.IN_TRIP)
        }

        // The lock listener is the second zip source, subscribed right after the trip side sent
        // start-trip. It is therefore already listening when the unlock sent from the trip map is
        // answered.
        return Observable.zip(tripObservable, bikeLockStatus
            .doOnSubscribe {
                ZoovLog.B2PP.i("UnlockBikeAndStartTrip - doOnSubscribe")
                // With trip messages the trip branch sends the unlock instead, so exactly one
                // unlock request goes out in either case.
                if (!needsTripMessage) {
                    sendUnlockMessage(0)
                }
            }
            .doOnNext {}
            .doOnError { throwable ->
                ZoovLog.B2PP.e(throwable, "UnlockBikeAndStartTrip - doOnError")
                bikeLockStatus = PublishSubject.create()
            }
            .map { status ->
                if (status != Parameter.locked_status.UNLOCKED) {
                    throw BikeError("Impossible to unlock bike",
                        IMPOSSIBLE_TO_UNLOCK)
                }
                return@map status
            }
            .timeout(TIMEOUT_LOCK_STATUS_MS, TimeUnit.MILLISECONDS),
            { t1, t2 ->
                Pair(t1, t2)
            })
    }

    /**
     * Here map sits above doOnError, so a non-LOCKED status also replaces the subject, just as an
     * error pushed by handleLockedParamMessage does.
     */
    private fun lockBikeRetroCompat() : Observable<Parameter.locked_status> {
        return bikeLockStatus
            .doOnSubscribe {
                sendLockMessage()
            }
            .map { status ->
                if (status != Parameter.locked_status.LOCKED) {
                    throw BikeError("Impossible to lock bike",
                        IMPOSSIBLE_TO_LOCK)
                }
                return@map status
            }
            .doOnError { throwable ->
                bikeLockStatus = PublishSubject.create()
            }
            .timeout(TIMEOUT_LOCK_STATUS_MS, TimeUnit.MILLISECONDS)
    }


    /**
     * lockTimeout is passed unchanged into the unlock message; the reply must be UNLOCKED, or the
     * stream fails with IMPOSSIBLE_TO_UNLOCK.
     */
    private fun unlockBikeRetroCompat(lockTimeout: Int) : Observable<Parameter.locked_status> {
        return bikeLockStatus
            .doOnSubscribe {
                sendUnlockMessage(lockTimeout)
            }
            .map { status ->
                if (status != Parameter.locked_status.UNLOCKED) {
                    throw BikeError("Impossible to unlock bike",
                        IMPOSSIBLE_TO_UNLOCK)
                }
                return@map status
            }
            .doOnError { throwable ->
                bikeLockStatus = PublishSubject.create()
            }
            .timeout(TIMEOUT_LOCK_STATUS_MS, TimeUnit.MILLISECONDS)
    }

    /**
     * Lock and pause are requested together in one state message; the reply must show both locked
     * and in pause.
     */
    private fun lockBikeAndPauseTripWithVeldeVan() : Observable<VeldeVan.bike_state> {
        return requestVeldeVan(
            lockState = VeldeVan.lock_state.lock_state_locked,
            tripState = VeldeVan.trip_state.trip_state_in_pause
        )
    }

    private fun startTripAndUnlockBikeWithVeldeVan() : Observable<VeldeVan.bike_state> {
        return requestVeldeVan(
            lockState = VeldeVan.lock_state.lock_state_unlocked,
            tripState = VeldeVan.trip_state.trip_state_in_trip
        )
    }

    private fun lockBikeAndEndTripWithVeldeVan() : Observable<VeldeVan.bike_state> {
        return requestVeldeVan(
            lockState = VeldeVan.lock_state.lock_state_locked,
            tripState = VeldeVan.trip_state.trip_state_available
        )
    }

    /**
     * Only the lock state is set: the trip state goes out as unchanged and is not checked in the
     * reply.
     */
    private fun unlockBikeWithVeldeVan(lockTimeout: Int) : Observable<VeldeVan.bike_state> {
        return requestVeldeVan(
            lockState = VeldeVan.lock_state.lock_state_unlocked,
            lockTimeout = lockTimeout
        )
    }

    private fun lockBikeWithVeldeVan() : Observable<VeldeVan.bike_state> {
        return requestVeldeVan(
            lockState = VeldeVan.lock_state.lock_state_locked
        )
    }

    /**
     * Sends one combined state request on subscription, with unset fields sent as unchanged, then
     * checks the reply. An error code, a lock state other than the requested one, or a trip state
     * other than the requested one fails the stream; otherwise the inner bike state is emitted.
     * Only the fields passed here are checked.
     */
    private fun requestVeldeVan(lockState: VeldeVan.lock_state? = null,
                                 tripState: VeldeVan.trip_state? = null,
                                 maintenanceState: VeldeVan.maintenance_state? = null,
                                 lockTimeout: Int? = null): Observable<VeldeVan.bike_state> {
        return veldeVan
            .doOnSubscribe {
                sendVeldeVan(lockState, tripState, maintenanceState, lockTimeout)
            }
            .doOnNext {}
            .doOnError { throwable ->
                ZoovLog.B2PP.w(throwable, "request bike state - doOnError")
                veldeVan = PublishSubject.create()
            }
            .map { veldeVan ->
                if (veldeVan.error != VeldeVan.bike_state_error.NO_ERROR) {
                    throw BikeError("VeldeVan error received",
                        BikeErrorCode.forError(veldeVan.error))
                }
                if (lockState != null
                    && veldeVan.veldeVan.lockState != lockState) {
                    // Example: requesting lock_state_unlocked and getting a locked state back
                    // yields IMPOSSIBLE_TO_UNLOCK; a mismatch on any other requested lock state
                    // yields IMPOSSIBLE_TO_LOCK.
                    throw BikeError("Wrong lock state received",
                        if (lockState == VeldeVan.lock_state.lock_state_unlocked) IMPOSSIBLE_TO_UNLOCK else IMPOSSIBLE_TO_LOCK)
                }
                if (tripState != null
                    && veldeVan.veldeVan.tripState != tripState) {
                    // A mismatch on trip_state_available maps to IMPOSSIBLE_TO_END_TRIP; any other
                    // requested trip state, in_pause included, maps to IMPOSSIBLE_TO_START_TRIP.
                    throw BikeError("Wrong trip state received",
                        if (tripState == VeldeVan.trip_state.trip_state_available) IMPOSSIBLE_TO_END_TRIP else IMPOSSIBLE_TO_START_TRIP)
                }

                return@map veldeVan.veldeVan
            }
            .timeout(TIMEOUT_TRIP_STATE_MS, TimeUnit.MILLISECONDS)
    }

    /**
     * Close the bike file managers and cancel the delayed channel opening
     */
    fun close() {
        rawDataManager?.close()
        bikeLogsManager?.close()
        openChanWithDelay?.cancel(CancellationException("BLE is closed"))
        // Passing null removes every pending callback and message on this handler, including a
        // queued update-channel request.
        updateChannelHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Send protobuff message to write item
     */
    private fun send(message : B2Pp.B2pp_message){
        // Every outgoing message in this class passes through here to the sender.
        b2ppSender.dispatch(message)
    }

    /**
     * Ctrl
     */

    private fun receiveCtrlMsg(message: Ctrl.ctrl_message) {
        // Sub-messages are routed by case; MSG_NOT_SET is only logged, and other cases are
        // ignored.
        when (message.msgCase) {
            Ctrl.ctrl_message.MsgCase.SYNC -> handleCtrlSyncMessage(message.sync)
            Ctrl.ctrl_message.MsgCase.INFO -> handleCtrlInfoMessage(message.info)
            Ctrl.ctrl_message.MsgCase.HANDSHAKE -> handleCtrlHandshakeMessage(message.handshake)
            Ctrl.ctrl_message.MsgCase.CHANNEL_OP -> handleCtrlChannelOpMessage(message.channelOp)
            Ctrl.ctrl_message.MsgCase.MSG_NOT_SET -> ZoovLog.B2PP.i("MSG_NOT_SET")
            Ctrl.ctrl_message.MsgCase.AUTHORIZE -> handleCtrlAuthoriseMessage(message.authorize)
            else -> { }
        }
    }


    /**
     * Sync
     */
    private fun handleCtrlSyncMessage(message: Ctrl.sync) {
        // Only a sync value equal to this fixed constant lets the chain continue with the info
        // request. Any other value is logged and stops the chain, leaving sync() to end by its
        // timeout.
        if (message.value != 1437226410) {
            ZoovLog.B2PP.e("Unable to continue sync process, wrong message received")
            return
        }
        sendInfoCtrlMessage()
    }

    /**
     * Info
     */
    private fun handleCtrlInfoMessage(message: Ctrl.info) {
        // The handshake request goes out before the firmware, OS, product and project list are
        // stored. LiveData.setValue must be called on the main thread, and this holds for every
        // direct assignment to mBikeData in this class.
        sendHandshakeCtrlMessage()
        mBikeData.value = mBikeData.value
            ?.copy(firmwareVersion = Firmware(
                message.versionMajor, message.versionMinor, message.versionBugfix),
                os = message.os, product = message.product,
                project = message.projectList)
    }

    /**
     * Handshake
     */
    private fun handleCtrlHandshakeMessage(message: Ctrl.handshake) {

        // With an IV, the key for this bike is fetched and authorization comes before the settings
        // channel; without one, the settings channel is requested straight away.
        if (message.iv != null && !message.iv.isEmpty){
            val iv = message.iv.toByteArray()

            val ivHexString = ParserUtils.byteArrayToHexString(iv)
            // The IV is passed as a hex string. If the lookup fails, the error is only logged, no
            // settings channel is requested, and sync() ends by its timeout.
            BikeRepository.getCurrentCryptBleKey(bikeId, ivHexString)
                .subscribeBy(onError = {
                        ZoovLog.B2PP.e(it, "Cannot retrieve crypt Ble Key")
                    },
                    onSuccess = {
                        auth(message.iv, it.cipher)
                    })
        }
        else {
           openSettingsChannel()
        }
    }

    /**
     * Channel Op
     */
    private fun handleCtrlChannelOpMessage(message: Ctrl.channel_op){
        ZoovLog.B2PP.i("Channel event: ${message.op} ; ${message.chan.name}")

        // The op is not checked for INFO or SETTINGS. For UPDATE and LOGS the event is forwarded
        // to the manager, and a CLOSE then drops it.
        when(message.chan){
            // An INFO channel event is answered with a request to open the INFO channel.
            Ctrl.channel.INFO -> openInfoChannel()

            Ctrl.channel.SETTINGS -> {
                if (!synced) {
                    synced = true
                    sync.onNext(true)
                    ZoovLog.B2PP.i("SYNC done")
                }
                // Runs on every SETTINGS event, not only the first, and each call restarts the 10
                // s wait.
                openChanWithDelay()
            }
            Ctrl.channel.UPDATE -> {
                otaManager?.receiveChannelOpMessage(message)
                when (message.op){
                    // The event is forwarded before the reference is dropped, so the manager sees
                    // its own close.
                    Ctrl.operation.CLOSE -> otaManager = null
                    else -> { }
                }
            }
            Ctrl.channel.LOGS -> {
                bikeLogsManager?.receiveChannelOpMessage(message)
                when (message.op){
                    Ctrl.operation.CLOSE -> bikeLogsManager = null
                    else -> { }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Auth
     */
    private fun handleCtrlAuthoriseMessage(authorize: Ctrl.authorize) {
        // On SUCCESS, the receiver starts using the returned key hash and the settings channel is
        // requested; any other result stops the chain.
        if (authorize.error == Ctrl.authorize_error.SUCCESS) {
            b2ppReceiver.setEncryption(authorize.keyHash.toByteArray())
            openSettingsChannel()
        } else {
            ZoovLog.B2PP.e("Unable to continue sync process, wrong message received")
        }
    }

    /**
     * Converts the hex cipher to bytes and sends it with the IV as the authorize request, then
     * gives the sender its own copy of those bytes as its key. The authorize message reaches send
     * before the sender's key changes.
     */
    private fun auth(iv: ByteString, cipher : String) {
        val cipherArray = ParserUtils.hexStringToByteArray(cipher)

        val cipherByteString = ByteString.copyFrom(cipherArray)

        sendAuthorizeMessage(iv, cipherByteString)
        val key = cipherArray.copyOf(cipherArray.size)
        b2ppSender.setEncryption(key)
    }


    /**
     * Open Channels
     */
    private fun openInfoChannel() {
        send(B2ppMessageBuilder.buildOpenInfoChannelCtrlMessage())
    }

    private fun openSettingsChannel() {
        send(B2ppMessageBuilder.buildOpenSettingsChannelCtrlMessage())
    }

    /**
     * Opens the logs channel only when bike logs are enabled and either requireVersion(1, 22, 2)
     * holds for the stored firmware or the product is PRODUCT_ZOOV02. The manager is created
     * before the request, so the channel events and log messages that follow find it.
     */
    private fun openBikeLogsChannel() {
        if (ZoovBLE.enableBikeLog) {
            val version = mBikeData.value?.firmwareVersion
            val product = mBikeData.value?.product
            if (version?.requireVersion(1, 22, 2) == true
                        || product == Ctrl.product.PRODUCT_ZOOV02) {
                bikeLogsManager = BikeLogsManager(bikeId)
                send(B2ppMessageBuilder.buildOpenBikeLogsChannelCtrlMessage())
            }
        }
    }

    /**
     * Uses the same gating as the logs channel, with the raw data flag; if neither firmware nor
     * product is stored, both conditions fail and nothing is opened.
     */
    private fun openRawDataChannel() {
        if (ZoovBLE.enableRawDataLog) {
            val version = mBikeData.value?.firmwareVersion
            val product = mBikeData.value?.product
            if (version?.requireVersion(1, 22, 2) == true
                        || product == Ctrl.product.PRODUCT_ZOOV02) {
                rawDataManager = RawDataManager(bikeId)
                send(B2ppMessageBuilder.buildOpenRawDataChannelCtrlMessage())
            }
        }
    }

    /**
     * Cancels any earlier pending job first, so only the latest schedule runs: two SETTINGS events
     * 3 s apart open the channels 10 s after the second one. The coroutine runs on the main
     * dispatcher, which matches the LiveData reads inside it.
     */
    private fun openChanWithDelay() {
        openChanWithDelay?.cancel()
        openChanWithDelay = GlobalScope.launch(Dispatchers.Main) {
            delay(10000L)
            ZoovLog.BIKE_FILE.d("Open chan for raw_data, logs and ota")
            openRawDataChannel()
            openBikeLogsChannel()
            initOtaManager()
        }
    }

    // OTA
    private fun initOtaManager() {
        // OTA needs GATT V2, taken from the last sync call, and known firmware; otherwise only a
        // log line is written and otaManager keeps its previous value.
        if(gattVersion == GattVersion.V2) {
            if ( (mBikeData.value != null)
                && mBikeData.value?.firmwareVersion != null){
                ZoovLog.B2PP_OTA.i("Init OTA manager")
                // The manager receives this channel manager, the sender, the bike id and the
                // shared LiveData.
                otaManager = OTAManager(this, b2ppSender, bikeId, mBikeData)
            } else {
                ZoovLog.B2PP_OTA.i("Unable to init OTA manager: no bike data")
            }
        } else {
            ZoovLog.B2PP_OTA.i("Unable to init OTA manager: GATT version is not 2")
        }
    }

    /**
     * Info
     */

    private fun receiveInfoMessage(message: Info.info_message){
        when (message.msgCase){
            // Community battery info is also passed to the notification manager before it is
            // stored.
            Info.info_message.MsgCase.BATTERY_COMMUNITY -> {
                BikeNotificationManager.onReceiveBatteryCommunity(message.batteryCommunity)
                mBikeData.value = mBikeData.value?.copy(
                    batteryCommunity = message.batteryCommunity
                )
            }
            Info.info_message.MsgCase.BATTERY_USER -> {
                mBikeData.value = mBikeData.value?.copy(
                    batteryUser = message.batteryUser
                )
            }
            Info.info_message.MsgCase.ASSIST_CUTOFF_SOC -> {
                mBikeData.value = mBikeData.value?.copy(
                    assistCutoffSoc = message.assistCutoffSoc.assistCutoffSoc
                )
            }
            Info.info_message.MsgCase.LOCATION -> {
                handleLocationInfoMessage(message.location)
            }
            Info.info_message.MsgCase.AUTODIAGNOSTIC ->{
                // Autodiagnostic entries accumulate: an existing list [a] plus a new entry b
                // becomes [a, b], and with no list yet a new one holds only b. plus builds a new
                // list rather than changing the old one.
                mBikeData.value = mBikeData.value?.copy(
                    autodiagnostic = mBikeData.value?.autodiagnostic?.plus(message.autodiagnostic)
                        ?: arrayListOf(message.autodiagnostic))
            }

            Info.info_message.MsgCase.SPEED -> {
                mBikeData.value = mBikeData.value?.copy(
                    speed = message.speed.speed
                )
            }
            Info.info_message.MsgCase.MSG_NOT_SET, null -> {
                ZoovLog.B2PP.w("B2PP INFO message received - Uncovered case: ${message.msgCase}")
            }
        }

        message.batteryCommunity.status
    }

    private fun handleLocationInfoMessage(message: Info.location) {
        // The stack value is stored even when it is unknown. The subject then gets true, false or
        // a terminating error, and the error makes bikeIsStacked swap in a new subject for the
        // next call.
        if (message.hasStack()) {
            mBikeData.value = mBikeData.value?.copy(stack = message.stack.inStack)
            when (message.stack.inStack) {
                Info.in_stack.UNKNOWN_IN_STACK -> {
                    bikeIsStacked.onError(BikeError(
                        errorMessage = "Stack information is unknown",
                        errorCode = UNKNOWN_IN_STACK))
                }
                Info.in_stack.IN_STACK -> {
                    bikeIsStacked.onNext(true)
                }
                Info.in_stack.NOT_IN_STACK -> {
                    bikeIsStacked.onNext(false)
                }
                Info.in_stack.UNRECOGNIZED -> {
                    bikeIsStacked.onError(BikeError(
                        errorMessage = "Stack information unrecognized",
                        errorCode = UNRECOGNIZED_IN_STACK))
                }
                else -> {
                }
            }

        }
    }

    /**
     * Raw Data
     */

    private fun receiveRawDataMessage(message: RawData.raw_data_message) {
        // Raw data handling moves off the calling thread onto the IO dispatcher. The manager is
        // read when the coroutine runs, so without a manager the message is dropped.
        GlobalScope.launch(Dispatchers.IO) {
            rawDataManager?.receiveRawMessage(message)
        }
    }

    private fun receiveLogsMessage(message: Logs.logs_message) {
        // Log and update messages are dropped while their manager is null, for example before the
        // delayed channel setup or after a CLOSE.
        bikeLogsManager?.receiveLogMessage(message)
    }

    private fun receiveUpdateMessage(message: Update.update_message) {
        otaManager?.receiveUpdateMessage(message)
    }

    /**
     * Param
     */

    private fun receiveParamMsg(message: Parameter.param_message) {
        // Only trip, lock and combined-state replies are handled; any other parameter case is
        // ignored.
        when (message.msgCase) {
            Parameter.param_message.MsgCase.TRIP -> {
                handleTripParamMessage(message.trip)
            }
            Parameter.param_message.MsgCase.LOCKED -> {
                handleLockedParamMessage(message.locked)
            }
            Parameter.param_message.MsgCase.STATE_OPERATION -> {
                handleParamState(message.stateOperation)
            }
            else -> { }
        }
    }

    private fun handleTripParamMessage(message: Parameter.trip){
        // Any error other than TRIP_NO_ERROR is sent to the subject as a BikeError and the method
        // returns, which terminates the subject; only a reply without error emits its trip state.
        if (message.error != null){
            when (message.error){
                Parameter.trip_error.TRIP_NO_ERROR -> {}
                Parameter.trip_error.TRIP_ALREADY_IN_THIS_STATE -> {
                    bikeTripState.onError(BikeError(
                        errorMessage = "Trip already in this state",
                        errorCode = TRIP_ALREADY_IN_THIS_STATE
                    ))
                    return
                }
                Parameter.trip_error.TRIP_IMPOSSIBLE_TO_START_TRIP -> {
                    bikeTripState.onError(BikeError(
                        errorMessage = "Impossible to start trip",
                        errorCode = IMPOSSIBLE_TO_START_TRIP
                    ))
                    return
                }
                Parameter.trip_error.TRIP_MODE_FAIL_SAFE -> {
                    bikeTripState.onError(BikeError(
                        errorMessage = "Bike in fail safe mode refuses to start trip",
                        errorCode = TRIP_MODE_FAIL_SAFE
                    ))
                    return
                }
                Parameter.trip_error.UNRECOGNIZED -> {
                    bikeTripState.onError(BikeError(
                        errorMessage = "Unrecognized",
                        errorCode = UNRECOGNIZED
                    ))
                    return
                }
                else -> {
                    // Unlisted errors carry the enum name as the message and UNKNOWN as the code.
                    bikeTripState.onError(BikeError(
                        errorMessage = message.error.name,
                        errorCode = UNKNOWN
                    ))
                    return
                }
            }
        }
        bikeTripState.onNext(message.tripState)
    }

    private fun handleLockedParamMessage(message: Parameter.locked){
        if (message.error != null){
            when (message.error){
                Parameter.locked_error.LOCKED_NO_ERROR -> {}
                Parameter.locked_error.LOCKED_IMPOSSIBLE_TO_LOCK -> {
                    bikeLockStatus.onError(BikeError(
                        errorMessage = "Impossible to lock",
                        errorCode = IMPOSSIBLE_TO_LOCK
                    ))
                    return
                }
                Parameter.locked_error.LOCKED_IMPOSSIBLE_TO_UNLOCK -> {
                    bikeLockStatus.onError(BikeError(
                        errorMessage = "Impossible to unlock",
                        errorCode = IMPOSSIBLE_TO_UNLOCK
                    ))
                    return
                }
                Parameter.locked_error.LOCKED_BIKE_TO_FAST_TO_LOCK -> {
                    bikeLockStatus.onError(BikeError(
                        errorMessage = "Bike too fast to lock",
                        errorCode = BIKE_TOO_FAST_TO_LOCK
                    ))
                    return
                }
                Parameter.locked_error.LOCKED_BIKE_NO_BATT_TO_UNLOCK -> {
                    bikeLockStatus.onError(BikeError(
                        errorMessage = "No battery to unlock",
                        errorCode = NO_BATTERY_TO_UNLOCK
                    ))
                    return
                }
                else -> {
                    // Unlisted lock errors use the enum name in the message and
                    // IMPOSSIBLE_TO_UNLOCK as the code.
                    bikeLockStatus.onError(BikeError(
                        errorMessage = "Unknown error: ${message.error.name}",
                        errorCode = BikeErrorCode.IMPOSSIBLE_TO_UNLOCK
                    ))
                    return
                }
            }
        }
        // Only a reply without error updates the stored lock status, and it does so before the
        // status is emitted.
        mBikeData.value = mBikeData.value?.copy(
            lockStatus = message.lockedStatus
        )

        bikeLockStatus.onNext(message.lockedStatus)
    }

    private fun handleParamState(message: Parameter.state_operation) {
        // Error codes become BikeErrors on the combined-state subject and terminate it until
        // requestVeldeVan swaps in a new one.
        val error = message.veldeVanExtended.error
        if (error != null) {
            when (error) {
                VeldeVan.bike_state_error.NO_ERROR -> { }
                VeldeVan.bike_state_error.ERROR_MODE_FAIL_SAFE -> {
                    veldeVan.onError(BikeError(
                        errorMessage = "Trip already in this state",
                        errorCode = BikeErrorCode.TRIP_MODE_FAIL_SAFE
                    ))
                    return
                }
                VeldeVan.bike_state_error.ERROR_TO_FAST_TO_LOCK -> {
                    veldeVan.onError(BikeError(
                        errorMessage = "Trip already in this state",
                        errorCode = BIKE_TOO_FAST_TO_LOCK
                    ))
                    return
                }
                VeldeVan.bike_state_error.ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP -> {
                    veldeVan.onError(BikeError(
                        errorMessage = "No timeout outside of trip",
                        errorCode = IMPOSSIBLE_TO_UNLOCK
                    ))
                    return
                }
                VeldeVan.bike_state_error.UNRECOGNIZED -> {
                    veldeVan.onError(BikeError(
                        errorMessage = "Unrecognized",
                        errorCode = UNRECOGNIZED
                    ))
                    return
                }
                else -> {
                    // Any other error returns without emitting anything, so a waiting
                    // requestVeldeVan subscriber ends only through its 7000 ms timeout.
                    return
                }
            }
        }

        // Only an error-free reply updates bikeData and reaches requestVeldeVan subscribers.
        mBikeData.value = mBikeData.value?.copy(
            veldeVan = message.veldeVanExtended.veldeVan
        )

        veldeVan.onNext(message.veldeVanExtended)
    }

    /**
     * Send
     */

    private fun sendSyncCtrlMessage(){
        send(B2ppMessageBuilder.buildSyncCtrlMessage())
    }

    private fun sendHandshakeCtrlMessage(){
        send(B2ppMessageBuilder.buildHandshakeCtrlMessage())
    }

    private fun sendInfoCtrlMessage(){
        send(B2ppMessageBuilder.buildInfoCtrlMessage())
    }

    private fun sendAuthorizeMessage(iv: ByteString, key: ByteString) {
        send(B2ppMessageBuilder.buildAuthorizeCtrlMessage(key, iv))
    }

    private fun sendBatteryInfoRequestMessage(){
        send(B2ppMessageBuilder.buildGetBatteryInfoParamMessage())
    }

    private fun sendStackInfoRequestMessage(){
        // bikeIsStacked waits for the answer to this request through handleLocationInfoMessage.
        send(B2ppMessageBuilder.buildGetStackedInfoParamMessage())
    }

    private fun sendStartTripMessage() {
        send(B2ppMessageBuilder.buildStartTripParamMessage())
    }

    private fun sendEndTripMessage(){
        send(B2ppMessageBuilder.buildEndTripParamMessage())
    }

    private fun sendUnlockMessage(lockTimeout: Int){
        // The timeout is 0 when this is sent from the start-trip flow, and the caller's value when
        // it comes from unlockBike.
        send(B2ppMessageBuilder.buildUnlockParamMessage(lockTimeout))
    }

    private fun sendLockMessage(){
        send(B2ppMessageBuilder.buildLockParamMessage())
    }

    /**
     * Null arguments become the protocol's unchanged values for lock, trip and maintenance state;
     * lockTimeout is passed as is, null included.
     */
    private fun sendVeldeVan(lockState: VeldeVan.lock_state? = null,
                                       tripState: VeldeVan.trip_state? = null,
                                       maintenanceState: VeldeVan.maintenance_state? = null,
                                       lockTimeout: Int? = null){
        send(B2ppMessageBuilder.buildVeldeVanParamMessage(
            lockState = lockState ?: VeldeVan.lock_state.lock_state_unchanged,
            tripState = tripState ?: VeldeVan.trip_state.trip_state_unchanged,
            maintenanceState = maintenanceState ?: VeldeVan.maintenance_state.maintenance_state_unchanged,
            lockTimeout = lockTimeout
        ))
    }

    /**
     * Receive unset message (ignored)
     */
    private fun receiveUnSetMessage(message : B2Pp.B2pp_message) {
    }
}
