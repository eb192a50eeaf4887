/*
 * Describes the device and app build sent with a trip request. Gson writes each field under its
 * snake_case key, such as os_version or app_environment.
 */
package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("os")
    val os: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("manufacturer")
    val manufacturer: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("app_environment")
    val appEnvironment: String
)
