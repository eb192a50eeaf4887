/*
 * Binds a Discount without a code into the plain item row, showing its first rule's title and
 * quantity as minutes.
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.databinding.LayoutEstimatePriceItemBinding
import io.quabevan.zoov.model.user.Discount

class RecyclerViewHolderDiscountWithoutCode(val binding: LayoutEstimatePriceItemBinding) :
	RecyclerView.ViewHolder(binding.root) {

	fun onBindViewHolder(item: Discount) {
		item.rules?.firstOrNull()?.run {
			binding.textViewName.text = title

			// A quantity of 15 shows as "15 min", and a null quantity shows nothing.
			binding.textViewPrice.text = quantity?.let { "${it.toInt()} min" } ?: ""
		}
	}
}
