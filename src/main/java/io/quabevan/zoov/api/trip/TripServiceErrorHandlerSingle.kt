/*
 * Turns an error into a Single of T that signals that error instead of a value.
 */
package io.quabevan.zoov.api.trip

import io.reactivex.Single
import io.reactivex.SingleSource

class TripServiceErrorHandlerSingle<T> : TripServiceErrorHandler<SingleSource<out T>>() {
    override fun onError(error: Throwable): SingleSource<out T> = Single.error(error)
}
