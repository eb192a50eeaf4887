package io.quabevan.zoov.view._recycler_adapter

/**
 * Item view type indexes shared across adapters.
 **/
object ItemViewTypeGlobalIndex {
    internal const val HEADER = 1

    internal const val ITEM_PAYMENT_METHOD = 2
    internal const val ITEM_DISCOUNT = 4

    internal const val BUTTON_ADD = 5
    internal const val SIMPLE_TEXT = 6
    internal const val HEADER_WITH_ADD = 7
}
