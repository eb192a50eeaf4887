/*
 * Singleton factory that creates a new, empty MutableLiveData for a navigation target paired with
 * a Boolean on every invocation, so no two callers share one.
 */
package io.quabevan.zoov.view.auth.splash_screen

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import kotlin.Pair

internal object NavLiveDataFactory : () -> MutableLiveData<Pair<NavDirections, Boolean>> {
    override fun invoke(): MutableLiveData<Pair<NavDirections, Boolean>> =
        MutableLiveData()
}
