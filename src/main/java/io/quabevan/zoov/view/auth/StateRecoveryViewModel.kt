/*
 * Restores the signed-in user's app state at launch. stateRecovery() reads the user id from
 * Session, starts push-token registration and requests a Recovery from TripService, turning each
 * outcome into a StateRecoveryCommand pushed through a PublishSubject. A successful Recovery is
 * written into Session and emitted as ContinueAppLaunch, and then the launcher shortcuts for home
 * and office places are rebuilt; failures become Error commands carrying a user-facing message.
 * The MainActivity overload subscribes to that stream, hands the TripFlow to MainViewModel, maps
 * the user status to a destination through handleStateRecovery and disposes the subscription when
 * the activity is destroyed.
 */
package io.quabevan.zoov.view.auth

import android.content.Intent
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections

import com.google.firebase.iid.FirebaseInstanceId

import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Recovery
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import splitties.init.appCtx

import zendesk.chat.Chat
import zendesk.chat.Providers
import zendesk.chat.PushNotificationsProvider

/**
 * Callback that the MainActivity overload of stateRecovery invokes before handling each emitted
 * command and again on error.
 */
typealias StateRecoveryAction = () -> Unit

/**
 * ViewModel that handles general state recovery application wide.
 *
 */
class StateRecoveryViewModel : ViewModel() {

    /**
     * Creates a launcher shortcut opening [MainActivity] with the given action.
     *
     * @param label string resource of the shortcut label
     * @param icon drawable ressource of the shortcut
     * @param intentAction action of the shortcut's intent, also used as the shortcut id
     * @return the built shortcut
     */
    private fun createShortcut(
        @StringRes label: Int,
        @DrawableRes icon: Int,
        intentAction: String
    ): ShortcutInfoCompat {
        // The intent action doubles as the shortcut id, so building again with the same action
        // string yields a shortcut with the same id.
        return ShortcutInfoCompat.Builder(appCtx, intentAction)
            .setShortLabel(appCtx.getString(label))
            .setIcon(
                IconCompat.createWithResource(
                    appCtx,
                    icon
                )
            )
            .setIntent(
                Intent(appCtx, MainActivity::class.java).apply {
                    // The action string is the only intent field that differs between the home and
                    // work shortcuts.
                    action = intentAction
                    // Start MainActivity in a fresh task
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
            .build()

    }

    /**
     * Session is filled before the emit, so subscribers handling ContinueAppLaunch synchronously
     * in onNext already see the recovered user and customer.
     */
    private fun applyRecovery(recovery: Recovery, subject: PublishSubject<StateRecoveryCommand>) {
        // Initialise global session state
        Session.user = recovery.user
        Session.customer = recovery.customer

        // Emitting before the shortcut work means launcher registration cannot hold up navigation.
        emitContinueAppLaunch(subject, recovery.user.status, recovery)

        // Dynamic shortcuts to launch specific Activity.
        val shortcuts = recovery.user.favoritePlaces?.mapNotNull { place ->
            when {
                // Branch order matters: a place that is both home and office only gets the home
                // shortcut.
                place.isHomeAddress() -> {
                    createShortcut(
                        R.string.shortcut_home,
                        R.drawable.ic_house_24dp,
                        "io.quabevan.vilvolt.SHORTCUT_HOME"
                    )
                }
                place.isOfficeAddress() -> {
                    createShortcut(
                        R.string.shortcut_work,
                        R.drawable.ic_briefcase_24dp,
                        "io.quabevan.vilvolt.SHORTCUT_WORK"
                    )
                }
                else -> {
                    // There is no shortcut for other places
                    // than home and office
                    null
                }
            }
        }

        // Existing dynamic shortcuts are cleared even when favoritePlaces is null, so a user
        // without favourites ends up with none; an empty list still reaches addDynamicShortcuts.
        ShortcutManagerCompat.removeAllDynamicShortcuts(appCtx)
        shortcuts?.let {
            ZoovLog.UI.d("Adding shortcut to launcher: $it")
            // Failures here are logged and swallowed, and the command has already been emitted, so
            // the recovery stream is unaffected.
            try {
                ShortcutManagerCompat.addDynamicShortcuts(appCtx, it)
            } catch (e: Exception) {
                ZoovLog.UI.e(e, "Error on adding shortcut")
            }
        }
    }

    /**
     * Runs asynchronously and returns nothing to the caller, so state recovery proceeds whether or
     * not push registration succeeds.
     */
    private fun initFirebaseCloudMessaging(userId: String) {
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseInstanceId.instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    ZoovLog.NOTIFICATION.e(
                        task.exception,
                        "Unable to initialise Google Cloud Messaging"
                    )
                    return@addOnCompleteListener
                }

                val token = task.result?.token
                if (token == null) {
                    ZoovLog.NOTIFICATION.e(
                        task.exception,
                        "Unable to initialise Google Cloud Messaging, token is null"
                    )
                    return@addOnCompleteListener
                }

                // Sends the instance id and token to the backend; only errors are handled, and
                // success is ignored.
                UserService.setFirebaseInformations(userId, task.result!!.id, token)
                    .subscribeBy(
                        onError = { error ->
                            ZoovLog.API.e(error, "Unable to set app instance id on zoov API")
                        }
                    )

                // Initialise chat provider
                val providers: Providers? = Chat.INSTANCE.providers()
                // If Chat yields no providers or no push provider, only the support chat
                // registration is skipped; the backend call above has already been made.
                val provider: PushNotificationsProvider? = providers?.pushNotificationsProvider()
                if (provider == null) {
                    ZoovLog.SUPPORT.e("Unable to initialize chat, provider is null")
                    return@addOnCompleteListener
                }

                // Register session-push-token to support
                provider.registerPushToken(token)
                ZoovLog.NOTIFICATION.i("Notification for support initialised")
            }
    }

