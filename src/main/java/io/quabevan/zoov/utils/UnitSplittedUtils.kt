/*
 * Turns raw distance, duration, calorie and CO2 numbers into display text. The
 * getValuePrettyPrint, getDurationPrettyPrint and getValuePrettyPrintFull functions pick a scale
 * and return a Pair of number string and unit or unit prefix. The fill functions then write that
 * pair into one or two TextViews, some through string resources that take the prefix as a format
 * argument. No state is kept between calls.
 */
package io.quabevan.zoov.utils

import android.widget.TextView
import io.quabevan.zoov.R
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.roundToInt

object UnitSplittedUtils {

    /**
     * Below 1000 the integer is shown as is with an empty prefix; above that it is divided by 1000
     * and "k" is returned as the prefix.
     */
    fun getValuePrettyPrint(original: Int): Pair<String, String> {
        return if (original < 1000) {
            Pair(original.toString(), "")
        } else {
            val valueKiloMeter = original.toDouble() / 1000
            if (valueKiloMeter < 100) {
                // "%.0f" drops all decimals, so 12340 becomes 12.34 and then "12".
                Pair(String.format("%.0f", valueKiloMeter.toFloat()), "k")
            } else {
                Pair(valueKiloMeter.roundToInt().toString(), "k")
            }
        }
    }

    fun fillDistanceView(original: Int, textView: TextView) {
        val valuePrettyPrint = getValuePrettyPrint(original)
        textView.text = "${valuePrettyPrint.first} ${textView.context.getString(R.string.unity_meter_short, valuePrettyPrint.second)}"
    }

    /**
     * Below 1000 the value is rounded to a whole number; from 1000 up to under 100000 it gets one
     * decimal (2345.0 gives "2.3" and "k"); from 100000 it is rounded to a whole number of
     * thousands.
     */
    fun getValuePrettyPrint(original: Double): Pair<String, String> {
        return if (original < 1000) {
            Pair(original.roundToInt().toString(), "")
        } else {
            val valueKiloMeter = original / 1000
            if (valueKiloMeter < 100) {
                // String.format uses the default locale, so the decimal separator can be a comma.
                Pair(String.format("%.1f", valueKiloMeter.toFloat()), "k")
            } else {
                Pair(valueKiloMeter.roundToInt().toString(), "k")
            }
        }
    }

    fun fillDistanceView(original: Double, textView: TextView) {
        val valuePrettyPrint = getValuePrettyPrint(original)
        textView.text = "${valuePrettyPrint.first} ${textView.context.getString(R.string.unity_meter_short, valuePrettyPrint.second)}"
    }

    fun fillDurationView(original: Long, textView: TextView) {
        val pairs = getDurationPrettyPrint(original)
        textView.text = "${pairs.first} ${pairs.second}"
    }

    /**
     * The calorie value is rounded to a whole number, and the unit text is a fixed literal, not a
     * string resource.
     */
    fun fillCalView(original: Double, valueTextView: TextView, unitTextView: TextView) {
        valueTextView.text = original.roundToInt().toString()
        unitTextView.text = "kcal"
    }

    fun fillDurationView(original: Long, valueTextView: TextView, unitTextView: TextView) {
        val pairs = getDurationPrettyPrint(original)
        valueTextView.text = pairs.first
        unitTextView.text = pairs.second
    }

    fun fillCo2View(original: Double, valueTextView: TextView, unitTextView: TextView) {
        val pairs = getValuePrettyPrintFull(original)
        valueTextView.text = pairs.first
        unitTextView.text = unitTextView.context.getString(R.string.carbon_saved_unit_multi_line, pairs.second)
    }

    fun fillDistanceView(original: Double, valueTextView: TextView, unitTextView: TextView) {
        val valuePrettyPrint = getValuePrettyPrint(original)
        valueTextView.text = valuePrettyPrint.first
        unitTextView.text = unitTextView.context.getString(R.string.unity_meter_short, valuePrettyPrint.second)
    }

    /**
     * Under 60 seconds the value stays in seconds. Otherwise it is shown in minutes, rounded up by
     * default (61 gives "2" and "min") or truncated when useCeil is false (61 gives 1).
     */
    fun getDurationPrettyPrint(seconds: Long, useCeil: Boolean = true): Pair<String, String> {
        return if (seconds < 60) {
            Pair(seconds.toString(), "s")
        } else {
            val minutes = if (useCeil) ceil(seconds / 60.0).toLong() else TimeUnit.SECONDS.toMinutes(seconds)
            Pair(minutes.toString(), "min")
        }
    }

    /**
     * This uses the same thresholds as the Double distance version, but the unit is always "g" or
     * "kg", so 1500.0 gives "1.5" and "kg".
     */
    fun getValuePrettyPrintFull(original: Double): Pair<String, String> {
        return if (original < 1000) {
            Pair(original.roundToInt().toString(), "g")
        } else {
            val valueKiloMeter = original / 1000
            if (valueKiloMeter < 100) {
                Pair(String.format("%.1f", valueKiloMeter.toFloat()), "kg")
            } else {
                Pair(valueKiloMeter.roundToInt().toString(), "kg")
            }
        }
    }
}
