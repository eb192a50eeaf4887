/*
 * Map-loading screen built on the content fragment: it sets the loader layout in onCreate, turns
 * back navigation off, hides the drawer and support buttons once the view exists, and lets callers
 * update the status text with setLoadingStep.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.quabevan.zoov.R

open class BaseBottomLoaderFragment<T : BaseBottomFragment.BaseBottomFragmentListener> :
        BaseBottomContentFragment<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content layout is set in onCreate, before any view is inflated.
        super.setContentView(R.layout.fragment_map_loader)
        // a Back stack is not allowed during map loading
        super.backButtonIsAllowed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).visibility = View.GONE
        requireView().findViewById<FloatingActionButton>(R.id.baseFabSupport).visibility = View.GONE
    }

    /**
     * This is a no-op when no view exists.
     */
    fun setLoadingStep(@StringRes id: Int) {
        // we may be between fragments
        view?.findViewById<TextView>(R.id.map_loader_textView)?.text = getText(id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
