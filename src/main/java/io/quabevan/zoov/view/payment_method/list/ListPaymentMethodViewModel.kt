/*
 * Holds the payment-method list screen's customer and its screen state in two lazily created
 * MutableLiveData, each exposed read-only under two names. Construction seeds the customer from
 * Session, sets Initializing and starts a first fetch. Delete and set-default switch the state to
 * Loader and call PaymentService. On success they post the returned customer along with Data, and
 * on failure they set ErrorMessage.
 */
package io.quabevan.zoov.view.payment_method.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.api.payment.model.CustomerResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.model.user.User
import io.reactivex.rxkotlin.subscribeBy

class ListPaymentMethodViewModel : ViewModel() {
    val stateLazy: Lazy<MutableLiveData<State>> = lazy { MutableLiveData<State>() }
    /**
     * Calling getMutableState here works because stateLazy is declared above and is initialized
     * first; customerLiveData relies on the same order.
     */
    val stateLiveData: LiveData<State> = getMutableState()
    val customerLazy: Lazy<MutableLiveData<User.Customer>> = lazy { MutableLiveData<User.Customer>() }
    val customerLiveData: LiveData<User.Customer> = getMutableCustomer()
    val liveDataContent: LiveData<User.Customer>
        get() = getMutableCustomer()
    val liveDataState: LiveData<State>
        get() = getMutableState()

    init {
        getMutableCustomer().value = Session.customer
        getMutableState().value = State.Initializing
        // Passing true sends a failed first load to InitializingError rather than ErrorMessage.
        refreshData(true)
    }

    fun deletePaymentMethod(paymentMethod: PaymentMethod) {
        getMutableState().value = State.Loader
        PaymentService
            .deletePaymentMethod(paymentMethod.id)
            .subscribeBy(
                onError = { it: Throwable -> getMutableState().value = State.ErrorMessage(it) },
                onSuccess = { setDataState(it) }
            )
    }

    fun onResume() {
        // Only reloads the cached Session customer; it makes no network call and leaves the state
        // unchanged.
        getMutableCustomer().value = Session.customer
    }

    fun refreshData(isInitializing: Boolean) {
        PaymentService
            .getCustomerInfo()
            .subscribeBy(
                onError = { throwable ->
                    if (isInitializing) {
                        getMutableState().value = State.InitializingError(throwable)
                    } else {
                        getMutableState().value = State.ErrorMessage(throwable)
                    }
                },
                onSuccess = { it: CustomerResponse ->
                    if (getMutableState().value != State.Data) {
                        getMutableState().postValue(State.Data)
                    }
                    getMutableCustomer().postValue(it.customer)
                }
            )
    }

    fun setDefaultPaymentMethod(paymentMethod: PaymentMethod) {
        getMutableState().value = State.Loader
        PaymentService
            .setDefaultPaymentMethod(paymentMethod.id)
            .subscribeBy(
                onError = { getMutableState().value = State.ErrorMessage(it) },
                onSuccess = { setDataState(it) }
            )
    }

    fun setDataState(it: CustomerResponse) {
        // Both updates are posted, so observers receive the new customer and Data in a later
        // main-thread pass, not during this call.
        getMutableCustomer().postValue(it.customer)
        getMutableState().postValue(State.Data)
    }

    fun getMutableCustomer(): MutableLiveData<User.Customer> {
        return customerLazy.value
    }

    fun getMutableState(): MutableLiveData<State> {
        return stateLazy.value
    }

    sealed class State {
        object Initializing : ListPaymentMethodViewModel.State()
        object Data : State()
        object Loader : State()
        class InitializingError(val throwable: Throwable) : State()
        class ErrorMessage(val throwable: Throwable) : State()
    }
}
