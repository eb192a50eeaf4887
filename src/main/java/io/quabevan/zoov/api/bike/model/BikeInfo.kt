/*
 * Data classes that Gson turns into a request body. The top-level BikeInfo has only nullable
 * fields defaulting to null, so it can be built from a partial set of values. The nested Battery,
 * Project, Board, FirmwareVersion and Autodiagnostic types take every field as a non-null
 * constructor argument, so each of them must be filled in completely. Protocol values travel as
 * plain Int numbers, and LastUpdated stamps its own creation time unless a date is passed.
 */
package io.quabevan.zoov.api.bike.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Bike data read over BLE (see BikeData.toBikeInfo), sent to the backend with set_bike_info.
 * Every top-level field is nullable; Gson leaves the null ones out of the body.
 */
data class BikeInfo(
    @SerializedName("assist_cutoff_soc")
    val assistCutoffSoc: Int? = null,
    @SerializedName("autodiagnostic")
    val autodiagnostic: List<Autodiagnostic>? = null,
    @SerializedName("battery_user")
    val batteryUser: Battery? = null,
    @SerializedName("battery_community")
    val batteryCommunity: Battery? = null,
    @SerializedName("os")
    val osNumber: Int? = null,
    @SerializedName("product")
    val productNumber: Int? = null,
    @SerializedName("projects")
    val projects: List<Project>? = null,
    @SerializedName("firmware_version_major")
    val firmwareVersionMajor: Int? = null,
    @SerializedName("firmware_version_minor")
    val firmwareVersionMinor: Int? = null,
    @SerializedName("firmware_version_bugfix")
    val firmwareVersionBugfix: Int? = null
) {
    /**
     * One entry of the autodiagnostic list; flagLow and flagHigh stay two separate Int fields,
     * written as flag_low and flag_high, and nothing here combines them.
     */
    data class Autodiagnostic(
        @SerializedName("id")
        val id: Int,
        @SerializedName("flag_low")
        val flagLow: Int,
        @SerializedName("flag_high")
        val flagHigh: Int
    )

    /**
     * Enums of the bike protocol (manufacturer, status) are carried as their numbers.
     */
    data class Battery(
        @SerializedName("state_of_charge")
        val stateOfCharge: Int,
        @SerializedName("state_of_charge_estimated")
        val stateOfChargeEstimated: Int,
        @SerializedName("state_of_charge_from_battery")
        val stateOfChargeFromBattery: Int,
        @SerializedName("serial_number")
        val serialNumber: Int,
        @SerializedName("state_of_health")
        val stateOfHealth: Int,
        @SerializedName("manufacturer_id")
        val manufacturerIdNumber: Int,
        @SerializedName("status")
        val statusNumber: Int,
        @SerializedName("last_updated")
        val lastUpdated: LastUpdated,
        @SerializedName("firmware_version")
        val firmwareVersion: FirmwareVersion,
        @SerializedName("manufacturing_date")
        val manufacturingDate: Int,
        @SerializedName("hardware_revision")
        val hardwareRevision: Int,
        @SerializedName("category")
        val category: Int
    )

    /**
     * When the battery data was read; a new instance holds the current time.
     */
    data class LastUpdated(
        @SerializedName("date")
        val date: Date = Date()
    )

    /**
     * Battery firmware is written as a nested object {major, minor, bugfix}, unlike BikeInfo's own
     * firmware version, which is spread over three top-level keys.
     */
    data class FirmwareVersion(
        @SerializedName("major")
        val major: Int,
        @SerializedName("minor")
        val minor: Int,
        @SerializedName("bugfix")
        val bugfix: Int
    )

    /**
     * The build version is spread over build_major, build_minor and build_bugfix, and boards must
     * be a non-null list, though it may be empty.
     */
    data class Project(
        @SerializedName("boards")
        val boards: List<Board>,
        @SerializedName("type")
        val projectTypeNumber: Int,
        @SerializedName("build_major")
        val buildMajor: Int,
        @SerializedName("build_minor")
        val buildMinor: Int,
        @SerializedName("build_bugfix")
        val buildBugfix: Int
    ) {
        // typeNumber is written under the key type, the same key Project uses for its own type
        // number.
        data class Board(
            @SerializedName("hw_rev_id")
            val hwRevId: Int,
            @SerializedName("serial_id")
            val serialId: Int,
            @SerializedName("type")
            val typeNumber: Int
        )
    }
}
