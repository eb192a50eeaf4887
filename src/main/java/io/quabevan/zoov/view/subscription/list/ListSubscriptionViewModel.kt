/*
 * Loads the available subscription pricings from TripService and exposes them through two LiveData
 * streams, one for screen State and one for the Pricing list. Construction sets Initializing and
 * starts the first load, and onResume reloads; failures on later loads become ErrorMessage rather
 * than InitializingError. clickUnsubscribe moves through Loader, calls
 * UserService.addSubscription, then TripService.stateRecovery to refresh the Session user and
 * customer, and ends in Confirmed.
 */
package io.quabevan.zoov.view.subscription.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.trip.Pricing
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ListSubscriptionViewModel : ViewModel() {

    /**
     * Declared before liveDataState because property initializers run top to bottom; if it were
     * moved below, the lazy would still be null when mutableStateLiveData() reads it.
     */
    private val stateLiveDataLazy = lazy { MutableLiveData<State>() }
    var liveDataState: LiveData<State> = mutableStateLiveData()
        private set
    private val contentLiveDataLazy = lazy { MutableLiveData<List<Pricing>>() }
    var liveDataContent: LiveData<List<Pricing>> = mutableContentLiveData()
        private set
    private val disposables = CompositeDisposable()

    sealed class State {
        object Initializing : State()
        class InitializingError(val throwable: Throwable) : State()
        class ErrorMessage(val throwable: Throwable) : State()
        object Data : State()
        object Loader : State()
        object Confirmed : State()
    }

    /**
     * Runs after the property initializers above, so both LiveData objects already exist.
     */
    init {
        mutableStateLiveData().value = State.Initializing
        refreshData(true)
    }

    fun normalState() {
        mutableStateLiveData().value = State.Data
    }

    internal fun onResume() {
        refreshData(false)
    }

    /**
     * Only the first load, started from init with initial true, reports InitializingError; later
     * refreshes report ErrorMessage. On success, State.Data is posted only when the state is not
     * already Data, and the list is posted on every success.
     */
    fun refreshData(initial: Boolean) {
        TripService.getAvailableSubscriptions()
            .subscribeBy(
                onError = {
                    if (initial) {
                        mutableStateLiveData()
                            .value = State.InitializingError(it)
                    } else {
                        mutableStateLiveData()
                            .value = State.ErrorMessage(it)
                    }
                },
                onSuccess = {
                    if (mutableStateLiveData().value != State.Data) {
                        mutableStateLiveData().postValue(State.Data)
                    }
                    mutableContentLiveData().postValue(it.data)
                }
            ).addTo(disposables)
    }

    /**
     * Disposes pending refreshData requests so their callbacks stop updating LiveData once the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun mutableStateLiveData(): MutableLiveData<State> {
        return stateLiveDataLazy.value
    }

    fun mutableContentLiveData(): MutableLiveData<List<Pricing>> {
        return contentLiveDataLazy.value
    }

    /**
     * subscription.id must be non-null, as !! throws otherwise. An addSubscription failure ends in
     * ErrorMessage, while the follow-up stateRecovery leads to Confirmed whether it succeeds or
     * fails.
     */
    fun clickUnsubscribe(subscription: Pricing) {
        mutableStateLiveData().value = State.Loader
        UserService.addSubscription(
            Session.requireUser().id, subscription.id!!
        ).subscribeBy(
            onError = { mutableStateLiveData().value = State.ErrorMessage(it) },
            onSuccess = {
                TripService.stateRecovery()
                    .subscribeBy(
                        onError = {
                            // errors of the recovery call are ignored
                            mutableStateLiveData().value = State.Confirmed
                        },
                        onSuccess = {
                            val data = it.data
                            if (data != null) {
                                // Session is updated only when the recovery response carries data;
                                // with null data it stays as it was.
                                Session.user = data.user
                                Session.customer = data.customer
                            }
                            mutableStateLiveData().value = State.Confirmed
                        }
                    )
            }
        )
    }
}
