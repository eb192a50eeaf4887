package io.quabevan.zoovble.util

import java.util.UUID

object ConstantUtils {
    /**
     * From this firmware on, a trip is started and ended with its own param.trip message on the
     * separated-messages protocol.
     */
    val FIRMWARE_VERSION_NEEDS_TRIP_MESSAGE = intArrayOf(1, 10, 0)

    /**
     * A bike advertises itself as this prefix followed by its serial number.
     */
    const val BLE_DEVICE_NAME_PREFIX = "ZOOV_"

    fun bleDeviceName(bikeId: Int): String = "$BLE_DEVICE_NAME_PREFIX$bikeId"

    /** B2PP service of the first GATT profile. */
    val B2PP_SERVICE_V1_UUID: UUID = UUID.fromString("5a4f0001-b2b2-4c50-9e3b-0d2f1c5e7a01")

    /** B2PP service of the second GATT profile (firmware update over the UPDATE channel). */
    val B2PP_SERVICE_V2_UUID: UUID = UUID.fromString("5a4f0002-b2b2-4c50-9e3b-0d2f1c5e7a01")

    /** Characteristic the app writes B2PP frames to. */
    val B2PP_WRITE_CHARACTERISTIC_UUID: UUID = UUID.fromString("5a4f0003-b2b2-4c50-9e3b-0d2f1c5e7a01")

    /** Characteristic the bike notifies B2PP frames on. */
    val B2PP_NOTIFY_CHARACTERISTIC_UUID: UUID = UUID.fromString("5a4f0004-b2b2-4c50-9e3b-0d2f1c5e7a01")

    /** Client characteristic configuration descriptor, written to turn notifications on. */
    val CLIENT_CHARACTERISTIC_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * MTU offered in the ctrl.handshake. A write carries the MTU less the 3 bytes of the ATT
     * header.
     */
    const val B2PP_MTU_MAX = 23
    const val B2PP_PIECE_SIZE = B2PP_MTU_MAX - 3
}
