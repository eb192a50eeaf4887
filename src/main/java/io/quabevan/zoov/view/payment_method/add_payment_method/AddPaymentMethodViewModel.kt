/*
 * Drives the add-payment-method screen through a chain of asynchronous steps. createPaymentMethod
 * sends card params to Stripe, and on success savePaymentMethod registers the returned id with the
 * backend. The backend reply either ends in Success or asks for authentication with a client
 * secret. The screen reports the outcome of that authentication through
 * onAuthenticatePaymentMethodResult. Each step publishes its result as a State on one LiveData,
 * which starts at FillData, so the view only has to observe liveDataState.
 */
package io.quabevan.zoov.view.payment_method.add_payment_method

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import io.quabevan.zoov.R
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class AddPaymentMethodViewModel : ViewModel() {

    /**
     * The lazy delegate creates the MutableLiveData the first time mutableState is read, and every
     * later read returns that same instance.
     */
    private val stateDelegate = lazy { MutableLiveData<State>() }
    private var state: LiveData<State> = mutableState

    private val mutableState: MutableLiveData<State>
        get() = stateDelegate.value

    /**
     * Exposes the state as read-only LiveData, so observers can watch it but cannot set it.
     */
    val liveDataState: LiveData<State>
        get() = mutableState

    /**
     * Starting at FillData means an observer that attaches before any action receives the form
     * state right away.
     */
    init {
        mutableState.value = State.FillData
    }

    fun createPaymentMethod(params: PaymentMethodCreateParams, isDefault: Boolean, view: View) {
        // Loader is published before the asynchronous Stripe call, so the view shows progress
        // until a callback replaces it.
        mutableState.value = State.Loader
        getStripe(view.context).createPaymentMethod(
            paymentMethodCreateParams = params,
            callback = object : ApiResultCallback<PaymentMethod> {
                // Every Stripe failure, whatever the exception type, maps to the same unknown-card
                // message.
                override fun onError(e: Exception) {
                    ZoovLog.PAYMENT.e(e, "Error creating payment method on Stripe")
                    mutableState.value = State.Error(appCtx.getString(R.string.payment_add_method_error_unknown_card))
                }

                override fun onSuccess(result: PaymentMethod) {
                    // Passes the Stripe id and the isDefault flag on to the backend step, which
                    // sets the next state.
                    savePaymentMethod(result.id!!, isDefault)
                    ZoovLog.PAYMENT.i("Payment method created on Stripe")
                }
            })
    }

    /**
     * On success the customer info is refreshed, but the state becomes Success whether or not the
     * refresh works. On failure the given message is shown, or a generic one if it is null.
     */
    fun onAuthenticatePaymentMethodResult(isSuccess: Boolean, errorMessage: String? = null) {
        if (isSuccess) {
            PaymentService.getCustomerInfo().subscribeBy(
                onSuccess = { mutableState.value = State.Success },
                onError = { mutableState.value = State.Success }
            )
        } else {
            mutableState.value = State.Error(errorMessage ?: appCtx.getString(R.string.error_message_error_occurred))
        }
    }

    /**
     * Lets the view publish an error it detected itself.
     */
    fun onError(message: String) {
        mutableState.value = State.Error(message)
    }

    /**
     * Network errors map to the no-internet message; UnknownHostException and
     * SocketTimeoutException are both IOException subclasses, so a timeout gives
     * error_no_internet. User service errors take their message from ErrorCode, and anything else
     * gets the generic text.
     */
    fun savePaymentMethod(paymentMethodId: String, isDefault: Boolean) {
        // Requires a logged-in session: if userIdFromToken is null, !! throws before any request
        // is made.
        val userId: String = Session.userIdFromToken!!
        // A non-null secret in the reply means the method needs further verification; a null
        // secret means it was added.
        PaymentService.createPaymentMethod(paymentMethodId, isDefault, userId).subscribeBy(
            onSuccess = {
                val secret = it.secret
                if (secret != null) {
                    ZoovLog.PAYMENT.i("Payment method need verification")
                    mutableState.value = State.AuthRequired(paymentMethodId, secret)
                } else {
                    ZoovLog.PAYMENT.i("Payment method successfully added")
                    mutableState.value = State.Success
                }
            },
            onError = {
                val message = when (it) {
                    is ServiceError.UserServiceError -> ErrorCode.getUserMessage(appCtx, it, 0)
                    is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                    else -> appCtx.getString(R.string.error_message_error_occurred)
                }
                mutableState.value = State.Error(message)
            }
        )
    }

    /**
     * FillData, Loader and Success are singletons, while Error and AuthRequired carry data, so
     * each emission of those two is a new instance.
     */
    sealed class State {
        object FillData : State()
        object Loader : State()
        object Success : State()
        class Error(val message: String) : State()
        /**
         * Holds the id and client secret the view needs to run authentication before it calls
         * onAuthenticatePaymentMethodResult.
         */
        class AuthRequired(
            val paymentMethodId: String,
            val clientSecret: String
        ) : State()
    }

}
