/*
 * Base for fragments whose content sits at the bottom of a shared coordinator layout. A subclass
 * calls setContentView with a layout id, and optionally an initializer, before onCreateView runs.
 * onCreateView inflates the base layout, adds the subclass layout anchored to the bottom at full
 * width, makes it swallow touches and runs the initializer. Without an initializer, it reports map
 * insets for the sheet to mainViewModel once the layout has measured it.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.View.OnTouchListener
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import io.quabevan.zoov.R

abstract class BaseBottomContentFragment<T : BaseBottomFragment.BaseBottomFragmentListener>  : BaseBottomFragment<T>() {
    /**
     * When set, onCreateView runs this on the inflated content and does not report map insets.
     */
    private var contentInitializer = null as ((View) -> Unit)?
    @LayoutRes private var layoutResId = 0

    /**
     * Only records the id; inflation happens in onCreateView, so a call made afterwards does not
     * change the current view.
     */
    open fun setContentView(@LayoutRes layoutResID: Int) {
        layoutResId = layoutResID
    }
    open fun setContentView(@LayoutRes layoutResID: Int, initializer: (View) -> Unit) {
        setContentView(layoutResID)
        contentInitializer = initializer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_base_bottom, container, false)

        if (layoutResId != 0) {
            // getView() is not yet assigned while onCreateView runs, so this inflates with no
            // parent and no XML layout params.
            val bottomSheet = inflater.inflate(layoutResId, getView()?.findViewById<CoordinatorLayout>(R.id.base_containerMain), false)

            /* The content view does not fit system windows itself. */
            bottomSheet.fitsSystemWindows = false

            // Because the sheet has no params, addView supplies default
            // CoordinatorLayout.LayoutParams, which the cast below relies on.
            view.findViewById<CoordinatorLayout>(R.id.base_containerMain).addView(bottomSheet)


            (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = this
            }
            // Consumes every touch on the sheet so that taps do not fall through to views beneath
            // it in the coordinator.
            bottomSheet.setOnTouchListener(ConsumeTouchListener.instance)

            contentInitializer?.invoke(bottomSheet)

            bottomSheet.requestLayout()

            if (contentInitializer == null) {
                // If the root is already laid out with no pending layout, the sheet's size is
                // current and insets are sent at once; otherwise they wait for the next layout
                // pass.
                if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested){
                    mainViewModel.onMapInsetsChanged(
                        getBaseMapInsets(bottomSheet)
                    )
                } else {
                    view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // The listener removes itself first, so insets are sent only once and
                            // not on every later layout change.
                            v.removeOnLayoutChangeListener(this)

                            mainViewModel.onMapInsetsChanged(
                                getBaseMapInsets(bottomSheet)
                            )
                        }
                    })
                }
            }

            initBackButtonInterceptor()

            return view
        } else {
            throw RuntimeException("setContentView() must be used before onCreateView()")
        }
    }

    /**
     * This listener holds no state, so one shared instance serves every sheet.
     */
    private class ConsumeTouchListener : OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return true
        }

        companion object {
            val instance = ConsumeTouchListener()
        }
    }
}
