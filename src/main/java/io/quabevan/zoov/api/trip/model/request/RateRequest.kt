/*
 * Request body that sends an optional Rate under the rate key.
 */
package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Rate

data class RateRequest constructor(
    @SerializedName("rate")
    var rate: Rate?
)
