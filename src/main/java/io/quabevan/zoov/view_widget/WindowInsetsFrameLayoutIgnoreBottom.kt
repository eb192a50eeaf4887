/*
 * Hides the bottom system window inset from this layout's own inset handling, while the caller
 * still gets the original bottom value back.
 */
package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * Un FrameLayout qui ignore le inset bas du WindowInsets.
 */
class WindowInsetsFrameLayoutIgnoreBottom : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Saved so the bottom can be restored after super has processed the other sides.
        val bottom = insets.systemWindowInsetBottom
        // Example: insets 0, 48, 0, 96 become 0, 48, 0, 0 before they reach super.
        val result = insets.replaceSystemWindowInsets(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            0
        )
        val processed = super.onApplyWindowInsets(result)
        // The returned insets take left, top and right from super's result and the saved bottom,
        // e.g. 96.
        return insets.replaceSystemWindowInsets(
            processed.systemWindowInsetLeft,
            processed.systemWindowInsetTop,
            processed.systemWindowInsetRight,
            bottom
        )
    }
}
