/*
 * Shows a bottom-sheet dialog that promotes the referral offer. Its body text is filled with the
 * referred free minutes read from remote config, and its button sends the user to the referral
 * screen. The view binding is created in onCreateView, used by onViewCreated and the click
 * listener, and cleared in onDestroyView, so binding can only be read between those two callbacks.
 */
package io.quabevan.zoov.view._modal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentReferralInciteBinding
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment

class ReferralModalInciteFragment : BaseBottomSheetDialogFragment() {


    private var _binding: FragmentReferralInciteBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, instead of
     * handing back null.
     */
    private val binding get() = checkNotNull(_binding)


    private fun setupNavigateButton() {
        binding.button.setOnClickListener {
            val direction = NavigationMainDirections.actionGlobalReferralFragment()
            findNavController().navigate(direction)
            // Navigation is started first, then the sheet closes itself through the base class
            // dismiss.
            super.dismiss()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and no parent; the inflater and
        // container arguments and the result of the super call are not used.
        _binding = FragmentReferralInciteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigateButton()
        // The minutes value is read again each time the view is created and turned into text for
        // the string's placeholder, so a value of 15 is passed as "15".
        binding.textViewContent.text = getString(
            R.string.referral_added_card_body,
            RemoteConfigHelper.getReferralData().referredFreeMinutes.toString()
        )
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // The whole dialog setup is handed to setExpended in the base class; the style argument is
        // not passed on.
        super.setExpended(dialog)

    }
}
