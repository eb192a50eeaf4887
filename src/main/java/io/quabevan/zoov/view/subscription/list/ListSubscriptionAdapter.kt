/*
 * Shows a fixed list of Starter and Premium subscription items in a RecyclerView. Each item's
 * itemType is used as its view type, and onCreateViewHolder turns that type into the matching
 * holder class. onBindViewHolder then hands the item and the current listener to that holder, so
 * the holder's button clicks reach whoever set the listener.
 */
package io.quabevan.zoov.view.subscription.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ListSubscriptionAdapter(context: Context, private val items: List<ListSubscriptionItemType>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once from the constructor context and reused for every holder this adapter creates.
     */
    private var layoutInflater = LayoutInflater.from(context)

    interface ListSubscriptionAdapterListener {
        fun onStartedButtonClicked(view: View, item: ListSubscriptionItemType.Starter)
        fun onPremiumButtonClicked(view: View, item: ListSubscriptionItemType.Premium)
    }

    /**
     * Read at bind time, so a holder bound while this is null receives null.
     */
    var listener: ListSubscriptionAdapterListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each item's itemType must select a holder of the item's own class, or the cast throws
        // ClassCastException; a holder of neither kind is left unbound.
        when (holder) {
            is ListSubscriptionItemType.Starter.ViewHolder -> holder.onBindViewHolder(
                item as ListSubscriptionItemType.Starter,
                listener
            )
            is ListSubscriptionItemType.Premium.ViewHolder -> holder.onBindViewHolder(
                item as ListSubscriptionItemType.Premium,
                listener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 = starter, 2 = premium; anything else falls back to starter
        return when (viewType) {
            2 -> ListSubscriptionItemType.Premium.ViewHolder(layoutInflater, parent)
            1 -> ListSubscriptionItemType.Starter.ViewHolder(layoutInflater, parent)
            else -> ListSubscriptionItemType.Starter.ViewHolder(layoutInflater, parent)
        }
    }
}
