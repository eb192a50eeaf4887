/*
 * Picks haptic feedback constants by API level. API 30 and later get distinct confirm and reject
 * effects. Older versions fall back to one shared constant for both.
 */
package io.quabevan.zoov.utils

import android.os.Build
import android.view.HapticFeedbackConstants

object HapticFeedbackHelper {
    val CONFIRM =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> HapticFeedbackConstants.CONFIRM
            // From API 23 to 29, CONFIRM and REJECT both map to CONTEXT_CLICK, so they feel the
            // same.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> HapticFeedbackConstants.CONTEXT_CLICK
            else -> HapticFeedbackConstants.VIRTUAL_KEY
        }

    val REJECT =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> HapticFeedbackConstants.REJECT
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> HapticFeedbackConstants.CONTEXT_CLICK
            else -> HapticFeedbackConstants.VIRTUAL_KEY
        }
}
