/*
 * Builds and sends the emergency-end support request, then hands over to the report-outcome
 * screen. onViewCreated hides the loader, the error line and the photo views, and wires Back and
 * Send. send() requires all three boxes. It fills a ReportForm from the trip and location in the
 * args plus the trimmed comment. It then shows the loader and disables Send while
 * SendMessageProvider runs. Results are observed on the main thread, and onDestroyView disposes
 * any pending request before dropping the binding.
 */
package io.quabevan.zoov.view.support.emergency_end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentEmergencyEndBinding
import io.quabevan.zoov.model.error.TripError
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.support.message.SendMessageProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Emergency end from support: the rider confirms the bike is parked, locked and out of the way,
 * may add a comment; a support request records it, then the trip is ended by the report-outcome
 * loader with the EMERGENCY_END_TRIP error.
 */
class EmergencyEndFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    private val args by navArgs<EmergencyEndFragmentArgs>()
    private var binding: FragmentEmergencyEndBinding? = null
    /**
     * The pending request. It is disposed in onDestroyView, so no callback navigates or touches
     * views after the view is gone.
     */
    private var sending: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmergencyEndBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.emergencyEndLayoutLoader.root.isVisible = false
        binding.emergencyEndTextViewError.isVisible = false
        // No photo is asked for here: the picture list stays hidden.
        binding.emergencyEndTextViewAddPhotoTitle.isVisible = false
        binding.emergencyEndRecyclerViewImage.isVisible = false
        binding.emergencyEndButtonBack.backButtonContainer.setOnClickListener { findNavController().navigateUp() }
        binding.emergencyEndButtonSend.setOnClickListener { send() }
    }

    private fun send() {
        val binding = binding ?: return
        // All three boxes must be checked. Otherwise the error line says so and nothing is sent.
        val checked = binding.emergencyEndCheckBoxOne.isChecked && binding.emergencyEndCheckBoxTwo.isChecked &&
            binding.emergencyEndCheckBoxThree.isChecked
        if (!checked) {
            showErrorMessage(getString(R.string.trip_emergency_end_check_all))
            return
        }
        // Without a trip in the flow args the click does nothing, and the loader is not shown.
        val trip = args.tripFlow.trip ?: return
        val form = ReportForm().apply {
            bikeId = trip.bikeSerialNumber
            tripId = trip.id
            areaId = trip.areaId
            location = args.location.toPoint()
            // The same tag is used as the only tag and as the cause.
            tags = arrayListOf("emergency-end-trip")
            causeTag = "emergency-end-trip"
            comment = binding.commentEditText.text.toString().trim()
            // The trimmed comment may be empty.
            requireComment = false
        }
        binding.emergencyEndTextViewError.isVisible = false
        // Send stays disabled while the request runs, so a second tap cannot send it twice.
        binding.emergencyEndButtonSend.isEnabled = false
        binding.emergencyEndLayoutLoader.root.isVisible = true
        // On success the screen navigates with the trip id and EMERGENCY_END_TRIP, and Send stays
        // disabled. On error the callback reads this.binding again, because the view may be gone,
        // re-enables Send, and shows the throwable's message or a generic one when it has none.
        sending = SendMessageProvider().sendMessage(form)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    ZoovLog.TRIP.i("Emergency end: support request $it")
                    findNavController().navigate(
                        EmergencyEndFragmentDirections.actionReportOutcomeInTripFragment(trip.id, TripError.ErrorCode.EMERGENCY_END_TRIP)
                    )
                },
                onError = {
                    ZoovLog.TRIP.e(it, "Emergency end: support request failed")
                    this.binding?.emergencyEndLayoutLoader?.root?.isVisible = false
                    this.binding?.emergencyEndButtonSend?.isEnabled = true
                    showErrorMessage(it.message ?: getString(R.string.error_message_error_occurred))
                }
            )
    }

    /** Errors are shown in the screen's own error line. */
    override fun showErrorMessage(message: String) {
        // Does nothing once the view is gone.
        binding?.emergencyEndTextViewError?.apply {
            isVisible = true
            text = message
        }
    }

    override fun onDestroyView() {
        // A request still running is disposed first, so its result is never delivered.
        sending?.dispose()
        binding = null
        super.onDestroyView()
    }
}
