/*
 * Wraps a bottom sheet dialog around an inflated alert layout with a title, message, icon and red,
 * green and blue buttons. The init block hides all three buttons, so only buttons given text and
 * an action through their setter appear. Each click runs the action and then dismisses the dialog.
 * Setters change the view directly and can be called before show, which attaches the view as
 * content and displays it. Each string-resource overload resolves the text with the view's context
 * and delegates to the String variant.
 */
package io.quabevan.zoov.utils.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import io.quabevan.zoov.R

class ModalAlert(context: Context, layoutInflater: LayoutInflater) {

    val dialog =
        BottomSheetDialog(context, R.style.AppTheme_CustomBottomSheetDialogTheme)
    val view = layoutInflater.inflate(R.layout.modal_alert, null)

    /**
     * All three button setters use this. It makes the button visible and replaces any earlier
     * listener. The dialog is dismissed only after the callback returns, so the callback still
     * runs while the dialog is open.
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

    fun setBlueButton(@StringRes text: Int, function: (View) -> Unit) {
        return setBlueButton(view.context.getString(text), function)
    }

    fun setBlueButton(text: String, function: (View) -> Unit) {
        val button = view.findViewById<MaterialButton>(R.id.modal_alert_buttonBlue)
        configureButton(button, text, function)
    }

    /**
     * This fires only when the sheet is cancelled, for example by back press or an outside tap. It
     * does not fire when a button click dismisses the dialog.
     */
    fun setCancelListener(function: () -> Unit) {
        dialog.setOnCancelListener(CancelListener(function))
    }

    fun setGreenButton(@StringRes text: Int, function: (View) -> Unit) {
        return setGreenButton(view.context.getString(text), function)
    }

    fun setGreenButton(text: String, function: (View) -> Unit) {
        val button = view.findViewById<ExtendedFloatingActionButton>(R.id.modal_alert_buttonGreen)
        configureButton(button, text, function)
    }

    fun setIcon(@DrawableRes res: Int) {
        view.findViewById<ImageView>(R.id.modal_alert_imageViewIcon).setImageResource(res)
    }

    fun setMessage(@StringRes text: Int) {
        return setMessage(view.context.getString(text))
    }

    fun setMessage(text: String) {
        view.findViewById<TextView>(R.id.modal_alert_textViewContent).text = text
    }

    fun setRedButton(@StringRes text: Int, function: (View) -> Unit) {
        return setRedButton(view.context.getString(text), function)
    }

    fun setRedButton(text: String, function: (View) -> Unit) {
        val button = view.findViewById<ExtendedFloatingActionButton>(R.id.modal_alert_buttonRed)
        configureButton(button, text, function)
    }

    fun setTitle(@StringRes text: Int) {
        return setTitle(view.context.getString(text))
    }

    fun setTitle(text: String) {
        view.findViewById<TextView>(R.id.modal_alert_textViewTitle).text = text
    }

    fun show() {
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * This runs after the property initializers above, so view is already inflated when the
     * buttons are looked up.
     */
    init {
        view.findViewById<ExtendedFloatingActionButton>(R.id.modal_alert_buttonRed).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.modal_alert_buttonBlue).visibility = View.GONE
        view.findViewById<ExtendedFloatingActionButton>(R.id.modal_alert_buttonGreen).visibility = View.GONE
    }

    /**
     * Adapts a Kotlin lambda to the platform listener interface; the DialogInterface argument is
     * ignored.
     */
    class CancelListener(val function: () -> Unit) :
        DialogInterface.OnCancelListener {
        override fun onCancel(di: DialogInterface) {
            function()
        }
    }
}
