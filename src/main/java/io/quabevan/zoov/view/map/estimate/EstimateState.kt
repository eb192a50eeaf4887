/*
 * Lists the states the estimate screen moves through: loading an estimate and its result or
 * failures, booking and its outcomes, and a request to scan a bike; objects carry no data.
 */
package io.quabevan.zoov.view.map.estimate

import io.quabevan.zoov.api.trip.model.response.BookResponse
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.Estimate

sealed class EstimateState {

    object LoadingEstimate : EstimateState()
    class Estimation(val estimateValue: EstimateResponse?, val centerCamera: Boolean) :
        EstimateState()

    class Error(val error: Throwable, val extra: EstimateResponse? = null) : EstimateState()
    class ErrorMessage(val message: String) : EstimateState()

    object LoadingBook : EstimateState()
    class BookSuccess(val book: BookResponse) : EstimateState()
    /**
     * handled is mutable so an observer can mark this error as consumed and skip it when the same
     * state is delivered again.
     */
    class BookError(val error: Throwable, var handled: Boolean = false) : EstimateState()

    class BookNeedPaymentAuth(
        val info: PaymentInfo,
        val estimate: Estimate,
        var handled: Boolean = false
    ) : EstimateState()

    object ScanBike : EstimateState()
}
