/*
 * Shows a bottom sheet that fills a generic illustrated modal layout with the trip feedback image,
 * title, body and button label named below. Its only action is the button, which closes the sheet.
 * The binding exists only from onCreateView to onDestroyView.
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

class TripFeedbackBadModalFragment : BaseBottomSheetDialogFragment() {


    private var _binding: FragmentModalWithIlluBinding? = null
    /**
     * Throws IllegalStateException when used outside the view's lifetime, rather than returning
     * null.
     */
    private val binding get() = checkNotNull(_binding)


    private fun setupDismissButton() {
        binding.button.setOnClickListener {
            // Dismisses through the base class without navigating anywhere.
            super.dismiss()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses the fragment's layoutInflater with no parent, ignoring the inflater and container
        // arguments.
        _binding = FragmentModalWithIlluBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDismissButton()
        // All four views are set in code, so whatever the shared layout declares for them is
        // overwritten here.
        binding.imageView.setImageResource(R.drawable.illustration_feedback_bad)
        binding.button.setText(R.string.trip_feedback_sent_not_good_cta)
        binding.textViewTitle.setText(R.string.trip_feedback_sent_not_good_title)
        binding.textViewContent.setText(R.string.trip_feedback_sent_not_good_subtitle)
    }


    override fun setupDialog(dialog: Dialog, style: Int) {
        // Dialog setup is handed entirely to setExpended; style is dropped.
        super.setExpended(dialog)

    }


}
