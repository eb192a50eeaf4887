/*
 * Request body for a trip estimate. It carries a departure and an arrival place, plus an optional
 * pickup reduced to its id and product type.
 */
package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place

data class EstimateRequest(
    @SerializedName("pickup")
    val pickup: EstimateRequestPickup?,
    @SerializedName("departure")
    val departure: Place,
    @SerializedName("arrival")
    val arrival: Place
) {
    /**
     * Keeps only the id and product type of a Pickup, so only those two are serialized under
     * pickup.
     */
    data class EstimateRequestPickup(
        @SerializedName("id")
        var id: String,
        @SerializedName("type")
        var type: Pickup.ProductType
    )

    /**
     * Builds the request from a full Pickup. A null pickup gives a null pickup field.
     */
    constructor(
        pickup: Pickup?,
        departure: Place,
        arrival: Place
    ) : this(
        pickup?.let { EstimateRequestPickup(it.id,it.productType) },
        departure,
        arrival
    )
}
