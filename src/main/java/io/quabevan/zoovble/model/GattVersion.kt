package io.quabevan.zoovble.model

/**
 * Version of the bike's GATT profile, told by the B2PP service the bike exposes. Only V2 takes
 * firmware updates over the UPDATE channel. UNKNOWN until the services are discovered.
 */
enum class GattVersion {
    UNKNOWN,
    V1,
    V2
}
