/*
 * Gson model for one entry of the remote firmwares array. Major, minor and bugfix together
 * identify the version that getFirmwareInfo matches, and Serializable lets the object be put into
 * a Bundle.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FirmwareInfo(
    @SerializedName("major")
    val major: Int,
    @SerializedName("minor")
    val minor: Int,
    @SerializedName("bugfix")
    val bugfix: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
) : Serializable
