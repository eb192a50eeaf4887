/*
 * Base RxJava error mapper for TripService. apply turns a failed HTTP response into a parsed trip
 * service error, or into a JsonParseException when parsing yields nothing, and hands the result to
 * the subclass's onError.
 */
package io.quabevan.zoov.api.trip

import com.google.gson.JsonParseException
import io.quabevan.zoov.model.error.ServiceError
import io.reactivex.functions.Function
import retrofit2.HttpException

abstract class TripServiceErrorHandler<T>() : Function<Throwable, T> {

    abstract fun onError(error: Throwable): T

    fun getError(throwable: Throwable): Throwable {
        var error: Throwable = throwable

        // Only HttpExceptions with no response or an unsuccessful one are parsed; any other
        // throwable reaches onError unchanged.
        if (throwable is HttpException && (throwable.response() == null || throwable.response()?.isSuccessful == false)) {
            val errorResponse =
                ServiceError.parseErrorFromResponse(throwable.response(), ServiceError.TripServiceError::class.java)

            error = errorResponse ?: JsonParseException("StripeInfo error body is empty", throwable)
        }

        return error
    }

    override fun apply(throwable: Throwable): T {
        return onError(getError(throwable))
    }

}
