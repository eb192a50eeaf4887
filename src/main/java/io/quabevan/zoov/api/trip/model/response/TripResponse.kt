/*
 * Gson-mapped reply carrying a single trip, which stays null when the key is absent.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Trip

data class TripResponse(
        @field:SerializedName("trip")
        val trip: Trip? = null)
