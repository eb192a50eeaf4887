/*
 * Shows one level of a FeedbackTree: a title row for the node's childTitle, then one selectable
 * row per child, or a single comment row for a node without children. View types 0, 1 and 2 are
 * chosen in getItemViewType and turned into matching holders in onCreateViewHolder. Selection and
 * send actions flow back through listener, which holders receive at bind time.
 */
package io.quabevan.zoov.view.trip_feedback.tree

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackCommentBinding
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackSelectableItemBinding
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackTitleBinding

class FeedbackSelectorRecyclerAdapter(private val tree: FeedbackTree, private val commentDataHolder : ViewHolderFeedbackComment.CommentDataHolder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FeedbackSelectorRecyclerAdapterListener {
        fun onSelectItem(item: FeedbackTree)
        fun onClickSend(comment: String)
    }

    private val children = tree.child

    /**
     * Null children give 1 + 1 = 2 rows, a title and a comment; three children give 3 + 1 = 4 rows
     * and no comment row.
     */
    override fun getItemCount(): Int = (children?.size ?: 1) + 1

    override fun getItemViewType(position: Int) = when (position) {
        0 -> 0
        else -> if (children != null) 1 else 2
    }

    /**
     * Items are offset by one because the title takes position 0, so position 1 binds children[0].
     * A leaf picks its hint string by requireComment.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderFeedbackTitle -> holder.onBindViewHolder(tree.childTitle)
            is ViewHolderFeedbackItem -> holder.onBindViewHolder(children!![position - 1], listener)
            is ViewHolderFeedbackComment -> holder.onBindViewHolder(if (tree.requireComment) R.string.trip_feedback_bad_text_field_comment_hint_other else R.string.trip_feedback_bad_text_field_comment_hint, commentDataHolder, tree.haveParent, listener)
        }
    }

    /**
     * It is passed to rows while they bind, so rows bound while it is null receive null.
     */
    internal var listener : FeedbackSelectorRecyclerAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> ViewHolderFeedbackTitle(LayoutAdapterFeedbackTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        1 -> ViewHolderFeedbackItem(LayoutAdapterFeedbackSelectableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        2 -> ViewHolderFeedbackComment(LayoutAdapterFeedbackCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> throw UnsupportedOperationException("$viewType is not a correct item type on FeedbackSelectorRecyclerAdapter")
    }

}
