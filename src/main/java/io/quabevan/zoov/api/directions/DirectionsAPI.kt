/*
 * Declares the Retrofit call to the Google Directions JSON endpoint, which takes a query map the
 * caller has already encoded and returns one parsed response.
 */
package io.quabevan.zoov.api.directions

import io.quabevan.zoov.model.directions.GoogleDirectionsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DirectionsAPI {

    @GET("https://maps.googleapis.com/maps/api/directions/json")
    fun getDirections(@QueryMap(encoded = true) params: Map<String, String>): Single<GoogleDirectionsResponse>

}
