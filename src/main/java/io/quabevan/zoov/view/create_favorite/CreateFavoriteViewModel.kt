/*
 * Drives the create-favorite screen: init stores the navigation arguments and resets to
 * SearchState, and addToFavorite posts LoadingAddFavorite, saves the place with the open mode from
 * those arguments, then reloads the user before posting success or error. init must run before
 * addToFavorite, since baseArgs is lateinit and reading it earlier throws. Both requests share one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package io.quabevan.zoov.view.create_favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class CreateFavoriteViewModel : ViewModel() {

    val stateHolder by lazy { MutableLiveData<CreateFavoriteState>() }
    val liveDataState: LiveData<CreateFavoriteState> get() = stateHolder
    lateinit var baseArgs: CreateFavoriteFragmentArgs
    private val disposables = CompositeDisposable()

    fun addToFavorite(place: Place, customLabel: String, navToEstimate: Boolean) {
        // postValue is used throughout, so states can be posted from any thread; if several are
        // posted before delivery, LiveData dispatches only the latest.
        stateHolder.postValue(CreateFavoriteState.LoadingAddFavorite)
        val openMode = baseArgs.openMode
        val completable = UserService.addFavoritePlace(FavoritePlace(place, customLabel, openMode))
        disposables.add(completable.subscribeBy(
            onError = { throwable ->
                ZoovLog.TRIP.e(throwable, "Unable to add favorite")
                stateHolder.postValue(CreateFavoriteState.AddFavoriteError(throwable))
            },
            onComplete = { fetchUserAndNotify(navToEstimate, place) }
        ))
    }

    // Reloads the current user so the new favorite is known before reporting success
    fun fetchUserAndNotify(navToEstimate: Boolean, place: Place) {
        disposables.add(UserService.getUser(Session.requireUser().id)
            .subscribeBy(
                onError = { stateHolder.postValue(CreateFavoriteState.AddFavoriteError(it)) },
                onSuccess = {
                    stateHolder.postValue(CreateFavoriteState.AddFavoriteSuccess(navToEstimate, place))
                }
            ))
    }

    override fun onCleared() {
        // Clearing disposes any pending save or reload, so their callbacks no longer post states
        // once the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    fun init(args: CreateFavoriteFragmentArgs) {
        this.baseArgs = args
        reset()
    }

    fun reset() {
        stateHolder.postValue(CreateFavoriteState.SearchState)
    }
}
