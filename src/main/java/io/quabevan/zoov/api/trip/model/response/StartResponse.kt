/*
 * Gson-mapped reply to starting a trip, holding the new trip and its estimate from "trip" and
 * "estimation".
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Trip

data class StartResponse(
    @SerializedName("trip")       var trip: Trip,
    @SerializedName("estimation") var estimation: Estimate
)
