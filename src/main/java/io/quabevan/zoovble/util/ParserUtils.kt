/*
 * Stateless conversions: bytes to plain or dash-separated hex and back, an Int packed into a
 * big-endian buffer, a number pulled from text containing bike_id=, and element-wise comparison of
 * version arrays.
 */
package io.quabevan.zoovble.util

import io.quabevan.zoovble.util.extension.shr
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.regex.Pattern
import okhttp3.internal.and

object ParserUtils {
    private val HEX_ARRAY = "0123456789ABCDEF".toCharArray()

    private fun byteToHex(num: Byte): String {
        val hexDigits = CharArray(2)
        hexDigits[0] = Character.forDigit(num shr 4 and 0xF, 16)
        // forDigit gives lowercase letters, so 0x3C becomes "3c", unlike the uppercase pretty
        // form.
        hexDigits[1] = Character.forDigit(num and 0xF, 16)
        return String(hexDigits)
    }

    fun byteArrayToHexString(byteArray: ByteArray): String {
        val hex = StringBuffer()
        byteArray.forEach { byte ->
            hex.append(byteToHex(byte))
        }
        return hex.toString()
    }

    /**
     * Utility method to convert a byte array to a hexadecimal string.
     *
     * @param data Bytes to convert
     * @return String, containing hexadecimal representation.
     */
    fun byteArrayToPrettyString(data: ByteArray?): String {
        if (data == null || data.isEmpty()) return ""

        // Two digits per byte plus one dash between neighbours, so three bytes need 8 chars.
        val hexChars = CharArray(data.size * 3 - 1)
        var j: Int
        for (i in data.indices) {
            // Masking with 0xFF turns byte -1 into 255, so ushr 4 indexes 15 instead of running
            // past the table.
            j = data[i].toInt() and 0xFF
            hexChars[i * 3] = HEX_ARRAY[j ushr 4]
            hexChars[i * 3 + 1] = HEX_ARRAY[j and 0x0F]
            if (i != data.size - 1) {
                hexChars[i * 3 + 2] = '-'
            }
        }
        // Example: [0x0A, 0xFF] gives "(0x) 0A-FF".
        return "(0x) " + String(hexChars)
    }

    /**
     * get bike id from deepLink
     */
    fun getBikeId(value: String): Int {
        // Example: "x?bike_id=42" yields 42; no match yields 0, and a digit run too long for Int
        // makes toInt throw.
        val matcher = Pattern.compile("bike_id=[0-9]+", Pattern.CASE_INSENSITIVE).matcher(value)

        // get sequence that match with "bike_id=...."
        if (matcher.find()) {
            // remove the "bike_id=" prefix, keep only the digits
            return matcher.group().replace("bike_id=", "", ignoreCase = true).toInt()
        }
        return 0
    }

    fun isZoovQrCode(value: String): Boolean {
        // Uses the same pattern as getBikeId, so it is true exactly when that method finds a
        // match.
        return Pattern.compile("bike_id=[0-9]+", Pattern.CASE_INSENSITIVE).matcher(value).find()
    }

    fun hexStringToByteArray(string: String): ByteArray {
        val len = string.length
        val data = ByteArray(len / 2)
        var i = 0
        // Expects an even-length string; "1F" gives 1 shl 4 plus 15, which is byte 31.
        while (i < len) {
            data[i / 2] =
                ((Character.digit(string[i], 16) shl 4) + Character.digit(string[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    fun intToByteArray(value: Int, capacity: Int): ByteArray {
        // putInt writes four big-endian bytes: 258 with capacity 4 gives 00 00 01 02, extra
        // capacity stays zero at the end, and capacity below 4 throws.
        val b = ByteBuffer.allocate(capacity)
        b.putInt(value)
        return b.array()
    }

    fun isFirmwareEqual(baseVersion: IntArray, isEqual: IntArray): Boolean {
        return Arrays.equals(baseVersion, isEqual)
    }

    /**
     * return if isSuperiorOrEqual >= baseVersion
     */
    fun isFirmwareSupOrEqual(baseVersion: IntArray?, isSuperiorOrEqual: IntArray?): Boolean {
        // Only the shared prefix is compared: [1,2,3] against base [1,2,0] is true at index 2, and
        // [1,2] against [1,2,5] reaches the final true.
        if (isSuperiorOrEqual == null || baseVersion == null) return false
        (0 until minOf(isSuperiorOrEqual.size, baseVersion.size)).forEach { index ->
            if (isSuperiorOrEqual[index] != baseVersion[index]) {
                return isSuperiorOrEqual[index] > baseVersion[index]
            }
        }
        return true
    }
}
