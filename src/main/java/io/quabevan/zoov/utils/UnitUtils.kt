/*
 * Formats a minute count as text: on API 24 and above it uses ICU MeasureFormat with short width
 * in the default locale, and otherwise it returns the plain "N min".
 */
package io.quabevan.zoov.utils

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Build
import java.util.Locale

object UnitUtils {
    fun formatDuration(duration: Int): String {
        return if (Build.VERSION.SDK_INT >= 24) {
            MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT)
                .formatMeasures(Measure(duration, MeasureUnit.MINUTE))
        } else {
            "$duration min"
        }
    }
}
