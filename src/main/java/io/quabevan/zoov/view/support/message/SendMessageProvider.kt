/*
 * Sends a support report as a Zendesk ticket and reports the outcome through an RxJava Single.
 * sendMessage builds the Single, and each subscription calls sendWhenProvidersReady. That method
 * checks the Zendesk providers and builds a feedback ticket from the form. launchRequestSend then
 * uploads the attachments, waits for all of them, attaches their tokens and creates the request,
 * completing the emitter once.
 */
package io.quabevan.zoov.view.support.message

import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import splitties.init.appCtx
import zendesk.support.CreateRequest
import zendesk.support.ProviderStore
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

class SendMessageProvider() {
    fun sendWhenProvidersReady(emitter: SingleEmitter<String>, form: ReportForm) {
        val provider: ProviderStore? = Support.INSTANCE.provider()

        val requestProvider: RequestProvider? = provider?.requestProvider()
        val uploadProvider: UploadProvider? = provider?.uploadProvider()

        // Both providers must be present; if the provider store or either provider is null, the
        // Single fails at once and no ticket is built.
        if (requestProvider != null && uploadProvider != null) {
            val zendeskTicket = ZendeskRequestFactory.createRequest(
                ZendeskRequestFactory.Type.FEEDBACK_END_TRIP,
                form
            )
            launchRequestSend(requestProvider, uploadProvider, zendeskTicket, form, emitter)
        } else {
            ZoovLog.SUPPORT.e("Zendesk providers are null !")
            emitter.onError(NullPointerException("Zendesk providers are null !"))
        }
    }

    fun launchRequestSend(requestProvider: RequestProvider, uploadProvider: UploadProvider, zendeskTicket: CreateRequest, form: ReportForm, emitter: SingleEmitter<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            val attachmentsDeferred = ZendeskRequestFactory.uploadAttachments(uploadProvider, form)

            // Wait for every attachment upload before reading the tokens
            attachmentsDeferred.joinAll()

            // getCompleted only works on finished deferreds, which joinAll ensures; an upload
            // whose result is null adds a null token here.
            val receiptTokens = attachmentsDeferred.map { it.getCompleted()?.token }

            // Tokens are set before createRequest so the ticket is sent together with its
            // attachments.
            zendeskTicket.attachments = receiptTokens
            requestProvider.createRequest(zendeskTicket, object : ZendeskCallback<Request>() {
                override fun onSuccess(request: Request?) {
                    ZoovLog.SUPPORT.i("Ticket send")
                    // Success carries an empty string, so callers only learn that the ticket was
                    // created.
                    emitter.onSuccess("")
                    Analytics.logEvent(appCtx, "ANDROID_send_report", "status" to "SUCCESS")
                }

                override fun onError(error: ErrorResponse?) {
                    Analytics.logEvent(appCtx, "ANDROID_send_report", "status" to "ERROR")
                    ZoovLog.SUPPORT.e(Throwable("createRequest onError: ${error?.reason} - ${error?.responseBody}"), "Unable to create ticket")
                    // Every Zendesk error reaches the subscriber as the same NullPointerException;
                    // its reason and body are only logged.
                    emitter.onError(NullPointerException("Unable to send Zendesk ticket"))
                }
            })
        }
    }

    /**
     * Subscription runs on the IO scheduler, and results are delivered on the main thread.
     */
    fun sendMessage(form: ReportForm): Single<String> = Single.create<String> {
        sendWhenProvidersReady(it, form)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
