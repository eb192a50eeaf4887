/*
 * Singleton RxJava consumer that UserService.addSubscription attaches on success, passing each
 * reply to UserService.addPrePaymentDiscount so its discount, if present, joins Session.discounts.
 */
package io.quabevan.zoov.api.user

import io.quabevan.zoov.api.trip.model.response.StupidOverrideOfBaseApiResponseForPrePayment
import io.quabevan.zoov.model.user.Discount
import io.reactivex.functions.Consumer

class PrePaymentDiscountConsumer private constructor(): Consumer<StupidOverrideOfBaseApiResponseForPrePayment<Discount>> {
    override fun accept(payment: StupidOverrideOfBaseApiResponseForPrePayment<Discount>) {
        UserService.addPrePaymentDiscount(payment)
    }

    companion object {
        val instance = PrePaymentDiscountConsumer()
    }
}
