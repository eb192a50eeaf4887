/*
 * Builds a bottom sheet alert from a view-bound vertical layout with a title, message, icon, and
 * purple and green buttons. The init block hides both buttons. setPurpleButton or setGreenButton
 * shows a button with its text and a click action that runs before the dialog is dismissed.
 * Resource overloads resolve strings with the root view's context, and show sets the bound root as
 * the dialog content before displaying it.
 */
package io.quabevan.zoov.utils.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.android.material.bottomsheet.BottomSheetDialog

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.ModalAlertVerticalBinding

class ModalAlertVertical(context: Context, layoutInflater: LayoutInflater) {

    val dialog = BottomSheetDialog(context, R.style.AppTheme_CustomBottomSheetDialogTheme)
    /**
     * The layout is inflated with no parent, so layout params on its root tag are not applied at
     * inflation time.
     */
    val binding: ModalAlertVerticalBinding =
        ModalAlertVerticalBinding.bind(layoutInflater.inflate(R.layout.modal_alert_vertical, null))

    /**
     * Each call replaces the button's earlier click listener. Dismissal comes after the callback,
     * so anything the callback starts, such as another dialog, begins before this one closes.
     */
    fun configureButton(button: Button, text: String, function: (View) -> Unit) {
        button.visibility = View.VISIBLE
        button.text = text
        button.setOnClickListener {
            function(it)
            dismiss()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * This fires only on cancel, such as back press or an outside tap, and not when a button click
     * dismisses the dialog.
     */
    fun setCancelListener(function: () -> Unit) {
        dialog.setOnCancelListener(VerticalCancelListener(function))
    }

    fun setGreenButton(@StringRes text: Int, function: (View) -> Unit) {
        return setGreenButton(binding.root.context.getString(text), function)
    }

    fun setGreenButton(text: String, function: (View) -> Unit) {
        val button = binding.modalAlertButtonGreen
        configureButton(button, text, function)
    }

    fun setIcon(@DrawableRes res: Int) {
        binding.modalAlertImageViewIcon.setImageResource(res)
    }

    fun setMessage(@StringRes text: Int) {
        return setMessage(binding.root.context.getString(text))
    }

    fun setMessage(text: String) {
        binding.modalAlertTextViewContent.text = text
    }

    fun setPurpleButton(@StringRes text: Int, function: (View) -> Unit) {
        return setPurpleButton(binding.root.context.getString(text), function)
    }

    fun setPurpleButton(text: String, function: (View) -> Unit) {
        val button = binding.modalAlertButtonPurple
        configureButton(button, text, function)
    }

    fun setTitle(@StringRes text: Int) {
        return setTitle(binding.root.context.getString(text))
    }

    fun setTitle(text: String) {
        binding.modalAlertTextViewTitle.text = text
    }

    fun show() {
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * This runs after the binding above is created, so both bound buttons exist when they are
     * hidden.
     */
    init {
        binding.modalAlertButtonPurple.visibility = View.GONE
        binding.modalAlertButtonGreen.visibility = View.GONE
    }

    class VerticalCancelListener(val function: () -> Unit) :
        DialogInterface.OnCancelListener {
        override fun onCancel(di: DialogInterface) {
            function()
        }
    }
}
