package io.quabevan.zoov.api.user

import io.reactivex.Single
import io.reactivex.SingleSource

class UserServiceErrorHandlerSingle<T> : UserServiceErrorHandler<SingleSource<out T>>() {
    /**
     * Returns a Single that fails at once with the parsed error.
     */
    override fun onError(error: Throwable): SingleSource<out T> = Single.error(error)
}
