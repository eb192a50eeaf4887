package io.quabevan.zoov.view

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutToolbarBinding
import io.quabevan.zoov.utils.extension.setupAppbarExtension
import io.quabevan.zoov.viewmodel.MainViewModel

/**
 * Base dialog fragment class
 *
 * This class manage inflation for a full screen dialog fragment containing all features
 * requested in the app like fullscreen dialog transition.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     *
     * Main view model that manager much data to change in fragment
     */
    val mainViewModel: MainViewModel
        get() = ViewModelProvider(requireActivity())[MainViewModel::class.java]

    /**
     *  Apply the full screen dialog style
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created in onCreateDialog, so it is applied
        // here in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Setup an appbar on screen
     *
     * @param title string res for activity title
     */
    fun setupAppbar(toolbarBinding: LayoutToolbarBinding, @StringRes title: Int){
        // Uses the same app bar extension as BaseFragment, so dialogs and fragments share one
        // toolbar setup.
        this.setupAppbarExtension(toolbarBinding, title)
    }
}
