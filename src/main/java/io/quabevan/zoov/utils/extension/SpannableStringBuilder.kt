/*
 * Chainable helpers that append text to a SpannableStringBuilder and style only the appended range
 * with a size, style or underline span, or add a line break and align a trailing range. Each
 * append helper records the builder's length before appending, so its span covers exactly the new
 * characters. setAlignmentSpan depends on the caller passing the length of the text it just
 * appended.
 */
package io.quabevan.zoov.utils.extension

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/**
 * Append a [String] with proportion
 *
 * @param proportion Proportion
 *
 * @param content Text to append
 */
fun SpannableStringBuilder.appendRelativeSize(
    proportion: Float, content: String
): SpannableStringBuilder {
    // Example: the builder holds "ab" (length 2), so appending "cde" puts the span on 2..5.
    val startIndex = length
    append(content)
    // EXCLUSIVE_EXCLUSIVE stops text appended later from taking on this span.
    setSpan(
        RelativeSizeSpan(proportion),
        startIndex,
        startIndex + content.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.appendStyle(style: Int, content: String): SpannableStringBuilder {
    val startIndex = length
    append(content)
    setSpan(
        StyleSpan(style),
        startIndex,
        startIndex + content.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.appendUnderline(content: String): SpannableStringBuilder {
    val startIndex = length
    append(content)
    setSpan(
        UnderlineSpan(),
        startIndex,
        startIndex + content.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.newLine(): SpannableStringBuilder {
    // Uses the platform separator, not the fixed '\n' of StringBuilder.newLine.
    append(System.lineSeparator())
    return this
}

fun SpannableStringBuilder.setAlignmentSpan(align: Layout.Alignment, size: Int): SpannableStringBuilder {
    // Covers the last size characters: length 10 and size 4 give 6..10, so size must not exceed
    // length.
    setSpan(AlignmentSpan.Standard(align), length - size, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
