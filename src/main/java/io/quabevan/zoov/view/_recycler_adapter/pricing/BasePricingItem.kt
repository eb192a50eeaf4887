package io.quabevan.zoov.view._recycler_adapter.pricing

/**
 * A line of the price list: a pricing rule or a discount.
 */
interface BasePricingItem
