/*
 * Fills a plain item row with a pricing rule's title and its price, either as a flat amount or per
 * a number of minutes.
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutEstimatePriceItemBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.prettyPrint

class RecyclerViewHolderPrice(val binding: LayoutEstimatePriceItemBinding) :
	RecyclerView.ViewHolder(binding.root) {

	fun onBindViewHolder(item: Pricing.Rules) {
		binding.textViewName.text = item.title
		// A null or 0 duration gives the bare pretty-printed price. Otherwise the per-minute
		// string gets an empty second argument for duration 1, or "5" for duration 5.
		binding.textViewPrice.text =
			if (item.duration == null || item.duration == 0) item.price.prettyPrint()
			else {
				val currency =
					if (item.duration == 1) "" else "${item.duration}"
				itemView.context.getString(
					R.string.estimate_pricing_per_minute,
					item.price.prettyPrint(),
					currency
				)
			}
	}
}
