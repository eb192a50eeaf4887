/*
 * Binds a header row whose only content is a string resource set on its text view.
 */
package io.quabevan.zoov.view.trip_feedback.tree

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackTitleBinding

class ViewHolderFeedbackTitle(rowView: LayoutAdapterFeedbackTitleBinding): RecyclerView.ViewHolder(rowView.root) {

    val binding = rowView

    fun onBindViewHolder(@StringRes textRes: Int){
        binding.textView.setText(textRes)
    }

}
