/*
 * Base bottom-sheet dialog that applies the app's bottom-sheet theme, gives access to the
 * activity-scoped MainViewModel, can make the sheet open fully expanded, and passes messages to
 * the host MainActivity.
 */
package io.quabevan.zoov.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.quabevan.zoov.R
import io.quabevan.zoov.viewmodel.MainViewModel

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    val mainViewModel: MainViewModel
        get() {
            // This resolves through the host activity on each access, so it returns the same
            // instance the activity's other fragments share. It needs an attached activity.
            return ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
                STYLE_NORMAL,
                R.style.AppTheme_CustomBottomSheetDialogTheme)
    }

    /**
     * Call this before the dialog is shown, because the expansion happens in its show listener.
     */
    fun setExpended(dialog: Dialog) {
        dialog.setOnShowListener(ExpandOnShowListener)
    }

    protected object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            (di as BottomSheetDialog).also { d ->
                //expand bottom sheet:
                val view: View = d.findViewById<View>(R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(view as FrameLayout).apply {
                    // Peek height is set to the sheet's full height and the collapsed state is
                    // skipped, so the sheet opens fully expanded and does not rest half-open.
                    this.peekHeight = view.height
                    this.skipCollapsed = true
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * This does nothing when the host is not a MainActivity.
     */
    fun showErrorMessage(error: String) {
        (activity as? MainActivity)?.showErrorMessage(error)
    }

    fun showSuccessMessage(error: String) {
        (activity as? MainActivity)?.showSuccessMessage(error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
