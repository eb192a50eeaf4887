/*
 * Wraps the payment endpoints in Rx Singles that run the call on the io scheduler and deliver on
 * the Android main thread. On success, they copy the returned customer into Session. Every success
 * path goes through storeCustomer, so Session.customer tracks the latest server response that
 * carries a customer. Create and delete also route errors through UserServiceErrorHandlerSingle,
 * while getCustomerInfo and setDefaultPaymentMethod pass errors through unchanged.
 */
package io.quabevan.zoov.api.payment

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.payment.model.CreatePaymentMethodRequest
import io.quabevan.zoov.api.payment.model.CustomerResponse
import io.quabevan.zoov.api.payment.model.PaymentMethodIdRequest
import io.quabevan.zoov.api.user.UserServiceErrorHandlerSingle
import io.quabevan.zoov.app.Session
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object PaymentService {
    private val paymentAPI: PaymentAPI = RetrofitClientFactory.base.create(PaymentAPI::class.java)

    /**
     * A response with a null customer leaves the previously stored customer in place rather than
     * clearing it.
     */
    private fun storeCustomer(response: CustomerResponse) {
        if (response.customer != null) {
            Session.customer = response.customer
        }
    }

    /**
     * Unlike the other methods, this one takes the user id from the caller instead of Session, so
     * it does not depend on Session.userIdFromToken being set.
     */
    fun createPaymentMethod(paymentMethodId: String,
                            isDefault: Boolean,
                            userId: String
    ) : Single<CustomerResponse> {
        val createRequest = CreatePaymentMethodRequest(paymentMethodId, isDefault)
        // doOnSuccess comes after observeOn, so Session is written on the main thread.
        return paymentAPI.createPaymentMethod(userId, createRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(PaymentCreatedConsumer.instance).onErrorResumeNext(UserServiceErrorHandlerSingle())
    }

    fun deletePaymentMethod(paymentMethodId: String): Single<CustomerResponse> {
        // This throws a NullPointerException at call time if Session.userIdFromToken is null, and
        // getCustomerInfo and setDefaultPaymentMethod behave the same way.
        return paymentAPI.deletePaymentMethod(userId = Session.userIdFromToken!!, paymentMethodId = paymentMethodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(PaymentDeletedConsumer.instance).onErrorResumeNext(UserServiceErrorHandlerSingle())
    }

    fun getCustomerInfo(): Single<CustomerResponse> {
        return paymentAPI.getCustomerInfo(Session.userIdFromToken!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(CustomerInfoConsumer.instance)
    }

    fun setDefaultPaymentMethod(paymentMethodId: String): Single<CustomerResponse> {
        val setPaymentRequest = PaymentMethodIdRequest(paymentMethodId)
        return paymentAPI.setDefaultPaymentMethod(Session.userIdFromToken!!, setPaymentRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(DefaultPaymentConsumer.instance)
    }

    /**
     * Each of these stateless consumers exposes one shared instance behind a private constructor.
     * All four delegate to storeCustomer and differ only by name.
     */
    private class PaymentCreatedConsumer private constructor(): Consumer<CustomerResponse> {
        override fun accept(response: CustomerResponse) {
            storeCustomer(response)
        }

        companion object {
            val instance = PaymentCreatedConsumer()
        }
    }

    private class PaymentDeletedConsumer private constructor(): Consumer<CustomerResponse> {
        override fun accept(response: CustomerResponse) {
            storeCustomer(response)
        }

        companion object {
            val instance = PaymentDeletedConsumer()
        }
    }

    private class CustomerInfoConsumer private constructor(): Consumer<CustomerResponse> {
        override fun accept(response: CustomerResponse) {
            storeCustomer(response)
        }

        companion object {
            val instance = CustomerInfoConsumer()
        }
    }

    private class DefaultPaymentConsumer private constructor(): Consumer<CustomerResponse> {
        override fun accept(response: CustomerResponse) {
            storeCustomer(response)
        }

        companion object {
            val instance = DefaultPaymentConsumer()
        }
    }
}
