/*
 * Property that sets a TextView's text and removes the view from layout when that text is null,
 * empty or whitespace.
 */
package io.quabevan.zoov.utils.extension

import android.view.View
import android.widget.TextView

var TextView.visibleText: CharSequence?
    get() = text
    set(value) {
        visibility = if (value.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        text = value
    }
