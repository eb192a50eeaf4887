package io.quabevan.zoovble.model.firmware

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Firmware the backend holds for a bike: its version and where its image is downloaded from.
 */
data class BikeFirmware(
    @SerializedName("major") val major: Int,
    @SerializedName("minor") val minor: Int,
    @SerializedName("bugfix") val bugfix: Int,
    @SerializedName("url") val url: String
) : Serializable {

    fun getVersion(): IntArray = intArrayOf(major, minor, bugfix)

    fun prettyPrintVersion(): String {
        return "$major.$minor.$bugfix"
    }
}
