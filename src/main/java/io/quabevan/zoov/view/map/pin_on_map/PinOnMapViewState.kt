/*
 * The screen's three states: starting up, resolving an address, or showing a resolved Place.
 */
package io.quabevan.zoov.view.map.pin_on_map

import io.quabevan.zoov.model.trip.Place

sealed class PinOnMapViewState {
    object Initializing : PinOnMapViewState()
    object Loading : PinOnMapViewState()
    class Address(val place: Place) : PinOnMapViewState()
}
