/*
 * Binds a Discount that has a code to the promo row, taking the title and summary from its first
 * rule only.
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutEstimatePriceItemPromoBinding
import io.quabevan.zoov.model.user.Discount
import io.quabevan.zoov.utils.extension.visibleText

class RecyclerViewHolderDiscount(val binding: LayoutEstimatePriceItemPromoBinding) :
	RecyclerView.ViewHolder(binding.root) {

	fun onBindViewHolder(item: Discount) {
		// When rules is null or empty, nothing is written, not even the code text. A null title
		// falls back to the string resource.
		item.rules?.firstOrNull()?.run {
			binding.textViewName.visibleText =
				title ?: itemView.context.getString(R.string.estimate_pricing_discount_title)

			binding.textViewSummary.visibleText = summary

			binding.textViewCode.text = item.code
		}
	}
}
