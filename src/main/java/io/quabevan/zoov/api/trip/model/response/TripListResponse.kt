/*
 * Gson-mapped reply listing ended trips: an error code, a trips list that defaults to null, and a
 * has_more flag defaulting to false.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.trip.TripEnded

data class TripListResponse(
        @field:SerializedName("code")
        val code: ErrorCode.TripErrorCode,
        @field:SerializedName("trips")
        val trips: List<TripEnded>? = null,
        @field:SerializedName("has_more")
        val hasMore: Boolean = false)
