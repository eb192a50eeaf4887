/*
 * Shows a bottom-sheet modal confirming positive trip feedback, with an illustration, title,
 * subtitle and one button that closes it. The view binding is created in onCreateView, filled and
 * wired in onViewCreated, and cleared in onDestroyView. setupDialog hands the dialog to the base
 * class's setExpended.
 */
package io.quabevan.zoov.view._modal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentModalWithIlluBinding
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment

class TripFeedbackGoodModalFragment: BaseBottomSheetDialogFragment() {
    private var _binding: FragmentModalWithIlluBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only usable while the
     * view exists.
     */
    private val binding get() = _binding!!

    private fun bindDismissButton() {
        binding.button.setOnClickListener { super.dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentModalWithIlluBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDismissButton()
        binding.imageView.setImageResource(R.drawable.illustration_feedback_top)
        binding.button.setText(R.string.trip_feedback_sent_good_cta)
        binding.textViewTitle.setText(R.string.trip_feedback_sent_good_title)
        binding.textViewContent.setText(R.string.trip_feedback_sent_good_subtitle)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setExpended(dialog)
    }
}
