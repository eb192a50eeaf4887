/*
 * Holds fixed subscription pricing values: a MoneyAmount of 15 in EUR and the integer 30.
 */
package io.quabevan.zoov.view.subscription

import io.quabevan.zoov.model.trip.MoneyAmount

object TmpPriceValues {
    val minutesPerDayBeyond =
        MoneyAmount(
            15,
            "EUR",
        )

    const val minPerDay = 30
}