    private fun emitError(subject: PublishSubject<StateRecoveryCommand>, message: String) {
        subject.onNext(
            StateRecoveryCommand.Error(message)
        )
    }

    /**
     * userState is passed separately, but at the only call site it equals recovery.user.status.
     */
    private fun emitContinueAppLaunch(
        subject: PublishSubject<StateRecoveryCommand>,
        userState: User.Status?,
        recovery: Recovery
    ) {
        subject.onNext(
            StateRecoveryCommand.ContinueAppLaunch(userState, recovery)
        )
    }

    /**
     * Maps the recovered status to a navigation destination. The non-null assertions throw
     * NullPointerException when the Recovery lacks a field that its status requires; in the
     * MainActivity overload, RxJava's lambda observer routes such an exception to onError, which
     * shows an error message.
     */
    fun handleStateRecovery(state: User.Status?, recovery: Recovery, tripFlow: TripFlow): NavDirections? {
        return when (state) {
            User.Status.HAS_BOOKING -> {
                NavigationMainDirections.actionGlobalBookedFragment(
                    recovery.booking!!,
                    recovery.estimation!!
                )
            }
            User.Status.IN_TRIP -> {
                // A trip awaiting payment sends the user to checkout just like the NEEDS_PAYMENT
                // user status; for example, IN_TRIP with trip status NEEDS_PAYMENT opens checkout
                // rather than reconnecting to the bike.
                if (recovery.trip!!.status == Trip.Status.NEEDS_PAYMENT) {
                    NavigationMainDirections.actionGlobalPaymentCheckoutFragment(
                        recovery.paymentInfo!!,
                        recovery.trip.pricing!!,
                        recovery.trip)
                } else {
                    NavigationMainDirections.actionGlobalStartAndConnectFragment(
                        recovery.trip.bikeSerialNumber, tripFlow, false)
                }
            }
            // The paused trip is taken from the TripFlow built from the recovery, not from
            // recovery.trip directly.
            User.Status.IN_PAUSE -> {
                NavigationMainDirections.actionGlobalPauseFragment(
                    tripFlow.trip!!, recovery.estimation!!)
            }
            User.Status.NEEDS_PAYMENT -> {
                val trip = recovery.trip!!
                NavigationMainDirections.actionGlobalPaymentCheckoutFragment(
                    recovery.paymentInfo!!,
                    trip.pricing!!,
                    trip)
            }
            // A suspended user sees a toast and lands on home.
            User.Status.SUSPENDED -> {
                // TODO show this info
                Toast.makeText(appCtx, "suspended", Toast.LENGTH_LONG).show()
                NavigationMainDirections.actionGlobalHomeFragment()
            }
            else -> {
                // Any other status, including a null one, yields no destination, and the caller
                // falls back to home.
                null
            }
        }
    }

