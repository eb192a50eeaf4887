/*
 * When an address is picked on the map, this fragment navigates to favorite creation with that
 * place and the open mode it was launched with.
 */
package io.quabevan.zoov.view.map.pin_on_map

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.model.trip.Place

class
PinOnMapFavoriteFragment : BasePinOnMapFragment() {

    private val args by navArgs<PinOnMapFavoriteFragmentArgs>()

    override fun onAddressSelected(place: Place) {
        findNavController().navigate(
            PinOnMapFavoriteFragmentDirections.actionCreateFavoriteFragment(place, args.openMode)
        )
    }
}
