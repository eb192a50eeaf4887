/*
 * Binds a selectable row showing one FeedbackTree node's name. Tapping the row reports that node
 * to the adapter's listener through SelectItemClickListener, which holds the listener and the node
 * captured at bind time.
 */
package io.quabevan.zoov.view.trip_feedback.tree

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackSelectableItemBinding

class ViewHolderFeedbackItem(rowView: LayoutAdapterFeedbackSelectableItemBinding) : RecyclerView.ViewHolder(rowView.root) {

    private val binding = rowView

    fun onBindViewHolder(item: FeedbackTree, listener: FeedbackSelectorRecyclerAdapter.FeedbackSelectorRecyclerAdapterListener?){
        binding.textView.setText(item.name)
        // A new click listener is set on every bind, so a recycled row reports the node it was
        // last bound to.
        binding.root.setOnClickListener(SelectItemClickListener(listener, item))
    }

    class SelectItemClickListener(
        private val listener: FeedbackSelectorRecyclerAdapter.FeedbackSelectorRecyclerAdapterListener?,
        private val tree: FeedbackTree
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            listener?.onSelectItem(tree)
        }

    }
}
