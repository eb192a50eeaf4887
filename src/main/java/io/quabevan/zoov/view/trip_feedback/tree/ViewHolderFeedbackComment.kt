/*
 * Binds one free-text comment row of the feedback list from a CommentDataHolder. The holder's
 * nullable fields set the restored text, the error line and the loading state, and the button
 * hands the typed text to the adapter's listener.
 */
package io.quabevan.zoov.view.trip_feedback.tree

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackCommentBinding

class ViewHolderFeedbackComment(rowView: LayoutAdapterFeedbackCommentBinding) :
    RecyclerView.ViewHolder(rowView.root) {

    private val binding = rowView

    /**
     * Mutable state for the comment row. A field left null means no value: no text is restored, no
     * error is shown, and the row is not loading.
     */
    data class CommentDataHolder(
        var textFieldContent: String? = null,
        var error: String? = null,
        var isLoading: Boolean? = null
    )

    fun onBindViewHolder(
        @StringRes hintRes: Int,
        dataHolder: CommentDataHolder,
        haveTreeParent: Boolean,
        listener: FeedbackSelectorRecyclerAdapter.FeedbackSelectorRecyclerAdapterListener?
    ) {
        binding.editText.setHint(hintRes)
        /**
         * The text is read when the button is tapped, not taken from dataHolder, so it is whatever
         * the field holds at that moment. With a null listener the tap does nothing.
         */
        binding.button.setOnClickListener {
            listener?.onClickSend(binding.editText.text.toString())
        }

        if (dataHolder.textFieldContent != null) {
            binding.editText.setText(dataHolder.textFieldContent)
        }
        binding.button.setText(
            if (haveTreeParent) {
                R.string.trip_feedback_cta_send
            } else {
                R.string.trip_feedback_cta_continue
            }
        )


        if (dataHolder.error == null){
            binding.textViewError.visibility = View.GONE
        }else{
            binding.textViewError.visibility = View.VISIBLE
            binding.textViewError.text = dataHolder.error
        }

        /**
         * Only an explicit true counts as loading, so null and false both re-enable input.
         * INVISIBLE, unlike GONE, keeps the loader's space in the layout.
         */
        if (dataHolder.isLoading == true){
            binding.button.isEnabled = false
            binding.editText.isEnabled = false
            binding.includeLoader.root.visibility = View.VISIBLE
        } else {
            binding.button.isEnabled = true
            binding.editText.isEnabled = true
            binding.includeLoader.root.visibility = View.INVISIBLE
        }
    }
}
