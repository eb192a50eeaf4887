/*
 * Retrofit declaration of the trip endpoints: estimate, book, start, pause, resume, end, rate and
 * cancel, plus trip lookup, subscription pricing and state recovery. Every call returns an RxJava
 * Single or Completable, so no request is sent until something subscribes. estimate,
 * getAvailableSubscriptions and stateRecovery wrap their data in BaseApiResponse. book and start
 * use StupidOverrideOfBaseApiResponseForPrePayment. end, getTrip and getTrips return their
 * response types directly. pause, resume, cancel and rate yield no value.
 */
package io.quabevan.zoov.api.trip

import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.api.trip.model.request.EndRequest
import io.quabevan.zoov.api.trip.model.request.EstimateRequest
import io.quabevan.zoov.api.trip.model.request.RateRequest
import io.quabevan.zoov.api.trip.model.request.StartRequest
import io.quabevan.zoov.api.trip.model.response.BookResponse
import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.api.trip.model.response.StartResponse
import io.quabevan.zoov.api.trip.model.response.StupidOverrideOfBaseApiResponseForPrePayment
import io.quabevan.zoov.api.trip.model.response.TripListResponse
import io.quabevan.zoov.api.trip.model.response.TripResponse
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.Recovery
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TripAPI {

    @POST("trips/estimate")
    fun estimate(
        @Body request: EstimateRequest
    ): Single<BaseApiResponse<EstimateResponse>>

    /**
     * pause and resume are the only calls here that pass an Authorization header explicitly, as a
     * raw string supplied by the caller.
     */
    @POST("trips/{id}/pause")
    fun pause(
        @Header("Authorization") token: String,
        @Path("id") tripId: String
    ): Completable

    /**
     * The path id is an estimate id; booking turns that estimate into a booking.
     */
    @POST("trips/{id}/book")
    fun book(
        @Path("id") estimateId: String
    ): Single<StupidOverrideOfBaseApiResponseForPrePayment<BookResponse>>

    @POST("trips/{id}/cancel")
    fun cancel(
        @Path("id") bookingId: String
    ): Completable

    /**
     * verify is sent as the query parameter check; TripService passes false from end and true from
     * verifyEnd.
     */
    @POST("trips/{id}/end")
    fun end(
        @Path("id") tripId: String,
        @Body request: EndRequest,
        @Query("check") verify: Boolean
    ): Single<EndResponse>

    @GET("trips/pricing/available_subscriptions")
    fun getAvailableSubscriptions(): Single<BaseApiResponse<List<Pricing>>>

    /**
     * With encoded = true, Retrofit sends the map's keys and values without percent-encoding them,
     * so callers must supply them as they should appear in the URL.
     */
    @GET("trips/{id}")
    fun getTrip(
        @Path("id") tripId: String,
        @QueryMap(encoded = true) query: Map<String, String>
    ): Single<TripResponse>

    @GET("trips")
    fun getTrips(
        @QueryMap(encoded = true) query: Map<String, String>
    ): Single<TripListResponse>

    @POST("trips/{id}/resume")
    fun resume(
        @Header("Authorization") token: String,
        @Path("id") tripId: String
    ): Completable

    /**
     * The path id is a booking id; check works as it does on end.
     */
    @POST("trips/{id}/start")
    fun start(
        @Path("id") bookingId: String,
        @Body request: StartRequest,
        @Query("check") verify: Boolean
    ): Single<StupidOverrideOfBaseApiResponseForPrePayment<StartResponse>>

    @POST("trips/{id}/rate")
    fun rate(
        @Path("id") tripId: String,
        @Body request: RateRequest
    ): Completable

    @GET("trips/recovery")
    fun stateRecovery(): Single<BaseApiResponse<Recovery>>

}
