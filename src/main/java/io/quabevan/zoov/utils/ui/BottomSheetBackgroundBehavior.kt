/*
 * Sizes and slides a background view inside a CoordinatorLayout so it follows the view with id
 * bottomNavigationView. Its height covers the parent plus inset and corner allowances, and its
 * translationY lines its top up with that view's top. Insets recorded in onApplyWindowInsets feed
 * the later height and offset calculations.
 */
package io.quabevan.zoov.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import io.quabevan.zoov.R

class BottomSheetBackgroundBehavior<V : View>(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<V>(context, attrs) {
    private var topInset = 0
    private var bottomInset = 0
    private var topOffsetOutside : Float
    private var cornerRadius: Float
    private var cornerOffset : Float
    private val collapsedHeight: Float
    private var lastDependencyTop = 0
    private var lastChildTop = 0

    init {
        topOffsetOutside = context.resources.getDimension(R.dimen.bottom_sheet_top_offset_outside)
        cornerRadius = context.resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        // No insets are known at construction, so topInset is 0 and this starts equal to
        // topOffsetOutside. Both callbacks below replace it with cornerRadius + topInset.
        cornerOffset = topInset + topOffsetOutside
        // 56 dp converted to pixels, for example 112 px at density 2.
        collapsedHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, context.resources.displayMetrics)
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency.id == R.id.bottomNavigationView) {
            cornerOffset = cornerRadius + topInset
            val layoutParams = child.layoutParams as ViewGroup.LayoutParams
            // Example: parent 2000 px, cornerRadius 32, topInset 50 (so cornerOffset 82),
            // topOffsetOutside 20 and bottomInset 100 give a height of 2202 px.
            layoutParams.height = (parent.height + cornerOffset + topOffsetOutside + bottomInset ).toInt()
            child.layoutParams = layoutParams
            child.translationY = computeTranslationY(dependency, child)
            return true
        }
        return false
    }

    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        topInset = insets.systemWindowInsetTop
        bottomInset = insets.systemWindowInsetBottom
        cornerOffset = cornerRadius + topInset
        return super.onApplyWindowInsets(coordinatorLayout, child, insets)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        // Returning false when neither top moved tells the parent the child was not changed, and
        // skips recomputing.
        if (lastDependencyTop == dependency.top && lastChildTop == child.top) {
            return false
        }
        lastDependencyTop = dependency.top
        lastChildTop = child.top
        child.translationY = computeTranslationY(dependency, child)
        return true
    }

    private fun computeTranslationY(dependency: View, child: V): Float {
        var ty = dependency.top - child.top + topInset - topOffsetOutside

        // Near the top, shift further so the rounded corners slide out of view
        if (dependency.top < collapsedHeight) {
            // dependency.top is divided as a Float. With collapsedHeight 112 and top 56 the shift
            // is half of cornerOffset, and at top 0 it is the full cornerOffset.
            ty -= cornerOffset * (1 - dependency.top / collapsedHeight)
        }
        return ty
    }
}
