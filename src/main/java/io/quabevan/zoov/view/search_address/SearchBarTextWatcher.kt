/*
 * Watches the search field. Each edit posts the text to a handler, which after a short delay runs
 * the adapter's filter on the lowercased text. The clear button is shown only while the field has
 * text.
 */
package io.quabevan.zoov.view.search_address

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Filter
import android.widget.ImageView
import java.lang.ref.WeakReference
import java.util.Locale

class SearchBarTextWatcher(
    adapter: SearchRecyclerAdapter,
    private val clearButton: ImageView?
) : TextWatcher {

    companion object

    class AdapterHandler(adapter: SearchRecyclerAdapter) : Handler() {
        /**
         * Holds the adapter weakly so a pending message does not keep it alive; if the adapter is
         * gone, the message does nothing.
         */
        private val adapterRef: WeakReference<SearchRecyclerAdapter> = WeakReference(adapter)
        override fun handleMessage(msg: Message) {
            adapterRef.get()?.filter?.filter(msg.obj.toString().lowercase(Locale.getDefault()))
        }
    }

    private val handler = AdapterHandler(adapter)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Debounce: only the latest text is filtered after a short delay
        handler.removeMessages(100)
        handler.sendMessageDelayed(handler.obtainMessage(100, s.toString()), 50)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        clearButton?.apply {
            if(s.isNotEmpty()) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                // Deleting the last single character (before 1, count 0) also fires the clear
                // button's click.
                if(before == 1 && count == 0) performClick()
            }
        }
    }

}
