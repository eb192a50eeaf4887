/*
 * Holds the payment checkout screen's state and customer data as LiveData. On creation it shows
 * the customer cached in Session at once, then fetches fresh customer info and replaces the cached
 * customer when the response arrives. The state moves from Normal to Loader through payLastTrip,
 * then to ErrorMessage or Finished through the setters.
 */
package io.quabevan.zoov.view._modal.payment_checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.api.payment.model.CustomerResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.user.User
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class PaymentCheckoutViewModel : ViewModel() {
    private val state by lazy { MutableLiveData<State>() }
    val liveDataState: LiveData<State> get() = state

    private val customer by lazy { MutableLiveData<User.Customer>() }
    val liveDataContent: LiveData<User.Customer> get() = customer

    private val disposables = CompositeDisposable()

    /**
     * Setting the lazy LiveData here creates both before any observer attaches, so observers see a
     * value right away; the network fetch starts last.
     */
    init {
        customer.value = Session.customer
        state.value = State.Normal
        loadCustomerInfo()
    }

    fun loadCustomerInfo() {
        // The error callback is empty, so a failed fetch leaves the cached customer and the
        // current state as they were.
        disposables.add(PaymentService.getCustomerInfo()
                .subscribeBy({ }) { setDataState(it) })
    }

    fun setDataState(response: CustomerResponse) {
        // postValue can be called from any thread but delivers its value later, on the main
        // thread, so a setValue made in between, such as the one in onResume, can be overwritten
        // by this response.
        customer.postValue(response.customer)
        state.postValue(State.Normal)
    }

    fun onResume() {
        customer.value = Session.customer
    }

    override fun onCleared() {
        // Clearing disposes a fetch that is still pending, so its callback no longer posts to this
        // ViewModel once it has been cleared.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Only switches the state to Loader; the state leaves Loader only when setErrorState,
     * setFinishedState or a customer fetch result posts a new value.
     */
    fun payLastTrip() {
        state.value = State.Loader
    }

    fun setErrorState(paymentMethodId: String?, error : Exception? = null) {
        state.postValue(State.ErrorMessage(paymentMethodId, error))
    }

    fun setFinishedState() {
        state.postValue(State.Finished)
    }

    sealed class State {
        object Normal : State()
        object Loader : State()
        class ErrorMessage(val paymentMethodId: String?, val error: Exception?) : State()
        object Finished : State()
    }
}
