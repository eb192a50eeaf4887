/*
 * Supplies a fragment's arguments Bundle on each call, reading fragment.arguments at that moment
 * and throwing IllegalStateException while they are null.
 */
package io.quabevan.zoov.view.auth

import android.os.Bundle
import androidx.fragment.app.Fragment

class AuthPermissionFragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
