package io.quabevan.zoovble.service.b2pp

import android.os.Handler
import android.os.Looper
import device.B2Pp
import io.quabevan.zoovble.util.log.ZoovLog

/**
 * Rebuilds the B2PP messages from the bytes the bike notifies, decrypts them once a key is set
 * and hands each parsed message to onMessage on the main thread (the channel manager's dispatch
 * updates LiveData values).
 */
class B2ppReceiver(private val onMessage: (B2Pp.B2pp_message) -> Unit) {
    var encryptionKey: ByteArray? = null

    private val reader = B2ppFrame.Reader()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Messages received from now on are decrypted with this key.
     */
    fun setEncryption(key: ByteArray) {
        encryptionKey = key
    }

    /**
     * Called with the value of each notification, from any thread.
     */
    fun receive(bytes: ByteArray) {
        reader.append(bytes).forEach { payload ->
            val message = try {
                val plain = encryptionKey?.let { B2ppCrypto.decrypt(it, payload) } ?: payload
                B2Pp.B2pp_message.parseFrom(plain)
            } catch (e: Exception) {
                ZoovLog.B2PP.e(e, "Unable to read B2PP message of ${payload.size} bytes")
                null
            }
            if (message != null) {
                handler.post { onMessage(message) }
            }
        }
    }

    internal fun close() {
        reader.clear()
    }
}
