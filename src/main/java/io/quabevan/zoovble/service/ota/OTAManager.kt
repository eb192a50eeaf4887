/*
 * Runs one firmware update as a state machine held in state. The init coroutine checks the version
 * and downloads the image on Dispatchers.IO, then returns to the main thread to ask for the
 * channel. After that, receiveChannelOpMessage and receiveUpdateMessage take the UPDATE channel's
 * frames. Each handler acts only in the state it expects and ignores the frame otherwise. fail and
 * onEof move to FINISHED, where no handler acts. firmware, image and ackFrequency are filled in
 * that order and read by the later steps.
 */
package io.quabevan.zoovble.service.ota

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import b2pp.ctrl.Ctrl
import b2pp.update.Update
import com.google.protobuf.ByteString
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.model.bike.OtaStatus
import io.quabevan.zoovble.model.firmware.BikeFirmware
import io.quabevan.zoovble.service.api.bike.BikeRepository
import io.quabevan.zoovble.service.api.raw_data.RawDataService
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder
import io.quabevan.zoovble.service.b2pp.B2ppSender
import io.quabevan.zoovble.util.log.ZoovLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Firmware update of a synced bike (GATT V2). It asks the backend which firmware the bike should
 * run; when it differs from the bike's, it downloads the image and asks for the UPDATE channel.
 * Once the bike opens it:
 * app max_ack_frequency (desired) -> bike max_ack_frequency (granted) -> app fw_available ->
 * bike ack (bytes it holds, 0 at first) -> app chunks, ack_frequency at a time, each window
 * acknowledged by the bike -> app eof -> bike eof (err_code 0 when the image is accepted).
 * Progress goes to BikeData (otaStatus, otaUploadVersion, otaUploadStartMillis).
 */
