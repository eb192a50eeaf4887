/*
 * Converts between byte arrays, hex strings and integers, reads a bike id out of scanned QR text,
 * and compares firmware versions given as integer arrays. Each function stands alone and no state
 * is kept between calls.
 */
package io.quabevan.zoov.utils

import io.quabevan.zoov.utils.extension.shr
import okhttp3.internal.and
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.regex.Pattern

object ParserUtils {
    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    private fun byteToHex(num: Byte): String {
        val hexDigits = CharArray(2)
        // Character.forDigit with radix 16 yields lowercase digits, so 0xAB becomes "ab", unlike
        // the uppercase table used by byteArrayToPrettyString.
        hexDigits[0] = Character.forDigit(num shr 4 and 0xF, 16)
        hexDigits[1] = Character.forDigit(num and 0xF, 16)
        return String(hexDigits)
    }

    fun byteArrayToHexString(byteArray: ByteArray): String {
        val output = StringBuffer()
        for (b in byteArray) {
            output.append(byteToHex(b))
        }
        return output.toString()
    }

    fun byteArrayToPrettyString(data: ByteArray?): String {
        if (data == null || data.isEmpty()) return ""

        // Each byte takes two digits, with a dash between neighbours. For example, [0x0A, 0xFF]
        // needs 5 chars and returns "(0x) 0A-FF".
        val hexChars = CharArray(data.size * 3 - 1)
        for (j in data.indices) {
            val v: Int = data[j] and 0xFF
            hexChars[j * 3] = HEX_DIGITS[v ushr 4]
            hexChars[j * 3 + 1] = HEX_DIGITS[v and 0x0F]
            if (j != data.size - 1) {
                hexChars[j * 3 + 2] = '-'
            }
        }
        return "(0x) " + String(hexChars)
    }

    fun getBikeId(value: String) : Int {
        // Matching ignores case and takes the first occurrence, so text containing BIKE_ID=42
        // gives 42, and text without a match gives 0.
        val pattern = Pattern.compile("bike_id=[0-9]+", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(value)

        if (matcher.find()) {
            val bikeIdString = matcher.group()
            return bikeIdString.replace("bike_id=", "", ignoreCase = true).toInt()
        }

        return 0

    }

    fun isZoovQrCode(value: String) : Boolean {
        val pattern = Pattern.compile("bike_id=[0-9]+", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(value)
        return matcher.find()
    }

    /**
     * Expects an even number of hex digits, and each pair fills one byte. For example, "0aff"
     * gives [0x0A, 0xFF].
     */
    fun hexStringToByteArray(string: String): ByteArray {
        val len = string.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = ((Character.digit(string[i], 16) shl 4)
                + Character.digit(string[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    /*
     * Convert Int to byte[]
     */
    fun intToByteArray(value: Int, minLength: Int) : ByteArray {
        // The int is written big-endian into the first four bytes and the rest stay zero, so
        // minLength must be at least 4. For example, value 1 with minLength 6 gives 00 00 00 01 00
        // 00.
        return ByteBuffer.allocate(minLength).putInt(value).array()
    }

    fun isFirmwareEqual(baseVersion: IntArray, isEqual: IntArray) : Boolean {
        return Arrays.equals(baseVersion, isEqual)
    }

    /**
     * Returns true when the second array is the same or newer. The first differing element
     * decides, so base [1,2,3] against [1,3,0] gives true. Only the second array's length is
     * walked, so the base must be at least that long.
     */
    fun isFirmwareSupOrEqual(baseVersion: IntArray?, isSuperiorOrEqual: IntArray?) : Boolean {
        if (baseVersion == null || isSuperiorOrEqual == null) return false
        for (i in isSuperiorOrEqual.indices) {
            if (isSuperiorOrEqual[i] != baseVersion[i]) {
                return isSuperiorOrEqual[i] > baseVersion[i]
            }
        }

        return true
    }
}
