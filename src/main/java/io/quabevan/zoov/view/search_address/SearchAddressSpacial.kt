/*
 * A search entry with no location, tagged by specialType as pin-on-map or my-location. Its address
 * texts start as null and can be reassigned.
 */
package io.quabevan.zoov.view.search_address

import io.quabevan.zoov.model.location.GenericPlaceWithoutLocation

data class SearchAddressSpacial(
    override val placeId: String? = null,
    override var addressPrimary: String? = null,
    override var addressSecondary: String? = null,
    override var addressFull: String? = null,
    var specialType: Type
) : GenericPlaceWithoutLocation {
    enum class Type {
        PIN_ON_MAP,
        MY_LOCATION
    }
}
