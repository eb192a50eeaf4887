/*
 * Listener that receives decoded trip socket events: start and end responses, the unlock notice,
 * payment info, and trip service errors.
 */
package io.quabevan.zoov.api.socket

import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.api.trip.model.response.StartResponse
import io.quabevan.zoov.model.error.ServiceError

interface TripCallbacks {
    fun onTripStarted(response: StartResponse)
    fun onBikeUnlocked()
    fun onPaymentInfo(response: PaymentInfo)
    fun onTripEnded(response: EndResponse)
    fun onError(error: ServiceError.TripServiceError)
}
