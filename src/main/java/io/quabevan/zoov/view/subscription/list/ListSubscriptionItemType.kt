/*
 * Describes the two kinds of rows in a subscription list, Starter and Premium, each holding a
 * Pricing and a selected flag and reporting a fixed integer itemType. Each kind nests its own
 * ViewHolder that inflates its binding. Its onBindViewHolder fills the texts from the Pricing,
 * styles the card by the selected flag and forwards button clicks, with the bound item, to the
 * ListSubscriptionAdapterListener.
 */
package io.quabevan.zoov.view.subscription.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.ListViewSubscriptionPremiumBinding
import io.quabevan.zoov.databinding.ListViewSubscriptionStarterBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.utils.extension.dip
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.view.BaseViewHolder
import io.quabevan.zoov.view.subscription.TmpPriceValues

/**
 * Callers tell rows apart by itemType, so each subclass returns its own companion constant and the
 * constants must stay distinct.
 */
sealed class ListSubscriptionItemType {
    abstract val itemType: Int

    class Starter(
        val pricing: Pricing,
        val selected: Boolean
    ) : ListSubscriptionItemType() {
        /**
         * Taken from the companion constant, here 1, so the same value is also reachable without
         * an instance.
         */
        override val itemType: Int = itemViewType

        class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            BaseViewHolder<ListViewSubscriptionStarterBinding>(
                ListViewSubscriptionStarterBinding.inflate(
                    inflater, parent, false
                )
            ) {

            fun onBindViewHolder(
                item: Starter,
                listener: ListSubscriptionAdapter.ListSubscriptionAdapterListener?
            ) {
                binding.apply {
                    textViewTitle.text = item.pricing.name
                    textViewDescription.text = root.context.getString(
                        R.string.subscription_starter_price,
                        item.pricing.starterUnlockPrice.prettyPrint(),
                        item.pricing.starterMinutePrice.prettyPrint()
                    )
                    // Both branches set stroke color, stroke width, elevation and button
                    // visibility, so binding a holder again for another item never keeps the
                    // earlier item's look; a selected card is outlined and raised and has no
                    // button.
                    if (item.selected) {
                        cardView.strokeColor =
                            ContextCompat.getColor(itemView.context, R.color.secondary)
                        cardView.strokeWidth = itemView.context.dip(1)
                        cardView.cardElevation = itemView.context.dp(12).toFloat()
                        button.visibility = View.GONE
                    } else {
                        cardView.strokeColor = Color.TRANSPARENT
                        cardView.strokeWidth = 0
                        cardView.cardElevation = 0f
                        button.visibility = View.VISIBLE
                    }
                    // Set again on every bind so the lambda captures the current item; with a null
                    // listener the click does nothing.
                    button.setOnClickListener { listener?.onStartedButtonClicked(it, item) }
                }
            }

        }

        companion object {
            const val itemViewType = 1
        }
    }

    class Premium(
        val pricing: Pricing,
        val selected: Boolean
    ) : ListSubscriptionItemType() {
        override val itemType: Int = itemViewType

        class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            BaseViewHolder<ListViewSubscriptionPremiumBinding>(
                ListViewSubscriptionPremiumBinding.inflate(
                    inflater, parent, false
                )
            ) {

            fun onBindViewHolder(
                item: Premium,
                listener: ListSubscriptionAdapter.ListSubscriptionAdapterListener?
            ) {
                binding.apply {
                    textViewTitle.text = item.pricing.name
                    // The per-day amount beyond the included minutes comes from TmpPriceValues,
                    // not from the item's Pricing, so it is the same on every Premium row.
                    textViewDescription.text = root.context.getString(
                        R.string.subscription_premium_price,
                        item.pricing.premiumMinutes.toString(),
                        TmpPriceValues.minutesPerDayBeyond.prettyPrint()
                    )
                    // When premiumPrice or premiumPriceBeyond is null, the ?. call hands
                    // prettyPrint a null instead of failing here.
                    textViewPrice.text = item.pricing.premiumPrice?.price.prettyPrint()
                    textViewPriceAfter3Month.text = root.context.getString(
                        R.string.subscription_premium_price_beyond,
                        item.pricing.premiumPrice?.upTo.toString(),
                        item.pricing.premiumPriceBeyond?.price.prettyPrint()
                    )
                    if (item.selected) {
                        // Same styling as Starter, except the outline uses R.color.primary instead
                        // of R.color.secondary.
                        cardView.strokeColor =
                            ContextCompat.getColor(itemView.context, R.color.primary)
                        cardView.strokeWidth = itemView.context.dip(1)
                        cardView.cardElevation = itemView.context.dp(12).toFloat()
                        button.visibility = View.GONE
                    } else {
                        cardView.strokeColor = Color.TRANSPARENT
                        cardView.strokeWidth = 0
                        cardView.cardElevation = 0f
                        button.visibility = View.VISIBLE
                    }
                    button.setOnClickListener {
                        listener?.onPremiumButtonClicked(
                            it,
                            item
                        )
                    }
                }
            }

        }

        companion object {
            /**
             * Must differ from Starter.itemViewType, which is 1.
             */
            const val itemViewType = 2
        }
    }
}
