/*
 * Declares the payment endpoints of the user API. Each one puts the user id in the path and
 * answers with a CustomerResponse. The paths are relative, so they resolve against the base URL of
 * the Retrofit instance that creates this interface.
 */
package io.quabevan.zoov.api.payment

import io.quabevan.zoov.api.payment.model.CreatePaymentMethodRequest
import io.quabevan.zoov.api.payment.model.CustomerResponse
import io.quabevan.zoov.api.payment.model.PaymentMethodIdRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentAPI {

    @POST("users/{id}/payment_method")
    fun createPaymentMethod(
        @Path("id") userId: String,
        @Body body: CreatePaymentMethodRequest
    ): Single<CustomerResponse>

    /**
     * Identifies the payment method to remove only by path segments and sends no request body.
     */
    @DELETE("users/{id}/payment_method/{payment_method_id}")
    fun deletePaymentMethod(
        @Path("id") userId: String,
        @Path("payment_method_id") paymentMethodId: String
    ): Single<CustomerResponse>

    @GET("users/{id}/customer_info")
    fun getCustomerInfo(
        @Path("id") userId: String
    ): Single<CustomerResponse>

    @POST("users/{id}/set_default_payment_method")
    fun setDefaultPaymentMethod(
        @Path("id") userId: String,
        @Body body: PaymentMethodIdRequest
    ): Single<CustomerResponse>

}
