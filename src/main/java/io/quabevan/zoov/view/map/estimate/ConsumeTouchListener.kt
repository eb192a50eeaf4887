package io.quabevan.zoov.view.map.estimate

import android.view.MotionEvent
import android.view.View

// Swallows every touch event so the view underneath never receives it
object ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
