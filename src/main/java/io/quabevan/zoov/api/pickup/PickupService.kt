/*
 * Fetches pickups near a location and pushes the result into LiveData that the caller supplies.
 * getPickups builds the query from the location, runs the request on the IO scheduler and delivers
 * results on the main thread. On success, postPickups copies the response data into the LiveData;
 * on error, only a log line is written.
 */
package io.quabevan.zoov.api.pickup

import android.location.Location
import androidx.lifecycle.MutableLiveData
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.utils.extension.toArray
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PickupService {

    private val api = RetrofitClientFactory.base.create(PickupAPI::class.java)

    fun postPickups(response: BaseApiResponse<List<Pickup>>, liveData: MutableLiveData<List<Pickup>>) {
        // postValue can be called from any thread, so this works even if it is called off the main
        // thread.
        liveData.postValue(response.data)
    }

    fun getPickups(liveData: MutableLiveData<List<Pickup>>, location: Location): Single<BaseApiResponse<List<Pickup>>> {
        // Nothing is sent until the returned Single is subscribed, and doOnError only logs, so the
        // error still reaches the subscriber.
        return api.getPickups(location.toArray().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { postPickups(it, liveData) }
            .doOnError { ZoovLog.API.i("Unable to get pickups") }
    }
}
