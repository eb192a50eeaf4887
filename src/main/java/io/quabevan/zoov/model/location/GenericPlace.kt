package io.quabevan.zoov.model.location

import com.mapbox.geojson.Point
import io.quabevan.zoov.model.trip.Place

/**
 * Common interface for places that have a location.
 *
 */
interface GenericPlace : GenericPlaceWithoutLocation {
    /**
     * Location of the [GenericPlace].
     */
    val location: Point

    /**
     * Checks if [addressPrimary], [addressSecondary] and [addressFull] are all set
     */
    private fun hasAllAddresses(): Boolean = !addressPrimary.isNullOrBlank() &&
            !addressSecondary.isNullOrBlank() &&
            !addressFull.isNullOrBlank()

    /**
     * Checks if this [GenericPlace] is valid. This means:
     *
     * 1. The [location] has the valid lat/lng Format
     * 2. All of [addressPrimary], [addressSecondary] and [addressFull] are set

     * @return Boolean If the [GenericPlace] is correctly set
     */
    fun isValid(): Boolean = (location.coordinates().size == 2 && hasAllAddresses())

    /**
     * Converts this GenericPlace to a normal [Place].
     *
     *  @return the converted [Place]
     */
    fun toPlace(): Place
}
