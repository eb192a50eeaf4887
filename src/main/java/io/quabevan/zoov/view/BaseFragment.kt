package io.quabevan.zoov.view

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import io.quabevan.zoov.databinding.LayoutToolbarBinding
import io.quabevan.zoov.service.map.LocationEnabler
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.setupAppbarExtension
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel

/**
 * Base class that implements various common features to implement
 * in all view based on {@link Fragment}. All fragment inflatable extends this
 * class to benefit of the common implementation
 */
abstract class BaseFragment<T: BaseFragment.BaseFragmentListener> : Fragment() {

    /**
     * Listener for this fragment
     */
    var listener: T? = null
        /**
         * Only onAttach and onDetach assign the listener, so it is null while the fragment is
         * detached.
         */
        private set

    /**
     *
     * Main view model that manager much data to change in fragment
     */
    val mainViewModel: MainViewModel
        get() = activityViewModels<MainViewModel>().value

    /**
     * When context is linked we need to testify that the parent activity
     * implements {@link BaseListenerFragment} to assume methods implementation and avoid
     * errors
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // T is erased to BaseFragmentListener, so this cast only fails when the context does not
        // implement that interface. A mismatch with a narrower T shows up later, at the call site.
        try {

            // save listener
            listener = context as T

        } catch (e: ClassCastException) {

            // thrown exception to alert developer that we should implement
            // interface
            throw RuntimeException("$context must implement BaseListenerFragment")
        }
    }

    /**
     * When fragment is detached we hide keyboard if exist to avoid
     * UI issue during render
     */
    override fun onDetach() {
        // Runs before super.onDetach while the view may still exist. view is null if it was never
        // created or is already destroyed.
        view?.hideKeyBoard()
        super.onDetach()

        // avoid memory leak when activity has been really destroyed
        listener = null
    }

    /**
     * Setup an appbar on screen
     *
     * @param toolbarBinding the binding layout
     * @param title string res for activity title
     */
    fun setupAppbar(toolbarBinding: LayoutToolbarBinding, @StringRes title: Int){
        this.setupAppbarExtension(toolbarBinding, title)
    }

    /**
     * When an error is thrown during execution and should alert
     * users we send it to the main activity in charge of notifications
     *
     * @param message the message to display
     */
    open fun showErrorMessage(message: String){
        // After onDetach the listener is null, so the message is logged and not shown.
        if (listener != null) {
            // display message through through listener
            listener!!.showErrorMessage(message)
        } else {
            ZoovLog.UI.i("Unable to display error message: listener is null")
        }
    }

    /**
     * When an success is thrown during execution and should alert
     * users we send it to the main activity in charge of notifications
     *
     * @param message the message to display
     */
    fun showSuccessMessage(message: String){
        if (listener != null) {
            // display message through through listener
            listener!!.showSuccessMessage(message)
        } else {
            ZoovLog.UI.i("Unable to display success message: listener is null")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Listener for this fragment ( used to signal every state and interact with parent activity )
     *
     */
    interface BaseFragmentListener{
        fun showErrorMessage(message: String)
        fun showSuccessMessage(message: String)
        fun showBluetoothMessage(message: String)
    }

    /**
     * Listener to implement when using location enabler function
     *
     */
    interface BaseLocationEnablerListener{
        val locationEnabler: LocationEnabler
    }
}
