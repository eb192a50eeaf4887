package io.quabevan.zoov.utils.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import io.quabevan.zoov.utils.log.ZoovLog

/**
 * Only IllegalArgumentException is logged and skipped; any other exception still propagates.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        // Possibly, more than one navigate to the same screen
        ZoovLog.UI.w(e, "Multiple navigate to screen skipped")
    }
}
