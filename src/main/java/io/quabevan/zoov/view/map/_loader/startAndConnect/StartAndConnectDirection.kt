/*
 * Sealed set of three outcomes: go back up, follow a given NavDirections, or report a payment
 * error whose mutable handled flag lets a consumer mark it as dealt with.
 */
package io.quabevan.zoov.view.map._loader.startAndConnect

import androidx.navigation.NavDirections
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.Estimate

sealed class StartAndConnectDirection {
    object Up : StartAndConnectDirection()
    class Nav(val destination: NavDirections) : StartAndConnectDirection()
    class PaymentError(val info: PaymentInfo, val estimate: Estimate, var handled: Boolean = false) :
        StartAndConnectDirection()
}