    /**
     * Convenient wrapper which emit error using [MainActivity].
     */
    fun stateRecovery(
        activity: MainActivity,
        onComplete: StateRecoveryAction? = null
    ) {
        // onComplete runs before each command is handled, whether Error or ContinueAppLaunch.
        val disposable = stateRecovery().subscribeBy(
            onNext = { command ->
                onComplete?.invoke()
                when {
                    command is StateRecoveryCommand.Error -> {
                        activity.showErrorMessage(command.message)
                    }
                    command is StateRecoveryCommand.ContinueAppLaunch -> {
                        // MainViewModel is obtained scoped to the activity and receives the
                        // TripFlow before navigation.
                        val tripFlow = command.recovery.toTripFlow()
                        ViewModelProviders.of(activity)[MainViewModel::class.java]
                            .onStateRecovery(tripFlow)

                        // For example, a null userState makes handleStateRecovery return null, so
                        // the app navigates home.
                        val nextNav: NavDirections =
                            handleStateRecovery(command.userState, command.recovery, tripFlow) 
                                ?: NavigationMainDirections.actionGlobalHomeFragment()

                        activity.findNavController().navigate(nextNav)
                    }
                }
            },
            onError = { error ->
                when {
                    // A single-branch when, equivalent to invoking onComplete if it is set.
                    onComplete != null -> onComplete()
                }

                activity.showErrorMessage(
                    when (error) {
                        is ServiceError.TripServiceError -> {
                            ErrorCode.getUserMessage(appCtx, error, 0)
                        }
                        is UnknownHostException, is IOException, is SocketTimeoutException -> {
                            appCtx.getString(R.string.error_no_internet)
                        }
                        else -> {
                            appCtx.getString(R.string.error_message_error_occurred)
                        }
                    }
                )
            }
        )
        // Disposing on ON_DESTROY stops commands that arrive later from navigating or showing
        // messages on a destroyed activity.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                disposable.dispose()
            }
        })
    }

    /**
     * Requests the state recovery of the current user and emits the resulting [StateRecoveryCommand].
     */
    fun stateRecovery(): Observable<StateRecoveryCommand> {
        // A PublishSubject delivers only to current subscribers and is never completed here; each
        // outcome is a single onNext.
        val subject = PublishSubject.create<StateRecoveryCommand>()

        // Without a user id this only logs, and nothing is emitted on the returned subject, so
        // subscribers and onComplete are never called.
        when (val userId = Session.userIdFromToken) {
            null -> {
                ZoovLog.API.d("Unable to State Recovery, refreshToken is null")
            }
            else -> {
                // Push registration starts alongside the recovery request and neither waits for
                // the other.
                initFirebaseCloudMessaging(userId)

                TripService.stateRecovery().subscribeBy(
                    onError = { t ->
                        ZoovLog.API.e(t, "Unable to state recovery")
                        val message = when (t) {
                            is ServiceError.TripServiceError -> ErrorCode.getUserMessage(appCtx, t, 0)
                            is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                            else -> appCtx.getString(R.string.error_message_error_occurred)
                        }
                        emitError(subject, message)
                    },
                    onSuccess = { response ->
                        val data = response.data
                        if (data != null) {
                            applyRecovery(data, subject)
                        } else {
                            emitError(subject, appCtx.getString(R.string.error_message_error_occurred))
                        }
                    }
                )
            }
        }

        return subject
    }
}
