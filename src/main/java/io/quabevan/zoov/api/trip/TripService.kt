/*
 * Singleton over TripAPI that gives every trip call the same pipeline. The request runs on the
 * RxJava IO scheduler, and results are delivered on the Android main thread. Failures go to
 * onErrorResumeNext with TripServiceErrorHandlerSingle or TripServiceErrorHandlerCompletable,
 * after observeOn, so that mapping runs on the main thread too. estimate builds its request body,
 * and getTrip and getTrips build query maps. pause and resume add the session access token. end
 * and verifyEnd share one endpoint and differ by the check flag; verifyEnd alone also attaches an
 * in-progress trip to its response.
 */
package io.quabevan.zoov.api.trip

import io.quabevan.zoov.api.RetrofitClientFactory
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
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.Recovery
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object TripService {

    /**
     * Built once, on first access to TripService, from the shared base Retrofit client.
     */
    private var tripAPI: TripAPI = RetrofitClientFactory.base.create(TripAPI::class.java)

    /**
     * Converts an estimate into a booking; the pre-payment response wrapper is passed to the
     * subscriber as the server returned it.
     */
    fun book(estimateId: String): Single<StupidOverrideOfBaseApiResponseForPrePayment<BookResponse>> {
        return tripAPI.book(estimateId = estimateId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

    /**
     * Completes with no value; HTTP failures are mapped by the Completable variant of the error
     * handler.
     */
    fun cancel(bookingId: String): Completable {
        return tripAPI.cancel(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerCompletable())
    }

    /**
     * Sends check=false, unlike verifyEnd, and leaves inProgressTrip on the response untouched.
     */
    fun end(tripId: String, endRequest: EndRequest): Single<EndResponse> {
        return tripAPI.end(tripId, endRequest, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

    /**
     * Wraps the two places and the optional pickup into an EstimateRequest; a null pickup goes
     * into the request unchanged.
     */
    fun estimate(
        departure: Place,
        arrival: Place,
        pickup: Pickup?
    ): Single<BaseApiResponse<EstimateResponse>> {
        return tripAPI.estimate(
            request = EstimateRequest(
                arrival = arrival,
                departure = departure,
                pickup = pickup
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

    fun getAvailableSubscriptions(): Single<BaseApiResponse<List<Pricing>>> {
        return tripAPI.getAvailableSubscriptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

    fun getTrip(tripId: String): Single<TripResponse> {
        // fields is one comma-joined string, "id,status,type,bike_serial_number,...,price", naming
        // the attributes requested for this trip.
        val query = HashMap<String, String>().apply {
            set(
                "fields",
                "id" +
                        "," +
                        "status" +
                        "," +
                        "type" +
                        "," +
                        "bike_serial_number" +
                        "," +
                        "type" +
                        "," +
                        "departure" +
                        "," +
                        "pickup" +
                        "," +
                        "deposit" +
                        "," +
                        "arrival" +
                        "," +
                        "place" +
                        "," +
                        "estimated_route" +
                        "," +
                        "estimated_distance" +
                        "," +
                        "estimated_duration" +
                        "," +
                        "booked_at" +
                        "," +
                        "expires_at" +
                        "," +
                        "estimated_price" +
                        "," +
                        "started_at" +
                        "," +
                        "route" +
                        "," +
                        "duration" +
                        "," +
                        "distance" +
                        "," +
                        "price"
            )
        }

        return tripAPI.getTrip(tripId, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

    /**
     * page and limit are sent as decimal strings: page 2 and limit 20 give page=2 and limit=20,
     * alongside sort=-started_at.
     */
    fun getTrips(page: Int, limit: Int): Single<TripListResponse> {
        val userId = Session.userIdFromToken
        // For user id u1 the query value reads {user_id: "u1", status: {"$in": [4, 9]}}; the
        // backslash before $ keeps Kotlin from treating $in as a string template. Because the map
        // is declared encoded, Retrofit adds no percent-encoding to these braces and quotes.
        val query = HashMap<String, String>().apply {
            set("query", "{user_id: \"$userId\", status: {\"\$in\": [4, 9]}}")
            set(
                "fields",
                "id" +
                        "," +
                        "type" +
                        "," +
                        "user_id" +
                        "," +
                        "bike_serial_number" +
                        "," +
                        "departure" +
                        "," +
                        "pickup" +
                        "," +
                        "deposit" +
                        "," +
                        "arrival" +
                        "," +
                        "route" +
                        "," +
                        "distance" +
                        "," +
                        "duration" +
                        "," +
                        "calories_burned" +
                        "," +
                        "carbon_footprint" +
                        "," +
                        "pricing" +
                        "," +
                        "status" +
                        "," +
                        "estimation_id" +
                        "," +
                        "booking_id" +
                        "," +
                        "started_at" +
                        "," +
                        "finished_at"
            )
            set("sort", "-started_at")
            set("page", "$page")
            set("limit", "$limit")
        }

        return tripAPI.getTrips(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

    fun pause(tripId: String): Completable {
        // If no access token is stored, token!! throws NullPointerException during this call,
        // before any Completable exists, so the error handler below never receives it.
        val token = Session.accessToken
        return tripAPI.pause(token!!, tripId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerCompletable())
    }

    /**
     * Posts the RateRequest body as given and completes with no value.
     */
    fun rate(tripId: String, request: RateRequest): Completable {
        return tripAPI.rate(tripId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerCompletable())
    }

    fun resume(tripId: String): Completable {
        // Same token rule as pause: a missing token throws here synchronously.
        val token = Session.accessToken
        return tripAPI.resume(token!!, tripId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerCompletable())
    }

    /**
     * Starts a booked trip with check=false; the id passed is the booking id.
     */
    fun start(bookingId: String, startTripRequest: StartRequest): Single<StupidOverrideOfBaseApiResponseForPrePayment<StartResponse>> {
        return tripAPI.start(bookingId, startTripRequest, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

    fun stateRecovery(): Single<BaseApiResponse<Recovery>> {
        return tripAPI.stateRecovery()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

    /**
     * Same endpoint as end, with check=true. doOnEvent comes after observeOn, so
     * EndResponseTripAttacher runs on the main thread and fills inProgressTrip before the
     * subscriber receives the response. It is also called on error, before onErrorResumeNext maps
     * the failure, and does nothing in that case.
     */
    fun verifyEnd(tripId: String, endRequest: EndRequest): Single<EndResponse> {
        return tripAPI.end(tripId, endRequest, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent(EndResponseTripAttacher.instance)
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

}
