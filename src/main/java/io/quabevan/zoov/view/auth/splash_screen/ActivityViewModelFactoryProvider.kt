/*
 * Returns, on each call, the default ViewModel factory of the activity hosting the fragment;
 * requireActivity throws IllegalStateException while the fragment is detached.
 */
package io.quabevan.zoov.view.auth.splash_screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
