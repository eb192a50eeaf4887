package io.quabevan.zoovble.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoovble.util.ConstantUtils
import io.quabevan.zoovble.util.ParserUtils
import java.io.Serializable

data class Firmware(
    @SerializedName(value = "major") var major: Int,
    @SerializedName(value = "minor") var minor: Int,
    @SerializedName(value = "bugfix") var bugfix: Int
) : Serializable {

    enum class StateProtocol {
        SEPARATED_MESSAGES,
        STATE_MACHINE
    }

    /**
     * Return true if this is a dev/debug firmware
     */
    private fun isDevFirmware(): Boolean {
        return this.major == 0 && this.minor == 0 && this.bugfix == 0
    }

    /**
     * Version as a [major, minor, bugfix] array
     */
    private fun getVersion(): IntArray {
        return intArrayOf(this.major, this.minor, this.bugfix)
    }

    private fun isSkipVersion(version: IntArray): Boolean {
        // 1.8.7 and 1.8.8 are skipped
        return ParserUtils.isFirmwareEqual(version, intArrayOf(1, 8, 7)) || ParserUtils.isFirmwareEqual(version, intArrayOf(1, 8, 8))
    }

    /**
     * @return True for dev firmware or a version matching FIRMWARE_VERSION_NEEDS_TRIP_MESSAGE or above, false otherwise
     */
    fun needsTripMessage(): Boolean {
        // Dev firmware 0.0.0 passes whatever the threshold is.
        return isDevFirmware() || ParserUtils.isFirmwareSupOrEqual(ConstantUtils.FIRMWARE_VERSION_NEEDS_TRIP_MESSAGE, getVersion())
    }

    /**
     * This is fixed for every version, whatever major, minor and bugfix hold.
     */
    val stateProtocol: StateProtocol
        get() = StateProtocol.STATE_MACHINE

    /**
     * Dev versions and skip versions never need an update
     *
     * @return true if the remote version differs from this one
     */
    fun needsUpdateComparedTo(newVersion: IntArray): Boolean {
        // Only equality is tested, so an older remote version also counts as an update. For
        // example, 1.8.6 against remote 1.9.0 gives true, while 1.8.7 or 0.0.0 always gives false.
        return !isDevFirmware() && !ParserUtils.isFirmwareEqual(newVersion, getVersion()) && !isSkipVersion(getVersion())
    }

    fun prettyPrintVersion(): String {
        return "$major.$minor.$bugfix"
    }

    fun requireVersion(major: Int, minor: Int, bugfix: Int): Boolean {
        return requireVersion(intArrayOf(major, minor, bugfix))
    }

    private fun requireVersion(testVersionArray: IntArray): Boolean {
        // A firmware of 0.0.0 satisfies every requirement, so dev boards are never gated by
        // version.
        return isDevFirmware() || ParserUtils.isFirmwareSupOrEqual(testVersionArray, getVersion())
    }
}
