/*
 * Rx fallback that turns auth request failures into errors the caller can inspect. An
 * HttpException for a non-successful reply is replaced by the AuthServiceError parsed from its
 * body, or by a JsonParseException wrapping it when nothing parses. An HttpException with a
 * successful status, and any other throwable, is re-emitted unchanged.
 */
package io.quabevan.zoov.api.auth

import com.google.gson.JsonParseException
import io.quabevan.zoov.model.error.ServiceError
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException

class AuthServiceErrorHandler<T> : Function<Throwable, SingleSource<out T>> {

    override fun apply(throwable: Throwable): SingleSource<out T> =

            if (throwable is HttpException) {
                val response = throwable.response()
                if (response != null && response.isSuccessful) {
                    Single.error(throwable)
                } else {
                    ServiceError.parseErrorFromResponse(throwable.response(), ServiceError.AuthServiceError::class.java)
                            ?.let {
                                Single.error(it)
                            } ?: Single.error(JsonParseException("StripeInfo error body is empty", throwable))
                }
            } else
                Single.error(throwable)
}