class OTAManager(
    private val channelManager: B2ppChannelManager,
    private val b2ppSender: B2ppSender,
    private val bikeId: Int,
    private val bikeData: MutableLiveData<BikeData>
) {
    companion object {
        /**
         * Offered to the bike. The window used is the smaller of this and the bike's answer, and
         * at least 1.
         */
        private const val DESIRED_ACK_FREQUENCY = 16
        /**
         * Bytes of the image per chunk message. For example, a 1000-byte image goes as seven
         * chunks of 128 bytes and one of 104.
         */
        private const val CHUNK_SIZE = 128
    }

    private enum class State { CHECKING, WAITING_CHANNEL, NEGOTIATING, WAITING_START, UPLOADING, ENDING, FINISHED }

    /**
     * Remains CHECKING until the coroutine decides, so a CLOSE received meanwhile is ignored.
     */
    private var state = State.CHECKING
    private var firmware: BikeFirmware? = null
    private var image: ByteArray = ByteArray(0)
    /**
     * Stays 1 until the bike's max_ack_frequency is handled.
     */
    private var ackFrequency = 1
    /**
     * End offset of the last chunk sent.
     */
    private var sentOffset = 0
    private var startMillis = 0L

    init {
        // Starts at construction. It runs on Main, so state and bikeData are set only on the main
        // thread, while the network calls run on IO.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val remote = withContext(Dispatchers.IO) { BikeRepository.getFirmware(bikeId) }
                val current = bikeData.value?.firmwareVersion
                // No update when the bike's version is unknown or is not older than the backend's.
                // FINISHED then ignores every later frame.
                if (current == null || !current.needsUpdateComparedTo(remote.getVersion())) {
                    ZoovLog.B2PP_OTA.i("No update needed (bike ${current?.prettyPrintVersion()}, backend ${remote.prettyPrintVersion()})")
                    state = State.FINISHED
                    return@launch
                }
                // Set before the download, so a download failure reports an Error status that
                // carries this version.
                firmware = remote
                updateBikeData(OtaStatus.Init, remote)
                ZoovLog.B2PP_OTA.i("Download firmware ${remote.prettyPrintVersion()}")
                image = withContext(Dispatchers.IO) { RawDataService.downloadFile(remote.url) }
                // The channel is asked for only once the image is in memory. Its OPEN then starts
                // negotiation.
                state = State.WAITING_CHANNEL
                channelManager.openUpdateChannel()
            } catch (e: Exception) {
                ZoovLog.B2PP_OTA.e(e, "Unable to prepare the firmware update")
                // A failure of the backend check, before a version was chosen, changes no status.
                if (firmware != null) fail("Firmware download failed")
                state = State.FINISHED
            }
        }
    }

    fun receiveChannelOpMessage(message: Ctrl.channel_op) {
        ZoovLog.B2PP_OTA.i("Update channel: ${message.op} ${message.error}")
        when (message.op) {
            Ctrl.operation.OPEN -> if (state == State.WAITING_CHANNEL) {
                state = State.NEGOTIATING
                b2ppSender.dispatch(B2ppMessageBuilder.buildOtaGetAckNumber(DESIRED_ACK_FREQUENCY))
            }
            // A CLOSE at any step after the check fails the update, including between our eof and
            // the bike's.
            Ctrl.operation.CLOSE -> if (state != State.FINISHED && state != State.CHECKING) {
                fail("Update channel closed by the bike")
            }
            else -> {}
        }
    }

    fun receiveUpdateMessage(message: Update.update_message) {
        when (message.msgCase) {
            Update.update_message.MsgCase.MAX_ACK_FREQUENCY -> onMaxAckFrequency(message.maxAckFrequency)
            Update.update_message.MsgCase.ACK -> onAck(message.ack)
            Update.update_message.MsgCase.EOF -> onEof(message.eof)
            else -> ZoovLog.B2PP_OTA.w("Unexpected update message ${message.msgCase}")
        }
    }

    private fun onMaxAckFrequency(message: Update.get_max_ack_frequency) {
        val target = firmware ?: return
        if (state != State.NEGOTIATING) return
        // Examples: if the bike grants 32, the window is 16; if it grants 0, the window is 1.
        ackFrequency = minOf(DESIRED_ACK_FREQUENCY, message.ackFrequency).coerceAtLeast(1)
        state = State.WAITING_START
        b2ppSender.dispatch(B2ppMessageBuilder.buildFWAvailableMessage(
            target.major, target.minor, target.bugfix,
            OtaManagerHelper.crc32(image).toInt(),
            image.size,
            ackFrequency
        ))
    }

    private fun onAck(message: Update.ack) {
        // The first ack after fw_available starts the upload clock, which is reused for the rate
        // and the final duration.
        if (state == State.WAITING_START) {
            state = State.UPLOADING
            startMillis = SystemClock.elapsedRealtime()
            bikeData.value = bikeData.value?.copy(otaUploadStartMillis = startMillis)
        }
        if (state != State.UPLOADING) return

        // Clamped, so a reported size outside 0..image.size can neither index past the image nor
        // go negative.
        val received = message.receivedSize.coerceIn(0, image.size)
        updateBikeData(OtaStatus.Uploading(
            OtaManagerHelper.getProgress(received, image.size),
            OtaManagerHelper.getRateAsBytePerSecond(startMillis, received).toInt()
        ))
        // Once all bytes are acknowledged, eof is sent instead of another window.
        if (received >= image.size) {
            state = State.ENDING
            b2ppSender.dispatch(B2ppMessageBuilder.buildEOFMessage())
            return
        }
        // The next window starts where the bike is, so chunks it missed are sent again
        sentOffset = received
        // Example: with ackFrequency 16 and received 4096, chunks cover bytes 4096 to 6144, or
        // stop earlier at the end of the image.
        repeat(ackFrequency) {
            if (sentOffset >= image.size) return@repeat
            val end = minOf(sentOffset + CHUNK_SIZE, image.size)
            b2ppSender.dispatch(B2ppMessageBuilder.buildChunkMessage(ByteString.copyFrom(image, sentOffset, end - sentOffset)))
            sentOffset = end
        }
    }

    private fun onEof(message: Update.eof) {
        if (state != State.ENDING) return
        state = State.FINISHED
        // An err_code of 0 reports Done with the milliseconds since the first ack. The UPDATE
        // channel is closed in either case.
        if (message.errCode == 0) {
            val duration = SystemClock.elapsedRealtime() - startMillis
            ZoovLog.B2PP_OTA.i("Firmware ${firmware?.prettyPrintVersion()} uploaded in $duration ms")
            updateBikeData(OtaStatus.Done(duration))
        } else {
            fail("Bike refused the firmware: error ${message.errCode}")
        }
        channelManager.closeChannel(Ctrl.channel.UPDATE)
    }

    private fun fail(reason: String) {
        ZoovLog.B2PP_OTA.e(reason)
        state = State.FINISHED
        updateBikeData(OtaStatus.Error(reason))
    }

    private fun updateBikeData(status: OtaStatus, version: BikeFirmware? = firmware) {
        // Leaves bikeData null when it holds no value yet.
        bikeData.value = bikeData.value?.copy(otaStatus = status, otaUploadVersion = version)
    }
}
