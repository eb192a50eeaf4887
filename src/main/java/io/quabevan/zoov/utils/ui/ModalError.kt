/*
 * Shows an error message in a bottom-sheet dialog built from an inflated layout with a title,
 * message, icon and three colored action buttons that all start hidden. Each set*Button call
 * reveals its button, sets its label and attaches a click handler that runs the caller's function
 * and then dismisses the dialog. Overloads taking a resource id resolve the string through the
 * inflated view's context and delegate to the String versions. Callers configure the content with
 * the setters and then call show, which attaches the content view and displays the sheet.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import io.quabevan.zoov.R

class ModalError constructor(context : Context, layoutInflater : LayoutInflater) {
    private val dialog = BottomSheetDialog(context, R.style.AppTheme_CustomBottomSheetDialogTheme)

    /**
     * The layout is inflated without a parent, and all three buttons are hidden here, so only the
     * buttons given a label and handler through a set*Button call appear.
     */
    private val contentView = layoutInflater.inflate(R.layout.modal_error, null).apply {
        findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonRed).visibility = View.GONE
        findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonBlue).visibility = View.GONE
        findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonGreen).visibility = View.GONE
    }

    fun dismiss() {
        this.dialog.dismiss();
    }

    fun isShowing(): Boolean {
        return this.dialog.isShowing
    }

    fun setBlueButton(
        @StringRes text : Int,
        function : (view : View) -> Unit
    ) {
        setBlueButton(this.contentView.context.getString(text), function)
    }
    fun setBlueButton(
        text : String,
        function : (view : View) -> Unit
    ) {
        val button = this.contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonBlue)
        configureButton(button, text, function)
    }

    /**
     * The cancel listener fires only when the dialog is cancelled; dismiss(), including the
     * dismiss run by the button handlers, does not trigger it.
     */
    fun setCancelListener(
        function : () -> Unit
    ) {
        this.dialog.setOnCancelListener(CancelListener(function))
    }

    fun setGreenButton(
        @StringRes text : Int,
        function : (view : View) -> Unit
    ) {
        setGreenButton(this.contentView.context.getString(text), function)
    }
    fun setGreenButton(
        text : String,
        function : (view : View) -> Unit
    ) {
        val button = this.contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonGreen)
        configureButton(button, text, function)
    }

    fun setIcon(@DrawableRes resourceId : Int) {
        this.contentView.findViewById<ImageView>(R.id.modal_error_imageViewIcon).setImageResource(resourceId)
    }

    fun setMessage(@StringRes text : Int) {
        setMessage(this.contentView.context.getString(text))
    }
    fun setMessage(text : String) {
        this.contentView.findViewById<TextView>(R.id.modal_error_textViewContent).text = text
    }

    fun setRedButton(
        @StringRes text : Int,
        function : (view : View) -> Unit
    ) {
        setRedButton(this.contentView.context.getString(text), function)
    }
    fun setRedButton(
        text : String,
        function : (view : View) -> Unit
    ) {
        val button = this.contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonRed)
        configureButton(button, text, function)
    }

    fun setTitle(@StringRes text : Int) {
        setTitle(this.contentView.context.getString(text))
    }
    fun setTitle(text : String) {
        this.contentView.findViewById<TextView>(R.id.modal_error_textViewTitle).text = text
    }

    /**
     * Setters act on the same contentView instance, so changes made before or after show are both
     * reflected in the sheet.
     */
    fun show() {
        this.dialog.setContentView(contentView)
        this.dialog.show()
    }

    private fun configureButton(
        button : Button,
        text : String,
        function : (view : View) -> Unit
    ) {
        button.apply {
            visibility = View.VISIBLE
            this.text = text
            // setOnClickListener replaces any earlier listener, so calling a button setter twice
            // keeps only the last function and label.
            setOnClickListener(View.OnClickListener {
                function(it)

                // The dismiss runs after the caller's function returns, so the function still sees
                // the dialog as showing.
                dismiss()
            })
        }
    }

    /**
     * Adapts a plain no-argument lambda to DialogInterface.OnCancelListener and ignores the dialog
     * argument.
     */
    private class CancelListener(private val function: () -> Unit) : DialogInterface.OnCancelListener {
        override fun onCancel(di: DialogInterface) {
            function()
        }
    }
}
