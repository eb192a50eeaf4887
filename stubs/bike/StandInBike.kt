// Stands in for the firmware of a shared bike, the device side of the B2PP protocol that
// io.quabevan.zoovble speaks over Bluetooth LE: it answers the handshake (sync, info, handshake with
// an optional iv, authorize), opens channels, answers the stack query, the lock/trip/state requests
// (state machine and separated messages), pushes live info (battery, speed), sends its log files and
// raw data, and takes a firmware update on the UPDATE channel. It keeps its lock, trip, stack and
// battery state. The radio side (advertising, GATT, framing, encryption) is BikeRadio.kt beside it.
// A plain stand-in for tests: every answer is computed from the request and the bike's state.
package stubs.bike

import android.os.Handler
import android.os.Looper
import b2pp.ctrl.Ctrl
import b2pp.info.Info
import b2pp.logs.Logs
import b2pp.parameter.Parameter
import b2pp.raw_data.RawData
import b2pp.update.Update
import com.google.protobuf.ByteString
import device.B2Pp
import java.security.SecureRandom
import java.util.zip.CRC32
import veldevan.VeldeVan

class StandInBike(
    val serial: Int,
    /** Secret the bike is provisioned with (the backend's StubServer.bleSecret); needed for an encrypted link. */
    private val secret: ByteArray? = null
) {
    companion object {
        /** Value of ctrl.sync both sides must give. */
        const val SYNC_VALUE = 1437226410
        /** The bike refuses to lock above this speed (0.1 km/h). */
        const val MAX_LOCK_SPEED = 30
        /** Largest ack window the bike accepts during an update. */
        const val MAX_ACK_FREQUENCY = 8
    }

    // ---------------------------------------------------------------- identity and settings

    var firmware = intArrayOf(1, 22, 2)
    /** The handshake carries an iv and the link only opens once the app proves it holds the key. */
    var requireEncryption = false
    /** In fail-safe mode the bike refuses every state change. */
    var failSafe = false
    /** Set to answer nothing to lock, trip and state requests (a bike that hangs). */
    var mute = false

    // ---------------------------------------------------------------- state

    var lockState = VeldeVan.lock_state.lock_state_locked
        private set
    var tripState = VeldeVan.trip_state.trip_state_available
        private set
    var maintenanceState = VeldeVan.maintenance_state.maintenance_state_in_order
        private set
    var inStack = Info.in_stack.IN_STACK
    /** Speed in 0.1 km/h; sent live while the INFO channel is open. */
    var speed = 0
        set(value) { field = value; push(info { it.setSpeed(Info.speed.newBuilder().setSpeed(value)) }) }
    var communitySoc = 80
        set(value) { field = value; push(info { it.setBatteryCommunity(battery(value)) }) }
    var userSoc = 95
    var assistCutoffSoc = 20

    /** Log files waiting to be sent when the app opens the LOGS channel: the time each was made on the bike (Unix seconds) and its bytes. */
    val pendingLogs = mutableListOf<Pair<Int, ByteArray>>()
    /** Raw data samples waiting to be streamed on the RAW_DATA channel. */
    val pendingRawData = mutableListOf<ByteArray>()
    /** Firmware images accepted by an update, in order. */
    val installedImages = mutableListOf<ByteArray>()

    /** Every message the app sent, decoded, for a test to read. */
    val received = mutableListOf<B2Pp.B2pp_message>()

    // ---------------------------------------------------------------- one link

    private val random = SecureRandom()
    private val main = Handler(Looper.getMainLooper())
    private var link: BikeRadio.Link? = null
    private var iv: ByteArray? = null
    private var authorized = false
    private val openChannels = mutableSetOf<Ctrl.channel>()
    private var relock: Runnable? = null

    private var otaImage = java.io.ByteArrayOutputStream()
    private var otaOffer: Update.fw_available? = null
    private var otaChunksSinceAck = 0

    internal fun linked(newLink: BikeRadio.Link?) {
        link = newLink
        iv = null
        authorized = false
        openChannels.clear()
        otaOffer = null
    }

    private fun send(message: B2Pp.B2pp_message.Builder) {
        link?.send(message.build())
    }

    private fun push(message: B2Pp.B2pp_message.Builder) {
        if (Ctrl.channel.INFO in openChannels) send(message)
    }

    internal fun onMessage(message: B2Pp.B2pp_message) {
        received += message
        when (message.channelMsgCase) {
            B2Pp.B2pp_message.ChannelMsgCase.CTRL_MSG -> onCtrl(message.ctrlMsg)
            B2Pp.B2pp_message.ChannelMsgCase.PARAM_MSG -> if (open()) onParam(message.paramMsg)
            B2Pp.B2pp_message.ChannelMsgCase.UPDATE_MSG -> if (Ctrl.channel.UPDATE in openChannels) onUpdate(message.updateMsg)
            else -> {}
        }
    }

    /** Settings are reachable once the SETTINGS channel is open. */
    private fun open() = Ctrl.channel.SETTINGS in openChannels

    // ---------------------------------------------------------------- ctrl

    private fun onCtrl(ctrl: Ctrl.ctrl_message) {
        when (ctrl.msgCase) {
            Ctrl.ctrl_message.MsgCase.SYNC -> send(ctrlMsg { it.setSync(Ctrl.sync.newBuilder().setValue(SYNC_VALUE)) })
            Ctrl.ctrl_message.MsgCase.INFO -> send(ctrlMsg {
                it.setInfo(Ctrl.info.newBuilder().setSerialNumber(serial).setOs(Ctrl.os.LINUX)
                    .setVersionMajor(firmware[0]).setVersionMinor(firmware[1]).setVersionBugfix(firmware[2])
                    .setProduct(Ctrl.product.PRODUCT_ZOOV02)
                    .addProject(Ctrl.project.newBuilder().setType(Ctrl.project_type.PROJECT_MAIN02)
                        .setBuildMajor(firmware[0]).setBuildMinor(firmware[1]).setBuildBugfix(firmware[2])
                        .addBoards(Ctrl.board.newBuilder().setType(Ctrl.board_type.CPU).setSerialId(serial).setHwRevId(2))))
            })
            Ctrl.ctrl_message.MsgCase.HANDSHAKE -> {
                val handshake = Ctrl.handshake.newBuilder().setMtuMax(minOf(ctrl.handshake.mtuMax, 23))
                if (requireEncryption) {
                    iv = ByteArray(16).also { random.nextBytes(it) }
                    handshake.setIv(ByteString.copyFrom(iv))
                }
                send(ctrlMsg { it.setHandshake(handshake) })
            }
            Ctrl.ctrl_message.MsgCase.AUTHORIZE -> authorize(ctrl.authorize)
            Ctrl.ctrl_message.MsgCase.CHANNEL_OP -> channelOp(ctrl.channelOp)
            else -> {}
        }
    }

    private fun authorize(request: Ctrl.authorize) {
        val iv = iv
        val expected = if (iv != null && secret != null) hmacSha256(secret, iv).copyOf(16) else null
        if (expected == null || request.iv.toByteArray().contentEquals(iv).not() ||
            !request.keyHash.toByteArray().contentEquals(expected)) {
            send(ctrlMsg { it.setAuthorize(Ctrl.authorize.newBuilder().setError(Ctrl.authorize_error.WRONG_HASH)) })
            return
        }
        // The bike's own key for what it sends from now on, told in the (last plain) reply
        val bikeKey = hmacSha256(secret!!, iv!! + "bike".toByteArray()).copyOf(16)
        send(ctrlMsg { it.setAuthorize(Ctrl.authorize.newBuilder().setError(Ctrl.authorize_error.SUCCESS).setKeyHash(ByteString.copyFrom(bikeKey))) })
        link?.encrypt(incomingKey = expected, outgoingKey = bikeKey)
        authorized = true
    }

    private fun channelOp(op: Ctrl.channel_op) {
        val chan = op.chan
        if (requireEncryption && !authorized) return
        if (op.op == Ctrl.operation.CLOSE) {
            openChannels -= chan
            send(channelOpMsg(chan, Ctrl.operation.CLOSE))
            return
        }
        val firstOpen = openChannels.add(chan)
        // The bike asks for INFO itself; the app's OPEN INFO is the answer to that request
        if (chan != Ctrl.channel.INFO) send(channelOpMsg(chan, Ctrl.operation.OPEN))
        when (chan) {
            Ctrl.channel.SETTINGS -> if (firstOpen) send(channelOpMsg(Ctrl.channel.INFO, Ctrl.operation.OPEN))
            Ctrl.channel.INFO -> if (firstOpen) {
                push(info { it.setAssistCutoffSoc(Info.assist_cutoff_soc.newBuilder().setAssistCutoffSoc(assistCutoffSoc)) })
                push(info { it.setBatteryCommunity(battery(communitySoc)) })
                push(info { it.setBatteryUser(battery(userSoc)) })
                push(info { it.setSpeed(Info.speed.newBuilder().setSpeed(speed)) })
            }
            Ctrl.channel.LOGS -> sendLogs()
            Ctrl.channel.RAW_DATA -> sendRawData()
            else -> {}
        }
    }

    private fun sendLogs() {
        while (pendingLogs.isNotEmpty()) {
            val (madeAt, file) = pendingLogs.removeAt(0)
            send(logsMsg { it.setNewFile(Logs.new_file.newBuilder().setSize(file.size).setTimestamp(madeAt)
                .setFirmwareMajor(firmware[0]).setFirmwareMinor(firmware[1]).setFirmwareBugfix(firmware[2])
                .setProjectType(Logs.project_type.MAIN02).setBoardId(1)) })
            file.toList().chunked(64).forEach { part ->
                val bytes = part.toByteArray()
                send(logsMsg { it.setData(Logs.data_table.newBuilder().setData(ByteString.copyFrom(bytes)).setDataLen(bytes.size)) })
            }
            send(logsMsg { it.setEof(Logs.end_of_file.newBuilder().setEof(true)) })
        }
    }

    private fun sendRawData() {
        while (pendingRawData.isNotEmpty()) {
            val sample = pendingRawData.removeAt(0)
            send(B2Pp.B2pp_message.newBuilder().setRawDataMsg(RawData.raw_data_message.newBuilder().setData(ByteString.copyFrom(sample))))
        }
    }

    // ---------------------------------------------------------------- param

    private fun onParam(param: Parameter.param_message) {
        when (param.msgCase) {
            Parameter.param_message.MsgCase.REQUEST_INFO -> when (param.requestInfo.msg) {
                Parameter.e_info_message.LOCATION -> send(info { it.setLocation(Info.location.newBuilder().setStack(Info.stack.newBuilder().setInStack(inStack))) })
                else -> {}
            }
            Parameter.param_message.MsgCase.STATE_OPERATION -> if (!mute) stateOperation(param.stateOperation)
            Parameter.param_message.MsgCase.LOCKED -> if (!mute) locked(param.locked)
            Parameter.param_message.MsgCase.TRIP -> if (!mute) trip(param.trip)
            else -> {}
        }
    }

    private fun stateOperation(request: Parameter.state_operation) {
        val wanted = request.veldeVanExtended.veldeVan
        val error = when {
            failSafe -> VeldeVan.bike_state_error.ERROR_MODE_FAIL_SAFE
            wanted.lockState == VeldeVan.lock_state.lock_state_locked && lockState != wanted.lockState && speed > MAX_LOCK_SPEED ->
                VeldeVan.bike_state_error.ERROR_TO_FAST_TO_LOCK
            else -> VeldeVan.bike_state_error.NO_ERROR
        }
        if (error == VeldeVan.bike_state_error.NO_ERROR) {
            if (wanted.tripState != VeldeVan.trip_state.trip_state_unchanged) tripState = wanted.tripState
            if (wanted.maintenanceState != VeldeVan.maintenance_state.maintenance_state_unchanged) maintenanceState = wanted.maintenanceState
            if (wanted.lockState != VeldeVan.lock_state.lock_state_unchanged) setLock(wanted.lockState, request.veldeVanExtended.lockTimeout)
        }
        send(paramMsg { it.setStateOperation(Parameter.state_operation.newBuilder().setOp(request.op).setVeldeVanExtended(
            VeldeVan.bike_state_extended.newBuilder().setVeldeVan(currentState()).setError(error))) })
    }

    private fun locked(request: Parameter.locked) {
        val error = when {
            request.lockedStatus == Parameter.locked_status.LOCKED && lockState != VeldeVan.lock_state.lock_state_locked && speed > MAX_LOCK_SPEED ->
                Parameter.locked_error.LOCKED_BIKE_TO_FAST_TO_LOCK
            request.lockedStatus == Parameter.locked_status.UNLOCKED && communitySoc == 0 -> Parameter.locked_error.LOCKED_BIKE_NO_BATT_TO_UNLOCK
            failSafe -> Parameter.locked_error.LOCKED_IMPOSSIBLE_TO_UNLOCK
            else -> Parameter.locked_error.LOCKED_NO_ERROR
        }
        if (error == Parameter.locked_error.LOCKED_NO_ERROR) {
            setLock(if (request.lockedStatus == Parameter.locked_status.LOCKED) VeldeVan.lock_state.lock_state_locked
                    else VeldeVan.lock_state.lock_state_unlocked, request.timeout)
        }
        val status = if (lockState == VeldeVan.lock_state.lock_state_locked) Parameter.locked_status.LOCKED else Parameter.locked_status.UNLOCKED
        send(paramMsg { it.setLocked(Parameter.locked.newBuilder().setOp(request.op).setLockedStatus(status).setError(error)) })
    }

    private fun trip(request: Parameter.trip) {
        val inTrip = tripState == VeldeVan.trip_state.trip_state_in_trip || tripState == VeldeVan.trip_state.trip_state_in_pause
        val wantTrip = request.tripState == Parameter.trip_state.IN_TRIP
        val error = when {
            failSafe -> Parameter.trip_error.TRIP_MODE_FAIL_SAFE
            inTrip == wantTrip -> Parameter.trip_error.TRIP_ALREADY_IN_THIS_STATE
            !wantTrip && lockState != VeldeVan.lock_state.lock_state_locked -> Parameter.trip_error.TRIP_BIKE_NOT_LOCKED
            else -> Parameter.trip_error.TRIP_NO_ERROR
        }
        if (error == Parameter.trip_error.TRIP_NO_ERROR) {
            tripState = if (wantTrip) VeldeVan.trip_state.trip_state_in_trip else VeldeVan.trip_state.trip_state_available
        }
        val state = if (tripState == VeldeVan.trip_state.trip_state_in_trip || tripState == VeldeVan.trip_state.trip_state_in_pause)
            Parameter.trip_state.IN_TRIP else Parameter.trip_state.NOT_IN_TRIP
        send(paramMsg { it.setTrip(Parameter.trip.newBuilder().setOp(request.op).setTripState(state).setError(error)) })
    }

    /** An unlock with a timeout locks the bike again by itself after that many seconds. */
    private fun setLock(state: VeldeVan.lock_state, timeoutSeconds: Int) {
        relock?.let { main.removeCallbacks(it) }
        relock = null
        lockState = state
        if (state == VeldeVan.lock_state.lock_state_unlocked && timeoutSeconds > 0) {
            relock = Runnable { if (speed <= MAX_LOCK_SPEED) lockState = VeldeVan.lock_state.lock_state_locked }
                .also { main.postDelayed(it, timeoutSeconds * 1000L) }
        }
    }

    private fun currentState() = VeldeVan.bike_state.newBuilder()
        .setLockState(lockState).setTripState(tripState).setMaintenanceState(maintenanceState)

    // ---------------------------------------------------------------- update

    private fun onUpdate(update: Update.update_message) {
        when (update.msgCase) {
            Update.update_message.MsgCase.MAX_ACK_FREQUENCY -> send(updateMsg {
                it.setMaxAckFrequency(Update.get_max_ack_frequency.newBuilder()
                    .setAckFrequency(update.maxAckFrequency.ackFrequency.coerceIn(1, MAX_ACK_FREQUENCY)))
            })
            Update.update_message.MsgCase.FW_AVAILABLE -> {
                otaOffer = update.fwAvailable
                otaImage = java.io.ByteArrayOutputStream()
                otaChunksSinceAck = 0
                sendAck()
            }
            Update.update_message.MsgCase.CHUNK -> {
                val offer = otaOffer ?: return
                otaImage.write(update.chunk.data.toByteArray())
                otaChunksSinceAck++
                if (otaChunksSinceAck >= offer.ackFrequency.coerceAtLeast(1) || otaImage.size() >= offer.size) sendAck()
            }
            Update.update_message.MsgCase.EOF -> {
                val offer = otaOffer ?: return
                val image = otaImage.toByteArray()
                val crc = CRC32().apply { update(image) }.value.toInt()
                val accepted = image.size == offer.size && crc == offer.crc
                if (accepted) {
                    installedImages += image
                    firmware = intArrayOf(offer.version.major, offer.version.minor, offer.version.bugfix)
                }
                otaOffer = null
                send(updateMsg { it.setEof(Update.eof.newBuilder().setErrCode(if (accepted) 0 else 1)) })
            }
            else -> {}
        }
    }

    private fun sendAck() {
        otaChunksSinceAck = 0
        send(updateMsg { it.setAck(Update.ack.newBuilder().setReceivedSize(otaImage.size())) })
    }

    // ---------------------------------------------------------------- builders

    private fun battery(soc: Int) = Info.battery.newBuilder().setStatus(Info.battery_status.STARTED).setStateOfCharge(soc)
        .setStateOfChargeEstimated(soc).setStateOfChargeFromBattery(soc).setStateOfHealth(97).setSerialNumber(serial)

    private fun ctrlMsg(fill: (Ctrl.ctrl_message.Builder) -> Unit) =
        B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().also(fill))

    private fun channelOpMsg(chan: Ctrl.channel, op: Ctrl.operation) =
        ctrlMsg { it.setChannelOp(Ctrl.channel_op.newBuilder().setChan(chan).setOp(op).setPrio(Ctrl.priority.UNKNOWN_PRIO).setError(Ctrl.op_error.OP_NO_ERROR)) }

    private fun paramMsg(fill: (Parameter.param_message.Builder) -> Unit) =
        B2Pp.B2pp_message.newBuilder().setParamMsg(Parameter.param_message.newBuilder().also(fill))

    private fun info(fill: (Info.info_message.Builder) -> Unit) =
        B2Pp.B2pp_message.newBuilder().setInfoMsg(Info.info_message.newBuilder().also(fill))

    private fun logsMsg(fill: (Logs.logs_message.Builder) -> Unit) =
        B2Pp.B2pp_message.newBuilder().setLogsMsg(Logs.logs_message.newBuilder().also(fill))

    private fun updateMsg(fill: (Update.update_message.Builder) -> Unit) =
        B2Pp.B2pp_message.newBuilder().setUpdateMsg(Update.update_message.newBuilder().also(fill))
}

internal fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray =
    javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
