/*
 * RxJava error mapper for user requests, usable with onErrorResumeNext. apply first converts the
 * throwable with getError, then hands the result to the subclass's onError, which decides what to
 * emit.
 */
package io.quabevan.zoov.api.user

import com.google.gson.JsonParseException
import io.quabevan.zoov.model.error.ServiceError
import io.reactivex.functions.Function
import retrofit2.HttpException

abstract class UserServiceErrorHandler<T> : Function<Throwable, T> {

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): T {
        return onError(getError(throwable))
    }

    fun getError(throwable: Throwable): Throwable {
        var error = throwable

        if (throwable is HttpException) {
            val response = throwable.response()
            // A null response or a non-2xx status has its error body parsed as UserServiceError;
            // when that yields null, a JsonParseException wrapping the original is used.
            // Throwables that are not HttpException pass through unchanged.
            if (response == null || !response.isSuccessful) {
                error = ServiceError.parseErrorFromResponse(throwable.response(), ServiceError.UserServiceError::class.java)
                        ?: JsonParseException("StripeInfo error body is empty", throwable)
            }
        }

        return error
    }

    abstract fun onError(error: Throwable): T
}
