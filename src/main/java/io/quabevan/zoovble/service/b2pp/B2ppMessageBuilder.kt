/*
 * Builds the outgoing protocol messages for the bike. Each function wraps one request in a fresh
 * B2pp_message envelope and fills exactly one sub-message. That sub-message is a control message
 * (authorize, handshake, info, sync, channel open or close), a parameter message (lock, unlock,
 * trip, bike state, info request) or an update message (firmware offer, chunk, end of file,
 * acknowledgement frequency). The object keeps no state and enforces no call order, so every call
 * returns a new built message.
 */
package io.quabevan.zoovble.service.b2pp

import device.B2Pp
import b2pp.ctrl.Ctrl
import b2pp.parameter.Parameter
import b2pp.update.Update

import veldevan.VeldeVan

import com.google.protobuf.ByteString

object B2ppMessageBuilder {
    /**
     * Puts the given key hash and IV into an authorize control message as they are, with no length
     * check here.
     */
    fun buildAuthorizeCtrlMessage(key: ByteString, iv: ByteString): B2Pp.B2pp_message =
            B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setAuthorize(Ctrl.authorize.newBuilder().setKeyHash(key).setIv(iv))).build()

    /**
     * Sets the full bike state in one parameter message: the three states go into a bike_state
     * nested in bike_state_extended, which is wrapped in a SET state operation.
     */
    fun buildVeldeVanParamMessage(lockState: VeldeVan.lock_state,
                                   tripState: VeldeVan.trip_state,
                                   maintenanceState: VeldeVan.maintenance_state,
                                   lockTimeout: Int? = null): B2Pp.B2pp_message {
        val builder = B2Pp.B2pp_message.newBuilder()
        val paramBuilder = Parameter.param_message.newBuilder()
        val stateOperationBuilder = Parameter.state_operation.newBuilder().setOp(Parameter.operation.SET)
        val extendedBuilder = VeldeVan.bike_state_extended.newBuilder().setVeldeVan(VeldeVan.bike_state.newBuilder().setLockState(lockState).setTripState(tripState).setMaintenanceState(maintenanceState))
        // The lock timeout is optional: with null the setter is skipped and the field keeps the
        // builder's default, while passing 30 writes 30.
        lockTimeout?.let { extendedBuilder.setLockTimeout(it) }
        // This must come after the optional timeout, because setting a nested builder builds it at
        // that moment, so a timeout set later would not reach the message.
        stateOperationBuilder.setVeldeVanExtended(extendedBuilder)
        paramBuilder.setStateOperation(stateOperationBuilder)
        return builder.setParamMsg(paramBuilder).build()
    }

    /**
     * Wraps one block of firmware bytes as an update chunk; the size of value is not checked here.
     */
    fun buildChunkMessage(value: ByteString): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setUpdateMsg(Update.update_message.newBuilder().setChunk(Update.chunk.newBuilder().setData(value))).build()

    /**
     * Closes the given channel with CLOSE and UNKNOWN_PRIO, the same priority used by every
     * open-channel message in this object.
     */
    fun buildCloseChannelCtrlMessage(channel: Ctrl.channel): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setChannelOp(Ctrl.channel_op.newBuilder().setChan(channel).setOp(Ctrl.operation.CLOSE).setPrio(Ctrl.priority.UNKNOWN_PRIO))).build()

    /**
     * Marks the end of an update transfer, with error code 0 in the eof field.
     */
    fun buildEOFMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setUpdateMsg(Update.update_message.newBuilder().setEof(Update.eof.newBuilder().setErrCode(0))).build()

    /**
     * Sets the trip state to NOT_IN_TRIP with TRIP_NO_ERROR; unlike the start-trip message, it
     * sets no user id.
     */
    fun buildEndTripParamMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setParamMsg(Parameter.param_message.newBuilder().setTrip(Parameter.trip.newBuilder().setOp(Parameter.operation.SET).setTripState(Parameter.trip_state.NOT_IN_TRIP).setError(Parameter.trip_error.TRIP_NO_ERROR))).build()

    /**
     * Offers a firmware image by copying the values into fw_available as given: for example, 1, 4,
     * 0 becomes version major 1, minor 4, bugfix 0, and fileSize goes into size.
     */
    fun buildFWAvailableMessage(major: Int, minor: Int, bugfix: Int,
                                crc: Int,
                                fileSize: Int,
                                ackFrequency: Int): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setUpdateMsg(Update.update_message.newBuilder().setFwAvailable(Update.fw_available.newBuilder().setVersion(Update.version.newBuilder().setMajor(major).setMinor(minor).setBugfix(bugfix)).setCrc(crc).setSize(fileSize).setAckFrequency(ackFrequency))).build()

    /**
     * Requests the BATTERY info message through request_info.
     */
    fun buildGetBatteryInfoParamMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setParamMsg(Parameter.param_message.newBuilder().setRequestInfo(Parameter.request_info.newBuilder().setMsg(Parameter.e_info_message.BATTERY))).build()

    /**
     * Requests the LOCATION info message through request_info.
     */
    fun buildGetStackedInfoParamMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setParamMsg(Parameter.param_message.newBuilder().setRequestInfo(Parameter.request_info.newBuilder().setMsg(Parameter.e_info_message.LOCATION))).build()

    /**
     * Handshake whose mtuMax is fixed at 23 on every call.
     */
    fun buildHandshakeCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setHandshake(Ctrl.handshake.newBuilder().setMtuMax(23))).build()

    /**
     * Sends os value 2 and version fields 0, 2, 2; no argument changes them.
     */
    fun buildInfoCtrlMessage(): B2Pp.B2pp_message =
            B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setInfo(
                    Ctrl.info.newBuilder().setOsValue(2).setVersionMajor(0).setVersionMinor(2).setVersionBugfix(2)))
                    .build()

    /**
     * Sets the lock status to LOCKED with SET; unlike unlock, it sends no timeout.
     */
    fun buildLockParamMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setParamMsg(Parameter.param_message.newBuilder().setLocked(Parameter.locked.newBuilder().setOp(Parameter.operation.SET).setLockedStatus(Parameter.locked_status.LOCKED))).build()

    /**
     * The five open-channel functions from here on differ only in the channel: LOGS here, then
     * INFO, RAW_DATA, SETTINGS and UPDATE. All of them use OPEN and UNKNOWN_PRIO.
     */
    fun buildOpenBikeLogsChannelCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setChannelOp(Ctrl.channel_op.newBuilder().setChan(Ctrl.channel.LOGS).setOp(Ctrl.operation.OPEN).setPrio(Ctrl.priority.UNKNOWN_PRIO))).build()

    fun buildOpenInfoChannelCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setChannelOp(Ctrl.channel_op.newBuilder().setChan(Ctrl.channel.INFO).setOp(Ctrl.operation.OPEN).setPrio(Ctrl.priority.UNKNOWN_PRIO))).build()

    fun buildOpenRawDataChannelCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setChannelOp(Ctrl.channel_op.newBuilder().setChan(Ctrl.channel.RAW_DATA).setOp(Ctrl.operation.OPEN).setPrio(Ctrl.priority.UNKNOWN_PRIO))).build()

    fun buildOpenSettingsChannelCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setChannelOp(Ctrl.channel_op.newBuilder().setChan(Ctrl.channel.SETTINGS).setOp(Ctrl.operation.OPEN).setPrio(Ctrl.priority.UNKNOWN_PRIO))).build()

    fun buildOpenUpdateChannelCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setChannelOp(Ctrl.channel_op.newBuilder().setChan(Ctrl.channel.UPDATE).setOp(Ctrl.operation.OPEN).setPrio(Ctrl.priority.UNKNOWN_PRIO))).build()

    /**
     * Sends the caller's desired acknowledgement frequency in a get_max_ack_frequency update
     * message.
     */
    fun buildOtaGetAckNumber(desiredAckFrequency: Int): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder().setUpdateMsg(Update.update_message.newBuilder().setMaxAckFrequency(Update.get_max_ack_frequency.newBuilder().setAckFrequency(desiredAckFrequency))).build()

    /**
     * Sets the trip state to IN_TRIP with TRIP_NO_ERROR and a user id of 0.
     */
    fun buildStartTripParamMessage(): B2Pp.B2pp_message =
            B2Pp.B2pp_message.newBuilder().setParamMsg(Parameter.param_message.newBuilder().setTrip(Parameter.trip.newBuilder()
                    .setOp(Parameter.operation.SET)
                    .setTripState(Parameter.trip_state.IN_TRIP)
                    .setError(Parameter.trip_error.TRIP_NO_ERROR)
                    .setUserId(0)))
                    .build()

    /**
     * Sync control message whose value is fixed and is the same on every call.
     */
    fun buildSyncCtrlMessage(): B2Pp.B2pp_message =
            B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setSync(Ctrl.sync.newBuilder().setValue(1437226410))).build()

    /**
     * Sets UNLOCKED and copies lockTimeout into the timeout field without a range check, so 0 or
     * negative values go through as given.
     */
    fun buildUnlockParamMessage(lockTimeout: Int): B2Pp.B2pp_message =
            B2Pp.B2pp_message.newBuilder().setParamMsg(Parameter.param_message.newBuilder().setLocked(Parameter.locked.newBuilder().setOp(Parameter.operation.SET).setLockedStatus(Parameter.locked_status.UNLOCKED).setTimeout(lockTimeout)))
                    .build()
}
