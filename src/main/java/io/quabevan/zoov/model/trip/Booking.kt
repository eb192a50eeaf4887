/*
 * Holds one booking whose fields map to JSON keys through Gson and which Android can pass between
 * components as a Parcelable.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Parcelize generates the parcel code from these properties; expiresAt, bookedAt, created and id
 * must be supplied, while the rest default to null.
 */
@Parcelize
data class Booking(
    @SerializedName("expires_at")
    val expiresAt: Date,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("booked_at")
    val bookedAt: Date,
    @SerializedName("_created")
    val created: Date,

    @SerializedName("pickup")
    val pickup: Pickup? = null,

    @SerializedName("id")
    val id: String,
    @SerializedName("estimation_id")
    val estimationId: String? = null,
    @SerializedName("booking")
    val status: Int? = null
) : Parcelable
