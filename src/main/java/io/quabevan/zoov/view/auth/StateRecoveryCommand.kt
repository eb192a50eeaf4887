/*
 * A sealed result of state recovery with exactly two cases: Error carries a message, and
 * ContinueAppLaunch carries the data to resume the launch.
 */
package io.quabevan.zoov.view.auth

import io.quabevan.zoov.model.trip.Recovery
import io.quabevan.zoov.model.user.User

sealed class StateRecoveryCommand {

    class Error(val message : String) : StateRecoveryCommand()

    /**
     * userState may be null, but recovery is always present.
     */
    class ContinueAppLaunch(val userState : User.Status?, val recovery: Recovery) : StateRecoveryCommand()

}
