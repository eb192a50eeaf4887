/*
 * Full-screen dialog version of BaseScanFragment: it hands a detected bike id to listener and then
 * closes itself.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import io.quabevan.zoov.R

class ScanQrCodeDialogFragment : BaseScanFragment() {

    var listener: OnQrCodeDetectedListener? = null
        set(value) {
            field = value
        }

    interface OnQrCodeDetectedListener {
        fun onQrCodeDetected(bikeId: Int)
    }

    override fun onClosePressed(view: View) {
        dialog!!.dismiss()
    }

    /**
     * setStyle has to run before the dialog is created, which is why it is called in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialogStyle)
    }

    /**
     * The window exists only once the dialog has been created, so the full-screen size is applied
     * here.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
        }
    }

    /**
     * Dismisses even when no listener is set, in which case the id is dropped.
     */
    override fun onQrCodeDetected(bikeId: Int): Boolean {
        listener?.onQrCodeDetected(bikeId)
        dialog!!.dismiss()
        return true
    }
}
