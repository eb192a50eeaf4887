/*
 * Turns coordinates into readable addresses with the platform geocoder, asking for a single result
 * per lookup. getAddress returns just the first address line, or null. The getPlace overloads all
 * lead into the Point version, which always yields a Place. That Place holds a formatted street
 * address when the result is complete enough, and otherwise a fallback built from an
 * unknown-address label and the raw coordinates.
 */
package io.quabevan.zoov.service.location

import android.content.Context
import android.location.Geocoder as AndroidGeocoder
import android.location.Location

import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng

import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.extension.toPoint

object Geocoder {
    fun getAddress(context: Context, point: Point): String? =
            getAddress(context, point.latitude(), point.longitude())

    /**
     * Any throwable from the geocoder is printed and turned into null, the same as an empty
     * result.
     */
    fun getAddress(context: Context, latitude: Double, longitude: Double): String? {
        return try {
            val addresses = AndroidGeocoder(context).getFromLocation(latitude, longitude, 1)
            when {
                addresses.isNullOrEmpty() -> null
                else -> addresses[0].getAddressLine(0)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
    }

    fun getPlace(context: Context, location: Location): Place = getPlace(context, location.toPoint())

    fun getPlace(context: Context, latLng: LatLng): Place = getPlace(context, latLng.toPoint())

    fun getPlace(context: Context, point: Point): Place {
        val latitude = point.latitude()
        val longitude = point.longitude()
        return try {
            val addresses = AndroidGeocoder(context).getFromLocation(latitude, longitude, 1)
            when {
                addresses.isNullOrEmpty() -> null
                else -> addresses[0]
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }?.takeIf {
            it.thoroughfare != null
                    && it.postalCode != null
                    && it.locality != null
                    && it.countryName != null
        }?.takeIf {
            val thoroughfare: String? = it.thoroughfare;
            val contentEquals = thoroughfare?.contentEquals("Unnamed Road")

            // Addresses on an "Unnamed Road" are dropped.
            !(contentEquals ?: false)
        }?.let { address ->
            val locality = "${address.postalCode} ${address.locality}, ${address.countryName}"
            val features: String
            val components: String
            // The feature name is prefixed only when it is present and differs from the street.
            // For example, feature "12", thoroughfare "Main St", postal code "1000", locality
            // "Town" and country "Land" give components "12 Main St" and features "12 Main St,
            // 1000 Town, Land".
            if (address.featureName == null || address.featureName.contentEquals(address.thoroughfare)) {
                features = "${address.thoroughfare}, $locality"
                components = address.thoroughfare
            } else {
                features = "${address.featureName} ${address.thoroughfare}, $locality"
                components = "${address.featureName} ${address.thoroughfare}"
            }
            Place(null, components, locality, features, point)
        } ?: Place(
                null,
                context.getString(R.string.geocoder_unknown_address)
                        .capitalize(),
                String.format("%.6f %.6f", latitude, longitude),
                String.format("%.6f %.6f", latitude, longitude),
                point
        )
    }
}
