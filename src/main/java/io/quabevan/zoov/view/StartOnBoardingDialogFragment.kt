/*
 * Shows an onboarding tutorial dialog built from an inflated layout binding. A hasReferrer
 * navigation argument decides whether a referral line appears, filled with the free-minutes value
 * from RemoteConfigHelper. Start navigates onward and then dismisses, while skip only dismisses.
 */
package io.quabevan.zoov.view

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.DialogFragmentTutorialBinding
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper

class StartOnBoardingDialogFragment : DialogFragment() {

    private var binding: DialogFragmentTutorialBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateDialog assigns binding, so every use
     * comes after the inflate call below.
     */
    private val requireBinding get() = binding!!
    private val args: StartOnBoardingDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentTutorialBinding.inflate(LayoutInflater.from(context))

        // The referral text is only made visible and filled when the flag is true; otherwise it
        // keeps whatever visibility the layout gives it.
        if (args.hasReferrer) {
            requireBinding.tutorialBodyReferral.visibility = View.VISIBLE
            requireBinding.tutorialBodyReferral.text =
                getString(
                    R.string.onboarding_tutorial_alert_body_referral,
                    RemoteConfigHelper.getReferralData().referredFreeMinutes.toString()
                )
        }

        requireBinding.tutorialSkip.setOnClickListener { dismiss() }
        requireBinding.tutorialStart.setOnClickListener {
            // Navigation runs before dismiss, so findNavController is called while this dialog
            // fragment is still in place.
            findNavController().navigate(
                StartOnBoardingDialogFragmentDirections.actionOnBoardingFragment()
            )
            dismiss()
        }

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(requireBinding.root)

        val dialog = builder.create()
        // A transparent window background lets the inflated layout draw its own shape instead of
        // sitting on the default dialog background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
