/*
 * Shows a fixed list of payment management rows in a RecyclerView, with one holder class for each
 * kind of row. Each row's itemViewType number is returned by getItemViewType, and RecyclerView
 * hands it to onCreateViewHolder to choose a holder. onBindViewHolder then matches on the holder's
 * class and casts the row at that position to the row class paired with it. The optional listener
 * goes to the header-with-add, payment method and add button holders only when they are bound, so
 * the listener should be set before binding happens.
 */
package io.quabevan.zoov.view.payment_method.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderButton
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderHeader
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderHeaderWithAdd
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderItemDiscount
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderItemPaymentMethod
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderText
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.ButtonAdd
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.Header
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.HeaderWithAdd
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.ItemDiscount
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.ItemPaymentMethod
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.Text

/**
 * The adapter keeps the list exactly as it was given and never sends change notifications itself.
 */
class PaymentManagementAdapter(context: Context, private val items: List<PaymentManagementItemType>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null is allowed here: rows still bind, and those three holders get null instead of a
     * listener.
     */
    var listener: PaymentMethodsAdapterListener? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Each cast holds because the holder was built from this same row's itemViewType. For
        // example, a Text row reports 6, gets a RecyclerViewHolderText, and is read back as Text
        // here. A holder of any other class is left unbound.
        when (holder) {
            is RecyclerViewHolderHeader -> holder.onBindViewHolder((item as Header).content)
            is RecyclerViewHolderHeaderWithAdd -> holder.onBindViewHolder(item as HeaderWithAdd, listener)
            is RecyclerViewHolderItemPaymentMethod -> holder.onBindViewHolder(item as ItemPaymentMethod, listener)
            is RecyclerViewHolderItemDiscount -> holder.onBindViewHolder(item as ItemDiscount)
            is RecyclerViewHolderButton -> holder.onBindViewHolder(item as ButtonAdd, listener?.let{
                // With no listener, the button gets a null callback. The bound reference keeps the listener
                // captured at bind time, so a later replacement needs a rebind.
                return@let it::onAddClicked
            })
            is RecyclerViewHolderText -> holder.onBindViewHolder((item as Text).text)
        }
    }

    // View types match PaymentManagementItemType.itemViewType; unknown types fall back to a payment method row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> RecyclerViewHolderHeader(layoutInflater, parent)
            2 -> RecyclerViewHolderItemPaymentMethod(layoutInflater, parent)
            4 -> RecyclerViewHolderItemDiscount(layoutInflater, parent)
            5 -> RecyclerViewHolderButton(layoutInflater, parent)
            6 -> RecyclerViewHolderText(layoutInflater, parent)
            7 -> RecyclerViewHolderHeaderWithAdd(layoutInflater, parent)
            else -> RecyclerViewHolderItemPaymentMethod(layoutInflater, parent)
        }
    }

    /**
     * onAddClicked takes a Section, which is the same type carried by ButtonAdd and HeaderWithAdd
     * rows.
     */
    interface PaymentMethodsAdapterListener {
        fun onPaymentMethodClicked(paymentMethod: ItemPaymentMethod, view: View)
        fun onAddClicked(section: Section)
    }

    enum class Section {
        CARD, DISCOUNTS
    }
}
