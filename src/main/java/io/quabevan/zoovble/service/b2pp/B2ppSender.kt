package io.quabevan.zoovble.service.b2pp

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import device.B2Pp
import io.quabevan.zoovble.util.ConstantUtils
import io.quabevan.zoovble.util.ParserUtils
import io.quabevan.zoovble.util.log.ZoovLog
import java.util.ArrayDeque

/**
 * Writes B2PP messages to the bike's write characteristic. A message is serialized, encrypted
 * once a key is set, framed, and cut into pieces that fit a write; the pieces go out one at a time,
 * each after the bike acknowledged the previous write. dispatch may be called from any thread.
 */
@SuppressLint("MissingPermission")
class B2ppSender(
    private val gatt: BluetoothGatt,
    private val characteristic: BluetoothGattCharacteristic
) {
    var encryptionKey: ByteArray? = null

    private val pieces = ArrayDeque<ByteArray>()
    private var writing = false
    private var closed = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Messages dispatched from now on are encrypted with this key.
     */
    fun setEncryption(key: ByteArray) {
        encryptionKey = key
    }

    fun dispatch(message: B2Pp.B2pp_message) {
        ZoovLog.B2PP.d("Send ${message.channelMsgCase}")
        val plain = message.toByteArray()
        val payload = encryptionKey?.let { B2ppCrypto.encrypt(it, plain) } ?: plain
        val frame = B2ppFrame.encode(payload)
        synchronized(pieces) {
            if (closed) return
            var offset = 0
            while (offset < frame.size) {
                val end = minOf(offset + ConstantUtils.B2PP_PIECE_SIZE, frame.size)
                pieces.add(frame.copyOfRange(offset, end))
                offset = end
            }
        }
        handler.post { writeNext() }
    }

    /**
     * Called from the GATT callback when the last write is acknowledged.
     */
    internal fun onPieceWritten(status: Int) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            ZoovLog.B2PP.w("Write failed with GATT status $status")
        }
        synchronized(pieces) { writing = false }
        handler.post { writeNext() }
    }

    internal fun close() {
        synchronized(pieces) {
            closed = true
            pieces.clear()
        }
    }

    @Suppress("DEPRECATION")
    private fun writeNext() {
        val piece = synchronized(pieces) {
            if (writing || closed) return
            pieces.poll()?.also { writing = true }
        } ?: return
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        characteristic.value = piece
        if (!gatt.writeCharacteristic(characteristic)) {
            ZoovLog.B2PP.e("Unable to write ${ParserUtils.byteArrayToPrettyString(piece)}")
            synchronized(pieces) {
                writing = false
                pieces.addFirst(piece)
            }
            handler.post { writeNext() }
        }
    }
}
