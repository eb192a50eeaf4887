/*
 * Row holder for one line of text. It inflates list_view_base_text without attaching it to the
 * parent, looks the text view up once, and each bind sets the given string.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R

class RecyclerViewHolderText(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.list_view_base_text, parent, false)) {

    private val textView: TextView =
        itemView.findViewById(R.id.list_view_base_text_textView)

    fun onBindViewHolder(text: String) {
        textView.text = text
    }
}
