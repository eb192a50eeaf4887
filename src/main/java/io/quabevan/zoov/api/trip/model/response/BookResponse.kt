/*
 * Gson-mapped booking reply, pairing the booking with its estimate from the "booking" and
 * "estimation" keys.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Booking
import io.quabevan.zoov.model.trip.Estimate

data class BookResponse(
    @SerializedName("booking") var booking: Booking,
    @SerializedName("estimation") var estimation: Estimate
)
