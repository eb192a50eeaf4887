/*
 * Scanner screen reached with a booking. A detected QR code sends the user to start-and-connect
 * for that bike, carrying the booking inside a new TripFlow, while close navigates up.
 */
package io.quabevan.zoov.view.map

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.view.BaseScanFragment

class BookedScanFragment : BaseScanFragment() {

  /**
   * navArgs reads the arguments bundle lazily, on first access.
   */
  private val args by navArgs<BookedScanFragmentArgs>()

  override fun onClosePressed(view: View) {
    findNavController().navigateUp()
  }

  override fun onQrCodeDetected(bikeId: Int): Boolean {
    val action = BookedScanFragmentDirections.actionStartAndConnectFragment(
      bikeId = bikeId,
      data = TripFlow(booking = args.booking),
      allowStackTuto = true
    )
    findNavController().navigate(action)
    return true
  }
}
