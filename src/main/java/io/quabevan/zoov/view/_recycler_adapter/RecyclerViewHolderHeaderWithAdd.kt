/*
 * Renders a list header row with a title and an optional image button that reports the header's
 * section to a listener when tapped. The row layout is inflated once in the constructor, and its
 * two child views are looked up there. Each call to onBindViewHolder then fills those views from
 * one header item. A zero action hides the button; otherwise the button gets the item's icon and a
 * fresh click handler.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.view.payment_method.list.PaymentManagementAdapter
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType

class RecyclerViewHolderHeaderWithAdd(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.list_view_base_header, parent, false)) {
    private val title: TextView = this.itemView.findViewById(R.id.list_view_base_header_textView)
    private val actionButton: ImageButton = this.itemView.findViewById(R.id.list_view_base_header_imageButton)


    fun onBindViewHolder(item: PaymentManagementItemType.HeaderWithAdd, listener: PaymentManagementAdapter.PaymentMethodsAdapterListener?) {
        this.title.text = this.itemView.context.getText(item.content)
        // An action of 0 means the header has no button, and INVISIBLE keeps the button's space so
        // the title stays in place.
        if(item.action != 0) {
            this.actionButton.visibility = View.VISIBLE
            this.actionButton.setImageResource(item.action)
            // A new handler is attached on every bind, so a recycled holder reports the section of
            // the item it currently shows.
            this.actionButton.setOnClickListener(OnAddClickListener(listener, item))
        } else
            this.actionButton.visibility = View.INVISIBLE
    }

    private class OnAddClickListener(val listener: PaymentManagementAdapter.PaymentMethodsAdapterListener?, val add: PaymentManagementItemType.HeaderWithAdd): View.OnClickListener {
        override fun onClick(view: View?) {
            // With a null listener the click does nothing.
            listener?.onAddClicked(this.add.section)
        }

    }
}
