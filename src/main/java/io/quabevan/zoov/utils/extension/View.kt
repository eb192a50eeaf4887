/*
 * Extension helpers for views: drawing a view off-screen into a bitmap, filling an address layout
 * from a Place, and showing or hiding the soft keyboard. Each helper stands alone and keeps no
 * state.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutAddressBinding
import io.quabevan.zoov.model.trip.Place

/**
 * The view is measured with UNSPECIFIED specs so it takes its own preferred size, then laid out at
 * the origin. A view that measures 0 wide or 0 high makes createBitmap throw.
 */
fun View.convertToBitmap(): Bitmap {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, measuredWidth, measuredHeight)
    val bmp = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas =
        Canvas(bmp)
    draw(canvas)
    return bmp
}

/**
 * With doubleLine false, both parts share the primary line, e.g. "Main St — Paris", and the
 * secondary view is removed from the layout.
 */
fun Place?.fillLayoutAddress(binding: LayoutAddressBinding, doubleLine: Boolean = true) {
    if (doubleLine) {
        binding.textViewAddressSecondary.visibility = View.VISIBLE
        binding.textViewAddressPrimary.setText(this?.addressPrimary)
        binding.textViewAddressSecondary.setText(this?.addressSecondary)
    } else {
        binding.textViewAddressSecondary.visibility = View.GONE
        binding.textViewAddressPrimary.setText(
            "${this?.addressPrimary} \u2014 ${this?.addressSecondary}"
        )
    }
}

@Deprecated("")
fun Place?.fillLayoutAddressOld(parent: View) {
    parent.findViewById<TextView>(R.id.layout_address_text_view_primary).setText(this?.addressPrimary)
    parent.findViewById<TextView>(R.id.layout_address_text_view_secondary)
        .setText(this?.addressSecondary)
}

fun View.hideKeyBoard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        0
    )
}

fun View.showKeyboard() {
    // The keyboard is only requested when the view actually gains focus.
    if (requestFocus()) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            this,
            0
        )
    }
}
