/*
 * Submits a coupon code for the current user and publishes the outcome as a State through
 * LiveData. The state starts at FillData, becomes Loader when a code is sent, and then becomes
 * Success or Error with a user-facing message. The pending call is kept in a CompositeDisposable,
 * which is cleared when the ViewModel is cleared.
 */
package io.quabevan.zoov.view.payment_method.add_discount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.R
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class AddDiscountViewModel : ViewModel() {

    private val stateLazy = lazy { MutableLiveData<State>() }
    private fun stateData() = stateLazy.value
    val liveDataState: LiveData<State> = stateData()

    private val disposables = CompositeDisposable()

    /**
     * ViewModel State
     */
    sealed class State {
        object FillData : State()
        object Loader : State()
        class Error(val message: String) : State()
        object Success : State()
    }

    fun addDiscountCode(code: String) {
        stateData().value = State.Loader

        // Requires Session.userIdFromToken to be non-null; otherwise !! throws.
        val singleAddCoupon = UserService.addCoupon(Session.userIdFromToken!!, code)

        disposables.add(singleAddCoupon.subscribeBy(
            onError = { error ->
                stateData().value = State.Error(
                    when (error) {
                        is ServiceError.UserServiceError -> ErrorCode.getUserMessage(
                            appCtx,
                            error,
                            0
                        )
                        is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                        else -> appCtx.getString(R.string.error_message_error_occurred)
                    }
                )
            },
            onSuccess = {
                stateData().value = State.Success
            }
        ))
    }

    /**
     * Runs after all property initializers, so the LiveData exists and FillData is the first state
     * observers see.
     */
    init {
        stateData().value = State.FillData
    }

    override fun onCleared() {
        // Disposes the pending coupon subscription, so its callbacks no longer update state after
        // clearing.
        disposables.clear()
        super.onCleared()
    }
}
