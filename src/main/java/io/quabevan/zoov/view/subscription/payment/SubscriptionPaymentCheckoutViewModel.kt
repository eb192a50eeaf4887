/*
 * Runs the subscription checkout: it keeps the screen State and the current customer in LiveData,
 * starting from Normal and Session.customer. clickSubscribe moves to Loader and calls
 * UserService.addSubscription. An error becomes ErrorMessage, a response with payment info becomes
 * AuthRequired, and any other success refreshes Session through stateRecovery and then becomes
 * Confirmed. onPaymentConfirmed repeats the same request, and onResume reloads the customer from
 * Session.
 */
package io.quabevan.zoov.view.subscription.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.model.user.User
import io.reactivex.rxkotlin.subscribeBy

class SubscriptionPaymentCheckoutViewModel : ViewModel() {

    /**
     * AuthRequired carries the PaymentInfo from the server, and ErrorMessage carries the failure
     * from addSubscription.
     */
    sealed class State {

        object Normal : State()

        object Loader : State()

        class AuthRequired(val paymentInfo: PaymentInfo) : State()

        object Confirmed : State()

        class ErrorMessage(val throwable: Throwable) : State()
    }

    private val stateLazy = lazy { MutableLiveData<State>() }
    /**
     * Reading stateLazy.value here creates the MutableLiveData during construction, before init
     * runs.
     */
    private var state: LiveData<State> = stateLazy.value

    private val customerLazy = lazy { MutableLiveData<User.Customer?>() }
    private var customer: LiveData<User.Customer?> = customerLazy.value

    /**
     * Both values are set during construction, so the first observer receives Normal and the
     * session customer right away.
     */
    init {
        customerLazy.value.value = Session.customer
        stateLazy.value.value = State.Normal
    }

    val liveDataContent: LiveData<User.Customer?> get() {
        return customerLazy.value
    }

    val liveDataState: LiveData<State> get() {
        return stateLazy.value
    }

    fun clickSubscribe(
        subscription: Pricing,
        selectedPaymentMethod: PaymentMethod?
    ) {
        updateState { State.Loader }

        // A Pricing with a null id throws NullPointerException here, after the state has already
        // moved to Loader.
        val id = subscription.id!!
        val single = UserService.addSubscription(
            Session.requireUser().id,
            id,
            selectedPaymentMethod?.id
        )

        // updateState uses LiveData setValue, which requires the main thread, so this Single must
        // deliver its result there.
        single.subscribeBy(
            onError = { apiError -> updateState { State.ErrorMessage(apiError) } },
            onSuccess = { addSubscriptionResponse ->
                val paymentInfo = addSubscriptionResponse.paymentInfo
                if (paymentInfo != null) {
                    // Session is not refreshed on this path; onPaymentConfirmed later sends
                    // addSubscription again.
                    updateState { State.AuthRequired(paymentInfo) }
                } else {
                    // Refresh the session's user and customer; the subscription is confirmed even if this fails
                    TripService.stateRecovery().subscribeBy(
                        onError = { updateState { State.Confirmed } },
                        onSuccess = {
                            val data = it.data
                            if (data != null) {
                                // When the response has no data, Session keeps its old user and
                                // customer, but the state still becomes Confirmed.
                                Session.user = data.user
                                Session.customer = data.customer
                            }
                            updateState { State.Confirmed }
                        }
                    )
                }
            }
        )
    }

    fun onResume() {
        // Picks up any change to Session.customer made while this screen was not resumed.
        updateCustomer { Session.customer }
    }

    fun onNormal() {
        updateState { State.Normal }
    }

    /**
     * Goes back through Loader and sends a second addSubscription request with the same
     * subscription and payment method.
     */
    fun onPaymentConfirmed(subscription: Pricing, selectedPaymentMethod: PaymentMethod?) {
        clickSubscribe(subscription, selectedPaymentMethod)
    }

    private fun updateCustomer(block: () -> User.Customer?) {
        customerLazy.value.value = block()
    }

    private fun updateState(block: () -> State) {
        stateLazy.value.value = block()
    }
}
