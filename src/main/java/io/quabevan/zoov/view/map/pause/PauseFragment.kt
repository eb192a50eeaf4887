/*
 * Shows the screen for a paused trip, using the trip and estimate read from the navigation
 * arguments. onCreate sets the layout, turns off the base class flag backButtonIsAllowed and
 * reports the pause to the shared mainViewModel with a TripFlow built from the estimate and the
 * trip, passing null as its middle argument. onViewCreated then fills the bottom map card so it
 * shows only the arrival address, a paused chip and the bike serial number. The scan button leaves
 * the screen and sends the same trip to the scan destination.
 */
package io.quabevan.zoov.view.map.pause

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.utils.extension.fillLayoutAddressOld
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.MapBottomCardUtils
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment

class PauseFragment : BaseBottomContentFragment<PauseFragment.Listener>() {

    /** An interface that defines methods the activities that host can call.*/
    interface Listener : BaseBottomFragment.BaseBottomFragmentListener


    /* ----------------------------- Navigation ----------------------------------------------- */

    private val args: PauseFragmentArgs by navArgs()


    /* ----------------------------- Lifecycle method ----------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class must run first because setContentView and backButtonIsAllowed are its
        // members.
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.fragment_pause)
        super.backButtonIsAllowed = false

        // Notify that the trip is paused
        mainViewModel.onTripPaused(
            TripFlow(
                args.estimation,
                null,
                args.trip
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupPausedCard calls requireView, so it can run only here, once the view from the
        // layout set in onCreate exists.
        this.setupPausedCard()
        // Scan button
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.pause_buttonScan).setOnClickListener {
            ZoovLog.UI_CLICK.d( "Pause -> resume")
            // Only the trip goes forward, under the action's pausedTrip argument; the estimate is
            // not passed on.
            val action = PauseFragmentDirections.actionPauseScanFragment(args.trip)
            findNavController().navigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* ----------------------------- Paused card ---------------------------------------------- */

    private fun setupPausedCard() {
        // Init map card
        val cardDestination = requireView().findViewById<MaterialCardView>(R.id.nav_cardDestination)
        // The card is set up before its rows are filled or hidden below.
        MapBottomCardUtils.initBottomCard(cardDestination)
        // Set address
        args.estimation.arrival.fillLayoutAddressOld(
            requireView().findViewById(R.id.map_card_includeEnd))
        // No departure
        requireView().findViewById<View>(R.id.map_card_includeStart).isVisible = false
        // The departure row, its icon, the swap button and the linking separator and dash are all
        // hidden, so the card shows a single address.
        requireView().findViewById<ImageView>(R.id.map_card_imageViewIconStart).isVisible = false
        requireView().findViewById<ImageButton>(R.id.map_card_imageButtonSwap).isVisible = false
        requireView().findViewById<View>(R.id.map_card_viewSeparatorAddress).isVisible = false
        requireView().findViewById<View>(R.id.map_card_viewDashBetweenIcon).isVisible = false
        // Footer with information
        requireView().findViewById<ConstraintLayout>(R.id.map_card_layoutFooterSimple).apply {
            // The simple footer is shown explicitly, so it is visible whatever the layout sets by
            // default.
            isVisible = true
            // The lookups inside apply use requireView, so they search the whole fragment view,
            // not just the footer layout.
            requireView().findViewById<Chip>(R.id.map_card_textViewFooterSimpleChip).apply {
                text = getText(R.string.pause_label_trip_is_paused)
                setChipBackgroundColorResource(R.color.colorChipPause)
            }
            requireView().findViewById<TextView>(R.id.map_card_textViewFooterSimpleBikeId).apply {
                isVisible = true
                // bikeSerialNumber is shown through toString, so its string form is what appears.
                text = args.trip.bikeSerialNumber.toString()
            }
        }
    }
}
