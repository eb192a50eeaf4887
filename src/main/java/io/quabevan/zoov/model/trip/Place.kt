/*
 * Holds a place's id, its primary, secondary and full address lines and its map point, read from
 * Gson snake_case keys, and is Parcelable so Android components can pass it along.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

import io.quabevan.zoov.model.location.GenericPlace

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Place(
    @SerializedName("place_id")
    override val placeId: String? = null,
    @SerializedName("address_primary")
    override var addressPrimary: String? = null,
    @SerializedName("address_secondary")
    override var addressSecondary: String? = null,
    @SerializedName("address_full")
    override var addressFull: String? = null,
    @SerializedName("location")
    override var location: Point
) : Parcelable, GenericPlace {

    /**
     * A Place is already concrete, so GenericPlace conversion returns this same instance, not a
     * copy.
     */
    override fun toPlace() = this
}
