/*
 * Holds a saved favorite location in a GeoJSON-like shape that Gson can serialize and Android can
 * parcel, with the coordinate pair stored as [longitude, latitude]. The latitude, longitude and
 * location properties read and write that array in place, so they only work once coordinates is
 * set. A secondary constructor builds a favorite from a trip Place and an open mode, choosing the
 * icon and a default label, and toPlace turns it back into a trip Place. equals and hashCode are
 * written by hand so the array is compared by content.
 */
package io.quabevan.zoov.model.location

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment.OpenMode
import kotlinx.android.parcel.Parcelize
import splitties.init.appCtx

@Parcelize
data class FavoritePlace(
    @SerializedName("type") val type: String = "Point", //GeoJSON type, "Point" by default
    @SerializedName("coordinates") var coordinates: DoubleArray? = null, //[-123.4546, 12.0123] - 0: longitude; 1: latitude
    @SerializedName("place_id") override val placeId: String? = null,
    @SerializedName("address_primary") override var addressPrimary: String? = null,
    @SerializedName("address_secondary") override var addressSecondary: String? = null,
    @SerializedName("address_full") override var addressFull: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("icon") var placeIcon: PlaceIcon? = null
) : Parcelable, GenericPlace {

    constructor(
        p: Place,
        customLabel: String,
        mode: OpenMode
    ) : this(
        coordinates = p.location.coordinates().toDoubleArray(),
        placeId = p.placeId,
        addressPrimary = p.addressPrimary,
        addressSecondary = p.addressSecondary,
        addressFull = p.addressFull
    ) {
        // Home and office modes set both a default label from resources and their icon; any other
        // mode gets the PLACE icon and leaves label null unless a custom one is given.
        placeIcon = when (mode) {
            OpenMode.FAVORITE_HOME -> {
                label = appCtx.getString(R.string.label_favorite_place_home)
                PlaceIcon.HOME
            }
            OpenMode.FAVORITE_OFFICE -> {
                label = appCtx.getString(R.string.label_favorite_place_office)
                PlaceIcon.OFFICE
            }
            else -> {
                PlaceIcon.PLACE
            }
        }

        // A non-blank custom label wins over the default: for FAVORITE_HOME with " Mom " the label
        // becomes "Mom", while "  " keeps the home string.
        val customLabelTrim = customLabel.trim()

        if (customLabelTrim.isNotBlank()) {
            label = customLabelTrim
        }
    }

    override fun toPlace(): Place {
        return Place(placeId, addressPrimary, addressSecondary, addressFull, location)
    }

    /**
     * Valid only with coordinates present and all three address parts non-blank.
     */
    override fun isValid(): Boolean {
        return coordinates != null && hasAddress()
    }

    fun hasAddress(): Boolean {
        return addressPrimary?.isNotBlank() == true
                && addressSecondary?.isNotBlank() == true
                && addressFull?.isNotBlank() == true
    }

    fun hasIcon(): Boolean = placeIcon != null

    /**
     * Reading throws when coordinates is null; writing then does nothing, because both setters
     * skip a missing array.
     */
    override var location: Point
        get() = Point.fromLngLat(longitude!!, latitude!!)
        set(value) {
            longitude = value.longitude()
            latitude = value.latitude()
        }

    var latitude: Double?
        get() = coordinates?.get(1)
        set(value) {
            if (coordinates != null) {
                coordinates!![1] = value!!
            }
        }

    var longitude: Double?
        get() = coordinates?.get(0)
        set(value) {
            if (coordinates != null) {
                coordinates!![0] = value!!
            }
        }


    fun setFavoritePlace(placeIcon: PlaceIcon) {
        this.placeIcon = placeIcon
    }

    fun isHomeAddress(): Boolean = hasIcon() && placeIcon == PlaceIcon.HOME

    fun isOfficeAddress(): Boolean = hasIcon() && placeIcon == PlaceIcon.OFFICE
    fun isOtherFavorite(): Boolean = hasIcon() && placeIcon == PlaceIcon.PLACE

    /**
     * The generated data-class equality would compare the array by reference, so two favorites
     * with equal coordinates would differ; contentEquals compares the values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as FavoritePlace
        if (type != other.type) return false
        if (coordinates != null) {
            if (other.coordinates == null) return false
            if (!coordinates!!.contentEquals(other.coordinates!!)) return false
        } else if (other.coordinates != null) return false
        if (placeId != other.placeId) return false
        if (addressPrimary != other.addressPrimary) return false
        if (addressSecondary != other.addressSecondary) return false
        if (addressFull != other.addressFull) return false
        if (label != other.label) return false
        return placeIcon == other.placeIcon
    }

    /**
     * Mixes the same fields as equals with the 31 multiplier, using contentHashCode for the array
     * so equal favorites hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (coordinates?.contentHashCode() ?: 0)
        result = 31 * result + (placeId?.hashCode() ?: 0)
        result = 31 * result + (addressPrimary?.hashCode() ?: 0)
        result = 31 * result + (addressSecondary?.hashCode() ?: 0)
        result = 31 * result + (addressFull?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (placeIcon?.hashCode() ?: 0)
        return result
    }
}
