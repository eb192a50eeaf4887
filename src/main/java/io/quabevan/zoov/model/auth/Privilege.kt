/*
 * Pairs an area id with a permission string, read from JSON by Gson and passable between Android
 * components as a Parcelable.
 */
package io.quabevan.zoov.model.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Privilege(
        @SerializedName("area_id") val areaId: String,
        @SerializedName("permission") val permission: String
) : Parcelable
