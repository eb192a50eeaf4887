package io.quabevan.zoovble.service.ble

/**
 * Steps and outcomes of the link to the bike, posted by BleService in this order on success:
 * scan start, device found, device connected, sync success.
 */
enum class BleConnectionEvent {
    ON_BLE_SCAN_START,
    /** Bluetooth is off or missing, the scan failed, or the bike was not seen in time. */
    ON_BLE_SCAN_ERROR,
    ON_DEVICE_FOUND,
    ON_DEVICE_CONNECTED,
    /** The GATT connection failed or the bike has no B2PP service. */
    ON_BLE_CONNECTION_ERROR,
    ON_BLE_SYNC_SUCCESS,
    /** The B2PP handshake did not complete in time. */
    ON_BLE_SYNC_ERROR,
    /** The link was closed on request. */
    ON_DEVICE_DISCONNECTED,
    /** The link dropped while it should be up; the service scans for the bike again. */
    ON_DEVICE_LOST
}
