/*
 * Creates a StackAPI from the shared base Retrofit client and wraps the pull call so the request
 * runs on the RxJava IO scheduler and results arrive on the Android main thread.
 */
package io.quabevan.zoov.api.stack

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.stack.StackOperationRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object StackService {

    val stackAPI = RetrofitClientFactory.base.create(StackAPI::class.java)


    /**
     * bikeId is sent as the request's bikeSerialNumber; failures are passed through without the
     * error mapping TripService applies.
     */
    fun pullBike(userId: String, stackId: String, bikeId: Int): Completable {
        return stackAPI.pull(
            stackId = stackId,
            request = StackOperationRequest(
                userId = userId,
                bikeSerialNumber = bikeId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
