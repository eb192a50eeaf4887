/*
 * Turns an error into an Observable of T that emits nothing and signals that error.
 */
package io.quabevan.zoov.api.trip

import io.reactivex.Observable
import io.reactivex.ObservableSource

class TripServiceErrorHandlerObservable<T> : TripServiceErrorHandler<ObservableSource<out T>>() {
    override fun onError(error: Throwable): ObservableSource<out T> = Observable.error(error)
}
