/*
 * Maps BikeData, which carries b2pp Info and Ctrl messages, into the API BikeInfo model.
 * toBikeInfo hands autodiagnostics, batteries and projects to the mappers below, and each project
 * maps its own boards. Enum-like fields are carried over as their number values.
 */
package io.quabevan.zoov.utils.extension

import b2pp.ctrl.Ctrl
import b2pp.info.Info
import io.quabevan.zoov.api.bike.model.BikeInfo
import io.quabevan.zoovble.model.bike.BikeData

/**
 * A null or empty autodiagnostic list maps to null through notEmpty. A null os, product or
 * firmwareVersion leaves its matching fields null.
 */
fun BikeData.toBikeInfo(): BikeInfo {
    val data = BikeInfo(
        assistCutoffSoc = assistCutoffSoc,
        autodiagnostic = autodiagnostic?.notEmpty()?.map { it.toBikeInfoAutodiagnostic() },
        batteryUser = batteryUser?.toBikeInfoBattery(),
        batteryCommunity = batteryCommunity?.toBikeInfoBattery(),
        osNumber = os?.number,
        productNumber = product?.number,
        projects = project?.map { it.toBikeInfoProject() },
        firmwareVersionMajor = firmwareVersion?.major,
        firmwareVersionMinor = firmwareVersion?.minor,
        firmwareVersionBugfix = firmwareVersion?.bugfix,
    )
    // Clear the autodiagnostic data once it has been converted
    autodiagnostic = null
    // The result holds its own mapped list, so clearing the receiver's autodiagnostic does not
    // affect it. A repeat call before new data arrives returns null autodiagnostic.
    return data
}

fun Info.autodiagnostic.toBikeInfoAutodiagnostic() =
    BikeInfo.Autodiagnostic(
        id = id,
        flagLow = flagLow,
        flagHigh = flagHigh
    )

/**
 * lastUpdated is a new default LastUpdated, not a value read from the battery.
 */
fun Info.battery.toBikeInfoBattery() =
    BikeInfo.Battery(
        stateOfCharge = stateOfCharge,
        stateOfChargeEstimated = stateOfChargeEstimated,
        stateOfChargeFromBattery = stateOfChargeFromBattery,
        serialNumber = serialNumber,
        stateOfHealth = stateOfHealth,
        manufacturerIdNumber = manufacturerId.number,
        statusNumber = status.number,
        lastUpdated = BikeInfo.LastUpdated(),
        firmwareVersion = BikeInfo.FirmwareVersion(firmwareMajor, firmwareMinor, firmwareBugfix),
        manufacturingDate = manufacturingDate,
        hardwareRevision = hardwareRevision,
        category = category
    )

fun Ctrl.project.toBikeInfoProject() =
    BikeInfo.Project(
        boards = boardsList.map { it.toBikeInfoBoard() },
        projectTypeNumber = type.number,
        buildMajor = buildMajor,
        buildMinor = buildMinor,
        buildBugfix = buildBugfix,
    )

fun Ctrl.board.toBikeInfoBoard() =
    BikeInfo.Project.Board(
        hwRevId = hwRevId,
        serialId = serialId,
        typeNumber = type.number
    )
