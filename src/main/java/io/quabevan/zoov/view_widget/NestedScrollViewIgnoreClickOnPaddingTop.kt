package io.quabevan.zoov.view_widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * Un NestedScrollView qui laisse passer les touches faites dans son padding haut (la carte reste
 * cliquable au-dessus du contenu).
 */
class NestedScrollViewIgnoreClickOnPaddingTop : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && ev.y + scrollY < paddingTop) return false
        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && ev.y + scrollY < paddingTop) return false
        return super.onInterceptTouchEvent(ev)
    }
}
