/*
 * Formats a possibly null bundle as Bundle(key=value, ...) text for logging.
 */
package io.quabevan.zoov.utils.extension

import android.os.BaseBundle

fun BaseBundle?.toLogs(): String {
    this ?: return "Bundle(null)"
    return keySet()?.joinToString(", ", "Bundle(", ")") {
        "$it=${get(it)}"
    } ?: "Bundle(null)"
}
