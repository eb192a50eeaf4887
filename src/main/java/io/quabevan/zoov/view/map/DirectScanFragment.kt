/*
 * Scans a QR code and, once a bike id is read, navigates onward with that id and a new TripFlow
 * built from the estimation passed in as a navigation argument; closing simply goes back up the
 * stack.
 */
package io.quabevan.zoov.view.map

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseScanFragment

/**
 * QrCodeScanner that moves on to the next step with the scanned bike
 */
class DirectScanFragment : BaseScanFragment() {

    private val navArgs: DirectScanFragmentArgs by navArgs()

    override fun onClosePressed(view: View) {
        findNavController().navigateUp()
    }

    override fun onQrCodeDetected(bikeId: Int): Boolean {
        // Returns false without navigating when the fragment is no longer attached, where
        // findNavController could not be used.
        if (!isAdded) {
            ZoovLog.QR_CODE.w("Bike detected ($bikeId) but fragment is closed")
            return false
        }
        val directions = DirectScanFragmentDirections.actionNext(
            bikeId = bikeId,
            data = TripFlow(
                estimation = navArgs.estimation,
            ),
            allowStackTuto = true,
        )
        findNavController().navigate(directions)
        return true
    }
}
