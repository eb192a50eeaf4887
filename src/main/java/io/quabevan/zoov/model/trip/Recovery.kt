/*
 * Bundles the state needed to resume a trip: an estimate, a booking, an ended trip, the user, the
 * customer and payment info; it is Parcelable so it can travel between Android components.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.user.User

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Recovery(
    @SerializedName("estimation")
    val estimation: Estimate? = null,
    @SerializedName("booking")
    val booking: Booking? = null,
    @SerializedName("trip")
    val trip: TripEnded? = null,
    @SerializedName("user")
    var user: User,
    @SerializedName("customer")
    var customer: User.Customer?,
    @SerializedName("payment_info")
    var paymentInfo: PaymentInfo? = null
) : Parcelable {

    /**
     * User, customer and payment info are left out; a present trip goes through Trip.from, while a
     * null trip stays null.
     */
    fun toTripFlow() = TripFlow(estimation, booking, trip?.let { Trip.from(it) })
}
