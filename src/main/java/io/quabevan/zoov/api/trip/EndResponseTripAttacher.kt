/*
 * RxJava callback that, when an end-trip response arrives, derives its inProgressTrip from the raw
 * trip it carries.
 */
package io.quabevan.zoov.api.trip

import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.model.trip.Trip
import io.reactivex.functions.BiConsumer

class EndResponseTripAttacher<T1, T2> : BiConsumer<EndResponse, Throwable> {
    companion object {
        val instance = EndResponseTripAttacher<Any, Any>()
    }

    /**
     * Errors and null responses are ignored; the response object is changed in place, so later
     * observers see the filled field.
     */
    override fun accept(response: EndResponse?, e: Throwable?) {
        if (response?.trip != null) {
            response.inProgressTrip = Trip.from(response.trip!!)
        }
    }
}
