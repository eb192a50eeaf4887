/*
 * Shows a logout confirmation built from a custom layout inside a platform AlertDialog. The
 * positive button runs onLogoutConfirmListener and then closes the dialog, while the negative one
 * only closes it.
 */
package io.quabevan.zoov.view

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import io.quabevan.zoov.databinding.DialogFragmentLogoutBinding

class LogoutDialogFragment : DialogFragment() {

    private val binding get() = _binding!!
    private var _binding: DialogFragmentLogoutBinding? = null

    /**
     * Set by the caller; if it is null, confirming only dismisses the dialog.
     */
    var onLogoutConfirmListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogFragmentLogoutBinding.inflate(LayoutInflater.from(context))

        binding.logoutNegative.setOnClickListener {
            dismiss()
        }

        binding.logoutPositive.setOnClickListener {
            onLogoutConfirmListener?.invoke()
            dismiss()
        }

        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create().apply {
                // A transparent window background lets only the inflated layout's own background
                // show.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }
}
