/*
 * A button row for payment management lists. It shows the item's string resource, and a click
 * passes the item's section to the listener.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType
import kotlin.reflect.KFunction

class RecyclerViewHolderButton(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.list_view_base_button, parent, false)) {

    private val textView: TextView =
        itemView.findViewById(R.id.list_view_base_button_textView)

    /**
     * The listener is a function reference cast to a one-argument function at click time. With a
     * null listener the click does nothing.
     */
    fun onBindViewHolder(item: PaymentManagementItemType.ButtonAdd, listener: KFunction<Unit>?) {
        textView.text = itemView.context.getString(item.text)
        itemView.setOnClickListener {
            if (listener != null) {
                // The listener is a one-argument function reference receiving the item's section
                @Suppress("UNCHECKED_CAST")
                val function = listener as (Any?) -> Unit
                function.invoke(item.section)
            }
        }
    }
}
