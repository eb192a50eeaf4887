/*
 * Drives the support-report screen. sendReport sets the state to Loading, fetches the Zendesk
 * request and upload providers, and hands off to launchSendRequest, which uploads the form's
 * attachments, builds the ticket and submits it. On success, loadBikeStack reads the bike to
 * decide whether the finish state reports it as stacked. On failure, onError posts a message and
 * returns to Normal, and the ticket callback also opens an email composer prefilled with the
 * ticket description. State, error and success are exposed as LiveData, with error and success
 * sent as single events.
 */
package io.quabevan.zoov.view.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.quabevan.zoov.R
import io.quabevan.zoov.api.bike.BikeRepository
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.SingleLiveEvent
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import java.net.HttpURLConnection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import splitties.init.appCtx
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider

class ReportZendeskViewModel : ViewModel() {

    /**
     * Seeded with Normal in init, so observers get a state as soon as they subscribe.
     */
    private val stateLiveData by lazy { MutableLiveData<State>() }
    val liveDataState: LiveData<State> = stateLiveData()
    private val errorEvent by lazy { SingleLiveEvent<String>() }
    val liveDataMessageError: LiveData<String> = errorEvent()
    private val successEvent by lazy { SingleLiveEvent<String>() }
    val liveDataMessageSuccess: LiveData<String> = successEvent()

    /**
     * Set by the screen before sendReport, then passed to both the attachment upload and the
     * ticket builder.
     */
    var form: ReportForm = ReportForm()

    init {
        stateLiveData().value = State.Normal
    }

    fun errorEvent(): SingleLiveEvent<String> = errorEvent
    fun successEvent(): SingleLiveEvent<String> = successEvent
    fun stateLiveData(): MutableLiveData<State> = stateLiveData

    fun getStringRes(resId: Int): String = appCtx.getString(resId)

    fun sendReport(type: ZendeskRequestFactory.Type, context: Context) {
        stateLiveData().value = State.Loading

        // If either provider is null, the report fails at once with the generic send-error message
        // and no coroutine is started.
        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        val uploadProvider = Support.INSTANCE.provider()?.uploadProvider()

        if(requestProvider != null && uploadProvider != null) {
            launchSendRequest(context, requestProvider, uploadProvider, form, type)
        } else {
            ZoovLog.SUPPORT.e("Zendesk providers are empty, unable send tickets")
            onError(getStringRes(R.string.error_report_issue_send))
        }
    }

    fun launchSendRequest(
        context: Context,
        requestProvider: RequestProvider,
        uploadProvider: UploadProvider,
        form: ReportForm,
        type: ZendeskRequestFactory.Type,
        canRetry: Boolean = true
    ) {
        // GlobalScope ties this work to the process rather than to this ViewModel, so it keeps
        // running after the ViewModel is cleared.
        GlobalScope.launch {

            val uploads = ZendeskRequestFactory.uploadAttachments(uploadProvider, form)
            // Every upload must finish before the request is built, because getCompleted only
            // returns a value for a completed Deferred.
            uploads.joinAll()

            val request = ZendeskRequestFactory.createRequest(type, form).apply {
                // A null upload result gives a null token, so the list always has one entry per
                // upload.
                attachments = uploads.map { it.getCompleted()?.token }
            }

            requestProvider.createRequest(
                request,
                object : ZendeskCallback<Request?>() {

                    override fun onSuccess(result: Request?) {
                        Analytics.logEvent(appCtx, "ANDROID_send_report", Bundle().apply { putString("status", "SUCCESS") })
                        ZoovLog.SUPPORT.i("Ticket send success")
                        // The UI hears of success only after the bike lookup finishes.
                        loadBikeStack(form)
                    }

                    override fun onError(errorResponse: ErrorResponse?) {
                        Analytics.logEvent(appCtx, "ANDROID_send_report", Bundle().apply { putString("status", "ERROR") })
                        ZoovLog.SUPPORT.e("Unable to send tickets: $errorResponse - ${errorResponse?.reason} - ${errorResponse?.responseBodyType} - ${errorResponse?.responseBody} - ${errorResponse?.status} - ${errorResponse?.url} - ${errorResponse?.responseHeaders}")

                        // Missing-identity or 401 errors with canRetry set are logged as a resend
                        // attempt, and all other errors as another error. Both paths then show the
                        // same message and email fallback.
                        if((errorResponse?.reason?.contains("The local identity is not present") == true || errorResponse?.status == HttpURLConnection.HTTP_UNAUTHORIZED) && canRetry) {
                            Analytics.logEvent(appCtx, "ANDROID_report_try_resend")
                        } else {
                            Analytics.logEvent(appCtx, "ANDROID_report_other_error")
                        }

                        // The qualifier selects the ViewModel's onError rather than the callback's
                        // own method of the same name.
                        this@ReportZendeskViewModel.onError(getStringRes(R.string.error_report_issue_send))
                        // Lets the user reach support by email, with the unsent ticket description
                        // as the body.
                        context.startActivity(Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:support@mail.example")
                            putExtra(Intent.EXTRA_SUBJECT, "Problème technique")
                            putExtra(Intent.EXTRA_TEXT, request.description)
                        })
                    }
                }
            )
        }
    }

    /**
     * The report counts as sent even if the lookup fails, finishing as not stacked. Otherwise it
     * is stacked only when the bike has a stackId.
     */
    fun loadBikeStack(reportForm: ReportForm) {
        BikeRepository.getBike(reportForm.bikeId).subscribeBy(
            onError = {
                stateLiveData().postValue(State.FinishOnSuccess(false))
                successEvent().postValue(getStringRes(R.string.success_report_issue_send))
            },
            onSuccess = {
                stateLiveData().postValue(State.FinishOnSuccess(it.bike?.stackId != null))
                successEvent().postValue(getStringRes(R.string.success_report_issue_send))
            }
        )
    }

    /**
     * postValue makes this callable from background threads; the message is posted before the
     * state goes back to Normal.
     */
    fun onError(message: String) {
        errorEvent().postValue(message)
        stateLiveData().postValue(State.Normal)
    }

    /**
     * FinishOnSuccess carries whether the reported bike is in a stack.
     */
    sealed class State {
        object Normal : State()
        object Loading : State()
        class FinishOnSuccess(val isStacked: Boolean) : State()
    }

}
