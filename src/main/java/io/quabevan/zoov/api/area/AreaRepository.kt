/*
 * Singleton that builds the area API once from the base Retrofit client. It exposes the area list
 * as a Single that runs on the IO scheduler and delivers on the Android main thread.
 */
package io.quabevan.zoov.api.area

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.area.model.AreaResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object AreaRepository {

    private val areaApi: AreaAPI

    init {
        areaApi = RetrofitClientFactory.base.create(AreaAPI::class.java)
    }

    fun getArea(): Single<AreaResponse> =
            areaApi.getAreas()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
