/*
 * Retrofit interface that fetches pickups for a coordinates query string and returns them as an
 * RxJava Single of BaseApiResponse.
 */
package io.quabevan.zoov.api.pickup

import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.model.trip.Pickup
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PickupAPI {
    @GET("trips/pickups")
    fun getPickups(@Query("coordinates") coordinates: String): Single<BaseApiResponse<List<Pickup>>>
}
