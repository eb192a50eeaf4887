/*
 * Wraps a Place with the Date it was searched, so it can be stored as history through Gson and
 * shown wherever a GenericPlace is expected. Every GenericPlace member here reads from the wrapped
 * place.
 */
package io.quabevan.zoov.view.search_address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.quabevan.zoov.model.location.GenericPlace
import io.quabevan.zoov.model.trip.Place
import java.util.Date

data class SearchAddressHistory(
    @Expose
    @SerializedName("place")
    val place: Place,
    @Expose
    @SerializedName("searchedOn")
    val searchedOn: Date
): GenericPlace {

    override val placeId: String? = place.placeId

    override val addressPrimary: String? = place.addressPrimary

    override val addressSecondary: String? = place.addressSecondary

    override val addressFull: String? = place.addressFull

    override val location: Point = place.location

    override fun toPlace(): Place = place
}
