/*
 * Returns the hosting activity's ViewModelStore on each call, so view models are scoped to the
 * activity; this fails when the fragment is detached.
 */
package io.quabevan.zoov.view.auth.splash_screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
