/*
 * Holds a geometry's type and its coordinates, kept as strings, read by Gson and passable in a
 * Parcel.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Geometry (
        @SerializedName("type")
        val type: String,

        @SerializedName("coordinates")
        val coordinates: List<String>
) : Parcelable
