package io.quabevan.zoov.model.location

/**
 * Common interface for places known by their id and address texts, with or without coordinates.
 */
interface GenericPlaceWithoutLocation {
    /**
     * Id of the place, e.g. the Google Places id.
     */
    val placeId: String?

    /**
     * First line of the address, e.g. the street.
     */
    val addressPrimary: String?

    /**
     * Second line of the address, e.g. the city.
     */
    val addressSecondary: String?

    /**
     * The whole address on one line.
     */
    val addressFull: String?
}
