/*
 * Holds the separator row, whose layout carries no item data, so binding leaves it untouched.
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.databinding.LayoutEstimatePriceItemSeparatorBinding

class RecyclerViewHolderSeparator(val binding: LayoutEstimatePriceItemSeparatorBinding) :
	RecyclerView.ViewHolder(binding.root) {

	fun onBindViewHolder() {}
}
