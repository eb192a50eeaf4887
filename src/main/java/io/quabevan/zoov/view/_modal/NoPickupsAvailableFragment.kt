/*
 * Shows a bottom-sheet modal inflated from a layout resource whose button opens a fixed web page
 * in a Custom Tab. onViewCreated wires the button once onCreateView has produced the view. The
 * click handler is one shared listener instance.
 */
package io.quabevan.zoov.view._modal

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent

import com.google.android.material.button.MaterialButton

import io.quabevan.zoov.R
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment

class NoPickupsAvailableFragment : BaseBottomSheetDialogFragment() {

    /**
     * The safe calls make this do nothing if there is no view or the layout lacks that id.
     */
    fun setupNoPickupsButton() =
            view?.findViewById<MaterialButton>(R.id.no_pickups_button)?.setOnClickListener(
                        OpenWebsiteClickListener.instance
                    )

    override fun setupDialog(dialog: Dialog, style: Int) = super.setExpended(dialog)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_no_pickups_available, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNoPickupsButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class OpenWebsiteClickListener : View.OnClickListener {
        companion object {
            /**
             * The listener holds no state, so one instance serves every click.
             */
            val instance = OpenWebsiteClickListener()
        }

        /**
         * The Custom Tab hides its URL bar while scrolling, shows the page title, and is launched
         * from the clicked view's context.
         */
        override fun onClick(view: View) {
            CustomTabsIntent.Builder().apply {
                enableUrlBarHiding()
                setShowTitle(true)
                build().launchUrl(view.context, Uri.parse("http://partner.example/"))
            }
        }
    }

}
