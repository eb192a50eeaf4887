/*
 * Returns the fragment's argument bundle when invoked, and throws IllegalStateException naming the
 * fragment when no arguments were ever set.
 */
package io.quabevan.zoov.view.auth.splash_screen

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentNavArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?:
        throw IllegalStateException("Fragment ${fragment} has null arguments")
}
