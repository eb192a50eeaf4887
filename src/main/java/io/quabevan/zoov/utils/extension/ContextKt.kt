/*
 * Reads the system navigation mode in two ways and shows toasts.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import android.widget.Toast

fun ContextWrapper.isGesturalNavigationMode(): Boolean {
    val resId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    // A missing resource gives id 0, which returns false; otherwise this is true only when the
    // value is 2.
    return resId > 0 && resources.getInteger(resId) == 2
}

/**
 * Reads the secure setting instead, which counts as 0 when it is absent.
 */
fun ContextWrapper.isGestureNavigationMode() = Settings.Secure.getInt(contentResolver, "navigation_mode", 0) == 2


fun Context?.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration)
        .show()
}
