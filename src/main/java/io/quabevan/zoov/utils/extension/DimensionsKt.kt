/*
 * Converts density-independent pixels to pixels using the display metrics. dip rounds to the
 * nearest Int, so 1.5 pixels becomes 2.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

fun Context.dip(value: Int): Int = dp(value).roundToInt()

fun Context.dp(value: Int): Float = dp(value.toFloat())

fun Context.dip(value: Float): Int = dp(value).roundToInt()

fun Context.dp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
