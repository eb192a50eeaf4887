/*
 * Turns an error into a Completable that immediately signals that same error to subscribers.
 */
package io.quabevan.zoov.api.trip

import io.reactivex.Completable
import io.reactivex.CompletableSource

class TripServiceErrorHandlerCompletable : TripServiceErrorHandler<CompletableSource>() {
    override fun onError(error: Throwable): CompletableSource = Completable.error(error)
}
