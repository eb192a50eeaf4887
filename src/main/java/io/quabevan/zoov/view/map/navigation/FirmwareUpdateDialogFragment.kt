/*
 * Shows a firmware notice in a dialog built from the tutorial layout. The title and description
 * come from the FirmwareInfo stored in the fragment arguments. The skip button is hidden, and the
 * start button is relabelled and only dismisses the dialog. The binding exists from onCreateDialog
 * until onDestroyView clears it.
 */
package io.quabevan.zoov.view.map.navigation

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import io.quabevan.zoov.databinding.DialogFragmentTutorialBinding
import io.quabevan.zoov.utils.firebase.model.FirmwareInfo

class FirmwareUpdateDialogFragment() : DialogFragment() {
    // Kept in the arguments, so the system can re-create the dialog after a rotation or restore.
    constructor(firmware: FirmwareInfo) : this() {
        arguments = Bundle().apply { putSerializable("firmware", firmware) }
    }

    /**
     * Read back from the arguments on every access, so it throws if there are no arguments or no
     * FirmwareInfo stored under "firmware".
     */
    private val firmware get() = requireArguments().getSerializable("firmware") as FirmwareInfo
    private var binding: DialogFragmentTutorialBinding? = null
    /**
     * Throws if used before onCreateDialog inflates the binding or after onDestroyView clears it.
     */
    private val requireBinding get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DialogFragmentTutorialBinding.inflate(LayoutInflater.from(context))
        requireBinding.tutorialTitle.text = firmware.title
        requireBinding.tutorialBody.text = firmware.description
        requireBinding.tutorialSkip.visibility = View.GONE
        requireBinding.tutorialStart.text = "Ok"

        requireBinding.tutorialStart.setOnClickListener {
            dismiss()
        }

        val dialog = AlertDialog.Builder(requireActivity())
                .setView(requireBinding.root)
                .create()

        // Clears the window background so the window draws nothing of its own behind the inflated
        // layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
