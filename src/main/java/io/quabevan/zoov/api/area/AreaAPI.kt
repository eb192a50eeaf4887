package io.quabevan.zoov.api.area

import io.quabevan.zoov.api.area.model.AreaResponse
import io.reactivex.Single
import retrofit2.http.GET

interface AreaAPI {

    /**
     * Service areas, each with its outline and its no-parking zones as encoded polylines.
     */
    @GET("areas")
    fun getAreas(): Single<AreaResponse>

}
