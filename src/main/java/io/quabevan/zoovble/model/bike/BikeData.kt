/*
 * Holds what is known about one bike, from connection and firmware to lock, batteries and OTA
 * upload. Every field defaults to 0, false or null, so an empty instance can be filled as data
 * arrives.
 */
package io.quabevan.zoovble.model.bike

import b2pp.ctrl.Ctrl
import b2pp.info.Info
import b2pp.parameter.Parameter
import veldevan.VeldeVan
import io.quabevan.zoovble.model.Firmware
import io.quabevan.zoovble.model.firmware.BikeFirmware

/**
 * stack is the only val, so it is set only at construction or through copy.
 */
data class BikeData(
    var serialNumber: Int = 0,
    var isConnected: Boolean = false,
    var firmwareVersion: Firmware? = null,
    var veldeVan: VeldeVan.bike_state? = null,
    var speed: Int = 0,
    var lockStatus: Parameter.locked_status? = null,
    val stack: Info.in_stack? = null,
    var os: Ctrl.os? = null,
    var project: List<Ctrl.project>? = null,
    var product: Ctrl.product? = null,
    var assistCutoffSoc: Int? = null,
    var autodiagnostic: List<Info.autodiagnostic>? = null,
    var batteryCommunity: Info.battery? = null,
    var batteryUser: Info.battery? = null,
    var otaStatus: OtaStatus? = null,
    var otaUploadVersion: BikeFirmware? = null,
    var otaUploadStartMillis: Long? = null
)
