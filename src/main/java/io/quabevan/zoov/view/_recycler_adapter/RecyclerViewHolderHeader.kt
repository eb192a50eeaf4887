/*
 * A header row that shows a title. It hides its image button on every bind.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R

class RecyclerViewHolderHeader(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.list_view_base_header, parent, false)) {

    private val textView: TextView =
        itemView.findViewById(R.id.list_view_base_header_textView)

    private val imageButton: ImageButton =
        itemView.findViewById(R.id.list_view_base_header_imageButton)

    fun onBindViewHolder(
        title: String,
    ) {
        textView.text = title
        // The button is hidden on every bind, so a header from this holder never shows it.
        imageButton.visibility = View.GONE
    }
}
