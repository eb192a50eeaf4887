package io.quabevan.zoov.app

/**
 * Release channel of the build; [type] names it in remote config keys, log paths and the device
 * description sent to the API.
 */
enum class BuildType(val type: String) {
    DEBUG("debug"),
    ALPHA("alpha"),
    PROD("prod")
}
