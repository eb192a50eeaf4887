/*
 * Holds a trip estimate parsed from JSON by Gson and made Parcelable so it can travel between
 * Android components. It covers the departure and arrival places, the pickup and deposit, a route
 * made of an optional walking leg, a required cycling leg and an optional walking leg, plus the
 * pricing and duration.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.user.Discount
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Estimate(
    @SerializedName("id")
    val id: String,
    @SerializedName("departure")
    val departure: Place,
    @SerializedName("arrival")
    val arrival: Place,
    @SerializedName("pickup")
    val pickup: Pickup,

    @SerializedName("deposit")
    val deposit: Pickup,
    @SerializedName("route")
    var route: Route,

    @SerializedName("pricing")
    val pricing: Pricing,
    @SerializedName("duration")
    val duration: Int,

    @SerializedName("area_id")
    val areaId: String? = null
) : Parcelable {
    /**
     * Only total and the nested pricing are non-null. The nested pricing field names the
     * package-level Pricing type fully, because this nested class shadows that name.
     */
    @Parcelize
    data class Pricing(
        @SerializedName("pricing_id")
        val pricingId: String?,

        @SerializedName("expenses")
        val expenses: List<Expense>?,
        @SerializedName("total")
        val total: MoneyAmount,

        @SerializedName("discount_ids")
        val discountIds: List<String>? = null,

        @SerializedName("discounts")
        val discounts: List<Discount>? = null,

        @SerializedName("pricing")
        val pricing: io.quabevan.zoov.model.trip.Pricing
    ) : Parcelable

    @Parcelize
    data class Expense(
        @SerializedName("amount")
        var amount: Int,
        @SerializedName("currency")
        var currency: String,

        @SerializedName("name")
        val name: String
    ) : Parcelable

    /**
     * Only cycling1 is non-null, so either walking leg may be missing.
     */
    @Parcelize
    data class Route(
        @SerializedName("walking1")
        val walking1: RoutePart?,
        @SerializedName("cycling1")
        val cycling1: RoutePart,
        @SerializedName("walking2")
        val walking2: RoutePart?
    ) : Parcelable

    enum class Type {
        /**
         * Gson reads and writes these constants as the JSON strings "1" and "2", not by their
         * names.
         */
        @SerializedName("1")
        COMMUNITY,
        @SerializedName("2")
        INDEPENDENT
    }
}
