/*
 * Holds the string keys for Firebase Performance traces and their custom attributes, grouped by
 * trace. The groups cover BLE scanning, BLE connecting, trip start and device battery.
 */
package io.quabevan.zoov.utils

class FirebasePerfConst {
    companion object {
        // Traces
        const val TRACE_BLE_SCAN = "ble_scan"
        /**
         * Two separate traces time a connection, one for a connection made after a scan and one
         * for a direct connection.
         */
        const val TRACE_BLE_CONNECT_AFTER_SCAN = "ble_connect_after_scan"
        const val TRACE_BLE_CONNECT_DIRECT = "ble_connect_direct"
        const val TRACE_TRIP_START = "trip_start"
        const val TRACE_BATTERY = "device_battery"

        // Attributes
        const val ATTR_SCAN_STATUS = "status"
        const val ATTR_SCAN_STATUS_CODE = "status_code"
        const val ATTR_SCAN_USER_ID = "user_id"
        const val ATTR_SCAN_POWER_SAVE_MODE = "power_save_mode_enabled"
        const val ATTR_SCAN_BIKE_SERIAL_NUMBER = "bike_serial_number"

        /**
         * The connect attributes use the same key strings as the scan attributes, so traces for
         * both steps can be filtered by identical attribute names.
         */
        const val ATTR_CONNECT_STATUS = "status"
        const val ATTR_CONNECT_STATUS_CODE = "status_code"
        const val ATTR_CONNECT_USER_ID = "user_id"
        const val ATTR_CONNECT_POWER_SAVE_MODE = "power_save_mode_enabled"
        const val ATTR_CONNECT_BIKE_SERIAL_NUMBER = "bike_serial_number"

        /**
         * These keys go on the trip_start trace and record whether the start came from state
         * recovery and the retry value.
         */
        const val ATTR_TRIP_USER_ID = "user_id"
        const val ATTR_TRIP_IS_STATE_RECOVERY = "is_state_recovery"
        const val ATTR_TRIP_RETRY = "retry"

        const val ATTR_BATTERY_IS_CHARGING = "is_charging"
        const val ATTR_BATTERY_LEVEL = "level"
        const val ATTR_BATTERY_TEMPERATURE = "temperature"
        /**
         * The evolution keys sit next to the point readings of level and temperature on the
         * device_battery trace.
         */
        const val ATTR_BATTERY_LEVEL_EVOLUTION = "level_evolution"
        const val ATTR_BATTERY_TEMPERATURE_EVOLUTION = "temperature_evolution"
    }
}
