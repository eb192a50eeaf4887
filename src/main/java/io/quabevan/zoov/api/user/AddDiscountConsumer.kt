/*
 * Singleton RxJava consumer that hands each successful add-coupon reply to
 * UserService.addDiscount, which appends the returned discount to the session list.
 */
package io.quabevan.zoov.api.user

import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.model.user.Discount
import io.reactivex.functions.Consumer

class AddDiscountConsumer private constructor() : Consumer<BaseApiResponse<Discount>> {
    override fun accept(response: BaseApiResponse<Discount>) {
        UserService.addDiscount(response)
    }

    companion object {
        val instance = AddDiscountConsumer()
    }
}
