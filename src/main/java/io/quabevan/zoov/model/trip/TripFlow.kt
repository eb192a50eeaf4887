/*
 * Parcelable holder for one step of a trip, each of its estimate, booking and trip parts filled by
 * Gson from the matching JSON key and left null when that key is missing.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TripFlow(

    @SerializedName("estimation")
    val estimation: Estimate? = null,

    @SerializedName("booking")
    val booking: Booking? = null,

    @SerializedName("trip")
    val trip: Trip? = null

) : Parcelable
