package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Le FrameLayout du bottom sheet : garde sa hauteur visible (peek) et le inset haut du système,
 * et relaie les changements d'état de son BottomSheetBehavior.
 */
class FrameLayoutBottomSheet : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Visible height in pixels; null lets the sheet show its whole content.
     */
    var peekHeight: Int? = null
        set(value) {
            field = value
            BottomSheetBehavior.from(this).peekHeight = value ?: BottomSheetBehavior.PEEK_HEIGHT_AUTO
        }

    /**
     * Top system window inset last dispatched to this view.
     */
    var systemWindowInsetTop: Int = 0
        private set

    fun setBottomSheetListener(callback: BottomSheetBehavior.BottomSheetCallback) {
        BottomSheetBehavior.from(this).addBottomSheetCallback(callback)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        systemWindowInsetTop = insets.systemWindowInsetTop
        return super.onApplyWindowInsets(insets)
    }
}
