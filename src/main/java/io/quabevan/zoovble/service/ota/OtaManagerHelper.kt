/*
 * Stateless helpers for a firmware transfer: a CRC32 checksum of the whole image, throughput since
 * a start time on the elapsed-realtime clock, and percent complete.
 */
package io.quabevan.zoovble.service.ota

import android.os.SystemClock
import java.io.IOException
import java.util.zip.CRC32
import kotlin.math.roundToInt

object OtaManagerHelper {
    /**
     * return CRC32 value
     */
    @Throws(IOException::class)
    internal fun crc32(file: ByteArray): Long {
        val crc = CRC32()
        crc.update(file)

        return crc.value
    }

    /**
     * return Rate in bytes per second
     */
    internal fun getRateAsBytePerSecond(startTime: Long, loadingBytes: Int): Float {
        // startTime must come from SystemClock.elapsedRealtime(); if no millisecond has passed,
        // the result is Infinity.
        val timeMs = SystemClock.elapsedRealtime() - startTime
        // Example: 5000 bytes over 2000 ms gives 2500 bytes per second.
        return loadingBytes.toFloat() / timeMs * 1000
    }

    /**
     * return progress
     */
    internal fun getProgress(loadingBytes: Int, fileSize: Int) =
            (loadingBytes * 100f / fileSize).roundToInt()

}
