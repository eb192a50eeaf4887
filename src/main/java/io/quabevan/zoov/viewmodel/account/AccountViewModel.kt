/*
 * Runs account edits against UserService and reports each outcome to the screen as an
 * AccountCommand. Each edit method sends its request. On failure it posts the matching error
 * command right away. On completion it calls refreshUser with a CASE_ constant. refreshUser
 * reloads the current user and turns that case into the matching success or error command through
 * postSuccess and postError. All subscriptions go into one CompositeDisposable, which onCleared
 * disposes.
 */
package io.quabevan.zoov.viewmodel.account

import androidx.lifecycle.ViewModel
import io.quabevan.zoov.R
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.api.user.model.SetBirthDateRequest
import io.quabevan.zoov.api.user.model.SetFirstNameRequest
import io.quabevan.zoov.api.user.model.SetSexRequest
import io.quabevan.zoov.api.user.model.UpdateEmailRequest
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import splitties.init.appCtx
import timber.log.Timber

class AccountViewModel: ViewModel() {

    /**
     * These case codes link an edit to its result commands. refreshUser passes them on to
     * postSuccess and postError, which post nothing for any other value.
     */
    companion object {
        const val CASE_EDITING_FIRSTNAME = 1
        const val CASE_EDITING_AGE_SEX = 2
        const val CASE_EDITING_FAVORITE_PLACE = 3
        const val CASE_EDITING_EMAIL = 4
    }

    /**
     * The one channel the view observes for edit results; every outcome is written here by value
     * assignment.
     */
    val command = SingleLiveEvent<AccountCommand>()
    private val disposables = CompositeDisposable()
    /**
     * Read once when the ViewModel is built. Every error command carries this text rather than the
     * message from the failed call.
     */
    private val defaultErrorMessage: String = appCtx.getString(R.string.error_account)

    /**
     * The reloaded user is discarded; only success or failure decides the command. For example,
     * refreshUser(CASE_EDITING_EMAIL) ends as OnUpdateEmailSuccess or OnUpdateEmailError.
     */
    fun refreshUser(case: Int) {
        UserService.getUser(Session.requireUser().id)
            .subscribeBy(
                onError = { postError(case, it, defaultErrorMessage) },
                onSuccess = { postSuccess(case) }
            ).addTo(disposables)
    }

    private fun postSuccess(case: Int) {
        when(case) {
            CASE_EDITING_FIRSTNAME -> {
                command.value = AccountCommand.OnSetFirstNameSuccess
            }
            CASE_EDITING_AGE_SEX -> {
                command.value = AccountCommand.OnSetAgeAndSexSuccess
            }
            CASE_EDITING_FAVORITE_PLACE -> {
                command.value = AccountCommand.OnUpdateFavoritePlaceSuccess
            }
            CASE_EDITING_EMAIL -> {
                command.value = AccountCommand.OnUpdateEmailSuccess
            }
        }
    }

    /**
     * Logs the throwable's message at info level, then posts the error command for the case. An
     * unknown case is logged but posts nothing.
     */
    private fun postError(case: Int, throwable: Throwable, message: String) {
        Timber.i(throwable.localizedMessage)

        when(case) {
            CASE_EDITING_FIRSTNAME -> {
                command.value = AccountCommand.OnSetFirstNameError(message)
            }
            CASE_EDITING_AGE_SEX -> {
                command.value = AccountCommand.OnSetAgeAndSexError(message)
            }
            CASE_EDITING_FAVORITE_PLACE -> {
                command.value = AccountCommand.OnUpdateFavoritePlaceError(message)
            }
            CASE_EDITING_EMAIL -> {
                command.value = AccountCommand.OnUpdateEmailError(message)
            }
        }
    }

    fun deleteFavoritePlace(favoritePlace: FavoritePlace) {
        UserService.removeFavoritePlace(favoritePlace)
            .subscribeBy(
                onError = {
                    command.value = AccountCommand.OnUpdateFavoritePlaceError(defaultErrorMessage)
                },
                onComplete = {
                    refreshUser(CASE_EDITING_FAVORITE_PLACE)
                }
            ).addTo(disposables)
    }

    /**
     * The birth date is sent first, and the sex only after that call completes. If the birth date
     * call fails, the sex is never sent and one error command is posted. Either value may be null
     * and is passed through as it is.
     */
    fun setAgeAndSex(birthDate: Date?, sex: User.Sex?) {
        val body1 = SetBirthDateRequest(birthDate)
        val body2 = SetSexRequest(sex)
        UserService.setBirthDate(body1).andThen(UserService.setSex(body2))
            .subscribeBy(
                    onError = {
                        command.value = AccountCommand.OnSetAgeAndSexError(defaultErrorMessage)
                    },
                    onComplete = {
                        refreshUser(CASE_EDITING_AGE_SEX)
                    }
                ).addTo(disposables)
    }

    fun setEmail(email: String) {
        val body = UpdateEmailRequest(email)
        UserService.updateEmail(body)
            .subscribeBy(
                onError = {
                    command.value = AccountCommand.OnUpdateEmailError(defaultErrorMessage)
                },
                onComplete = {
                    refreshUser(CASE_EDITING_EMAIL)
                }
            ).addTo(disposables)
    }

    fun setFirstName(firstName: String?) {
        val body = SetFirstNameRequest(firstName)
        UserService.setFirstName(body)
            .subscribeBy(
                onError = {
                    command.value = AccountCommand.OnSetFirstNameError(defaultErrorMessage)
                },
                onComplete = {
                    refreshUser(CASE_EDITING_FIRSTNAME)
                }
            ).addTo(disposables)
    }

    fun updateFavoritePlace(favoritePlace: FavoritePlace) {
        Timber.i(favoritePlace.toString())
        UserService.updateFavoritePlace(favoritePlace)
            .subscribeBy(
                onError = {
                    command.value = AccountCommand.OnUpdateFavoritePlaceError(defaultErrorMessage)
                },
                onComplete = {
                    refreshUser(CASE_EDITING_FAVORITE_PLACE)
                }
            ).addTo(disposables)
    }

    /**
     * Disposing unsubscribes from any pending call, so no callback writes to command after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
