/*
 * Lets the rider resume a paused trip by scanning the bike's QR code. A scanned id equal to the
 * paused trip's bike serial number navigates to the resume-and-connect destination with the same
 * trip. Any other id shows an error naming the expected bike, through the hosting MainActivity.
 */
package io.quabevan.zoov.view.map.pause

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.view.BaseScanFragment
import io.quabevan.zoov.view.MainActivity

class PauseScanFragment : BaseScanFragment() {

    /**
     * ## DATA ##
     */
    private val args: PauseScanFragmentArgs by navArgs()

    override fun onQrCodeDetected(bikeId: Int): Boolean {
        // Example: for a trip paused on bike 1042, scanning 1042 navigates and returns true, while
        // scanning 7 stays here, returns false and shows 1042 in the message.
        return if (bikeId == args.pausedTrip.bikeSerialNumber) {
            findNavController().navigate(
                PauseScanFragmentDirections.actionResumeAndConnectFragment(args.pausedTrip)
            )
            true
        } else {
            showErrorMessage(
                getString(
                    R.string.error_trip_wrong_bike_free_floating,
                    args.pausedTrip.bikeSerialNumber.toString()
                )
            )
            false
        }
    }

    override fun onClosePressed(view: View) {
        findNavController().navigateUp()
    }

    /**
     * If the host is not a MainActivity, the safe cast yields null and the error is silently
     * dropped.
     */
    fun showErrorMessage(error: String) {
        (activity as? MainActivity)?.showErrorMessage(error)
    }

    /**
     * ## LIFECYCLE ##
     */

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
