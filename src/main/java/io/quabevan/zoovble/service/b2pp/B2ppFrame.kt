package io.quabevan.zoovble.service.b2pp

import java.io.ByteArrayOutputStream

/**
 * Framing of B2PP messages on the GATT characteristics. A frame is the payload (the serialized
 * B2pp_message, encrypted when a key is set) behind its length on 2 bytes, big-endian. Frames are
 * written one after the other and cut into pieces that fit a write, so a piece may hold the end of
 * one frame; the reader rebuilds them from the byte stream.
 */
internal object B2ppFrame {
    private const val HEADER_SIZE = 2
    const val MAX_PAYLOAD_SIZE = 0xFFFF

    fun encode(payload: ByteArray): ByteArray {
        require(payload.size <= MAX_PAYLOAD_SIZE) { "B2PP payload too long: ${payload.size} bytes" }
        val frame = ByteArray(HEADER_SIZE + payload.size)
        frame[0] = (payload.size shr 8).toByte()
        frame[1] = payload.size.toByte()
        System.arraycopy(payload, 0, frame, HEADER_SIZE, payload.size)
        return frame
    }

    /**
     * Collects the bytes the bike notifies and hands back each complete payload.
     */
    class Reader {
        private val buffer = ByteArrayOutputStream()

        @Synchronized
        fun append(bytes: ByteArray): List<ByteArray> {
            buffer.write(bytes)
            val payloads = mutableListOf<ByteArray>()
            var data = buffer.toByteArray()
            var offset = 0
            while (data.size - offset >= HEADER_SIZE) {
                val length = ((data[offset].toInt() and 0xFF) shl 8) or (data[offset + 1].toInt() and 0xFF)
                if (data.size - offset - HEADER_SIZE < length) break
                payloads.add(data.copyOfRange(offset + HEADER_SIZE, offset + HEADER_SIZE + length))
                offset += HEADER_SIZE + length
            }
            if (offset > 0) {
                buffer.reset()
                buffer.write(data, offset, data.size - offset)
            }
            return payloads
        }

        @Synchronized
        fun clear() {
            buffer.reset()
        }
    }
}
