// Stand-in for Zendesk's MimeUtils (com.zendesk.util, not served by the registry): a file extension's
// MIME type, from a small table of the usual image and text types, then Android's MimeTypeMap.
package com.zendesk.util

import android.webkit.MimeTypeMap

object MimeUtils {
    private val known = mapOf(
        "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
        "webp" to "image/webp", "heic" to "image/heic", "txt" to "text/plain", "log" to "text/plain",
        "pdf" to "application/pdf"
    )

    @JvmStatic
    fun guessMimeTypeFromExtension(extension: String): String {
        val ext = extension.lowercase()
        return known[ext] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "application/octet-stream"
    }
}
