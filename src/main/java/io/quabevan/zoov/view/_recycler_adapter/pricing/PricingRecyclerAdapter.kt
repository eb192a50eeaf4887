/*
 * Shows a mixed list of pricing rows in a RecyclerView. getItemViewType gives each item a numeric
 * code, and onCreateViewHolder turns that code into a binding and holder. onBindViewHolder then
 * picks the item's cast from the holder's class. These three mappings must stay in step, or
 * binding breaks.
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.databinding.LayoutEstimatePriceItemBinding
import io.quabevan.zoov.databinding.LayoutEstimatePriceItemPromoBinding
import io.quabevan.zoov.databinding.LayoutEstimatePriceItemSeparatorBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.Discount

class PricingRecyclerAdapter(private var places: List<BasePricingItem>) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount(): Int = places.size

	/**
	 * Codes are 1 for a Pricing.Rules, 2 for a Discount whose code is null or blank, 3 for a
	 * Discount with a code, and 0 for anything else. For example, a Discount with code "  " gets
	 * 2, while one with "WELCOME" gets 3.
	 */
	override fun getItemViewType(position: Int) =
		places[position].run {
			when {
				this is Pricing.Rules   -> 1
				this is Discount        -> when (code.isNullOrBlank()) {
					true  -> 2
					false -> 3
				}
				else                    -> 0
			}
		}

	/**
	 * Each holder class stands for the view type chosen in getItemViewType, so the cast matches
	 * the item at that position. If the two mappings drift apart, the cast throws
	 * ClassCastException here.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
		when (holder) {
			is RecyclerViewHolderPrice             -> holder.onBindViewHolder(
				places[position] as Pricing.Rules
			                                                                  )
			is RecyclerViewHolderDiscountWithoutCode -> holder.onBindViewHolder(
				places[position] as Discount
			                                                                   )
			is RecyclerViewHolderDiscount          -> holder.onBindViewHolder(
				places[position] as Discount
			                                                                  )
			is RecyclerViewHolderSeparator         -> holder.onBindViewHolder()
			else                                   -> Unit
		}

	/**
	 * Codes 1 and 2 share the plain item layout but get different holders. Code 3 uses the promo
	 * layout, and code 0 or any unknown code falls through to the separator.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		when (viewType) {
			1                       -> LayoutEstimatePriceItemBinding
				.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				.run { RecyclerViewHolderPrice(this) }
			2                       -> LayoutEstimatePriceItemBinding
				.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				.run { RecyclerViewHolderDiscountWithoutCode(this) }

			3                       -> LayoutEstimatePriceItemPromoBinding
				.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				.run { RecyclerViewHolderDiscount(this) }
			else                    -> LayoutEstimatePriceItemSeparatorBinding
				.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				.run { RecyclerViewHolderSeparator(this) }
		}
}
