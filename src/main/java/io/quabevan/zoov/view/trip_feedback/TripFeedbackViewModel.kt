/*
 * Sends a post-trip rating and, when the user wrote a comment, a follow-up support report,
 * publishing each step as a TripFeedbackState through one LiveData. init must run first: it stores
 * the fragment arguments in the lateinit baseArgs, which send and sendReport read, and posts
 * Normal. send sets Loading and calls the rate endpoint. When that completes, an empty comment
 * ends in Success; otherwise it chains into sendReport, which builds a ReportForm from the stored
 * trip and feedback choice. Each failure path sets an error message followed by another state.
 */
package io.quabevan.zoov.view.trip_feedback

import android.location.Location
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.request.RateRequest
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.view.support.message.SendMessageProvider
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class TripFeedbackViewModel : ViewModel() {
    sealed class TripFeedbackState {
        class ShowSuccessMessage(@StringRes val message: Int) : TripFeedbackState()
        class ShowErrorMessage(val error: String) : TripFeedbackState()
        class ErrorSendNeedEmail(val emailBody: String) : TripFeedbackState()
        object Normal : TripFeedbackState()
        object Loading : TripFeedbackState()
        object Success : TripFeedbackState()
    }

    lateinit var baseArgs : TripFeedbackFragmentArgs

    /**
     * The lazy delegate creates the MutableLiveData on first access to liveDataRestitutionStatus,
     * and every later read returns that same instance.
     */
    private val liveDataLazy = lazy { MutableLiveData<TripFeedbackState>() }
    val liveDataRestitutionStatus by liveDataLazy

    private fun sendReport(comment: String, location: Location?) {
        val reportForm = ReportForm().apply {
            bikeId = baseArgs.endedTrip.bikeSerialNumber
            tripId = baseArgs.endedTrip.id
            areaId = baseArgs.endedTrip.areaId
            rate = baseArgs.rate
            this.comment = comment
            this.location = location?.toPoint()
            // The zendesk value becomes the only tag; when the tree or its zendesk value is null,
            // tags is an empty list and causeTag is null.
            tags = baseArgs.feedbackTree?.zendesk?.let { arrayListOf(it) } ?: arrayListOf()
            causeTag = baseArgs.feedbackTree?.zendesk
            requireComment = baseArgs.requireComment
        }
        val singleMessage = SendMessageProvider().sendMessage(reportForm)
        // On failure two states are set in a row: the error text, then ErrorSendNeedEmail carrying
        // the typed comment. Each setValue dispatches at once to active observers, so both are
        // delivered in that order.
        singleMessage
            .subscribeBy(
                onSuccess = { liveDataRestitutionStatus.value = TripFeedbackState.Success },
                onError = {
                    val context = appCtx
                    liveDataRestitutionStatus.value = TripFeedbackState.ShowErrorMessage(context.getString(R.string.error_report_issue_send))
                    liveDataRestitutionStatus.value = TripFeedbackState.ErrorSendNeedEmail(reportForm.comment)
                })
    }

    fun init(args: TripFeedbackFragmentArgs) {
        baseArgs = args
        // postValue can be called from any thread, but the value reaches observers later, on the
        // main thread.
        liveDataRestitutionStatus.postValue(TripFeedbackState.Normal)
    }

    fun send(comment: String, location: Location?) {
        liveDataRestitutionStatus.value = TripFeedbackState.Loading
        // The report is only attempted after the rating succeeds, so a failed rating never sends
        // the comment.
        val completable = TripService.rate(baseArgs.endedTrip.id, RateRequest(baseArgs.rate))
        // On error, TripServiceError is turned into text through ErrorCode with 0, the listed
        // network exceptions map to the no-internet text, and anything else gets the generic
        // message. Normal is then set, which moves the state out of Loading.
        completable
            .subscribeBy(
                onComplete = {
                    if (comment.isEmpty()) {
                        // An empty comment skips the report, so the rating alone counts as
                        // success.
                        liveDataRestitutionStatus.value = TripFeedbackState.Success
                    } else {
                        sendReport(comment, location)
                    }
                },
                onError = {
                    val context = appCtx
                    val userMessage = when (it) {
                        is ServiceError.TripServiceError -> ErrorCode.getUserMessage(context, it, 0)
                        is UnknownHostException,
                        is IOException,
                        is SocketTimeoutException,
                        -> context.getString(R.string.error_no_internet)
                        else -> context.getString(R.string.error_message_error_occurred)
                    }
                    liveDataRestitutionStatus.value = TripFeedbackState.ShowErrorMessage(userMessage)
                    liveDataRestitutionStatus.value = TripFeedbackState.Normal
                })
    }
}
