/*
 * Formats dates as ISO-8601 UTC strings, with or without milliseconds.
 */
package io.quabevan.zoov.utils.extension

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val DATE_FORMAT_MS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Each call builds a new formatter set to UTC, so the literal Z suffix matches the zone. For
 * example, epoch 0 prints 1970-01-01T00:00:00.000Z.
 */
fun Date.getIsoMillisPrint(): String {
    val vDateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT_MS, Locale.getDefault())
    vDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return vDateFormat.format(this)
}

fun Date.getIsoPrint(): String {
    val vDateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    vDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return vDateFormat.format(this)
}
