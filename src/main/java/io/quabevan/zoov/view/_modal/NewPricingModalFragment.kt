/*
 * Shows a bottom-sheet modal whose view comes from a view-binding class and whose one button
 * closes it. The binding is created in onCreateView, used from onViewCreated, and cleared in
 * onDestroyView, so it exists only while the view does.
 */
package io.quabevan.zoov.view._modal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.quabevan.zoov.databinding.FragmentNewPricingModalBinding
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment

class NewPricingModalFragment : BaseBottomSheetDialogFragment() {

    private var binding: FragmentNewPricingModalBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val getBinding
        get() = binding!!

    /**
     * Must run after onCreateView, because it reads the binding; onViewCreated calls it.
     */
    fun setupDismissButton() = getBinding.button.setOnClickListener {
        super.dismiss()
    }

    /**
     * The style argument is not used; only the dialog is handed to the base class's setExpended.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setExpended(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNewPricingModalBinding.inflate(layoutInflater)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDismissButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
