/*
 * Lets the user pick a trip address by dropping a pin on the map, for either the departure or the
 * destination depending on the open mode in its navigation arguments. Before the base view setup
 * runs, it centers the camera on the clicked point and sets the instruction text. When the base
 * class reports a chosen Place, the mode decides which screen comes next.
 */
package io.quabevan.zoov.view.map.pin_on_map

import android.os.Bundle
import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.mapbox.mapboxsdk.geometry.LatLng

import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.search_address.OpenMode

class PinOnMapSearchAddressFragment : BasePinOnMapFragment() {

    //region Navigation Arguments

    private val navArgsLazy: PinOnMapSearchAddressFragmentArgs by navArgs()
    /**
     * Parsed from the fragment's arguments the first time it is read, then cached.
     */
    val args: PinOnMapSearchAddressFragmentArgs
        get() = navArgsLazy

    //endregion

    //region Override Methods

    override fun onAddressSelected(place: Place) {
        // Navigate to the next step depending on which field is being edited
        val action = when(args.openMode) {
            OpenMode.MODIFY_DESTINATION, OpenMode.NULL -> {
                // The picked place becomes the destination and the existing departure is kept;
                // NULL is handled the same way as editing the destination.
                PinOnMapSearchAddressFragmentDirections.actionEstimateFragment(place, args.departure)
            }
            OpenMode.MODIFY_DEPARTURE -> {
                // The picked place replaces the departure, the arrival is carried over, and the
                // mode is reset to NULL.
                PinOnMapSearchAddressFragmentDirections.actionSearchFragment(departure = place, arrival = args.arrival, openMode = OpenMode.NULL)
            }
        }

        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Move camera to the clicked point
        args.clickedPoint?.let { super.moveCameraToPoint(it) }
        // Show the instruction matching the edited field
        args.clickedPoint?.let {
            when(args.openMode) {
                OpenMode.MODIFY_DEPARTURE -> {
                    // Hint and helper are assigned only when a clicked point exists; without one,
                    // both are left unchanged.
                    super.searchHint = null
                    super.searchBottomHelper = getString(R.string.pin_on_map_instruction_departure)
                }
                OpenMode.MODIFY_DESTINATION, OpenMode.NULL -> {
                    super.searchHint = null
                    super.searchBottomHelper = getString(R.string.pin_on_map_instruction_destination)
                }
            }
        }

        // Called last so that the fields set above are already assigned when the base class's
        // onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion
}
