package io.quabevan.zoov.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.quabevan.zoov.R
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.view_widget.FrameLayoutBottomSheet
import kotlinx.android.synthetic.main.fragment_base_bottom_sheet.*
import kotlin.math.roundToInt

/**
 * Base bottom sheet fragment
 *
 * This class manage inflation for bottom sheet expandable fragment containing all features
 * requested in the app like bottom sheet box.
 */
abstract class BaseBottomSheetFragment<T : BaseBottomSheetFragment.BaseBottomSheetFragmentListener> : BaseBottomContentFragment<T>() {

    /**
     * Current layout content to inflate inside the bottom sheet
     */
    @LayoutRes
    private var contentLayoutRes: Int = 0

    /**
     *  Set visible height of the bottom sheet in pixel.
     *  Map insets are updated once top inset and content height are known.
     */
    @Dimension
    private var peekHeight: Int? = null
        set(value) {
            field = value
            // Insets are pushed from here only after the first layout has filled insetTop and
            // contentHeight. Before that the value is just stored, and onCreateView reads it. With
            // no peek height, the full content height becomes the bottom inset.
            if(insetTop != 0 && contentHeight != 0)
                mainViewModel.onMapInsetsChanged(MapInsets(insetTop, (value ?: contentHeight) + (baseBottomSheet?.paddingBottom ?: 0)))
        }

    /**
     * Current top inset for map
     */
    private var insetTop: Int = 0

    /**
     * current content height
     */
    private var contentHeight: Int = 0

    /**
     * Set content layout for the bottom sheet
     *
     * @param layoutResID layout to set
     */
    override fun setContentView(@LayoutRes layoutResID : Int){
        contentLayoutRes = layoutResID
    }

    /**
     * Enable expand dialog and set its height
     */
    fun enableExpendable(@Dimension peekHeight: Float) {
        // Rounds to the nearest pixel, e.g. 120.6f becomes 121.
        this.peekHeight = peekHeight.roundToInt()
    }

    /**
     * Enable expand dialog and set its height
     */
    fun enableExpendableRes(@DimenRes peekHeight: Int) {
        // getDimension returns pixels scaled by density, e.g. 100dp at density 2.0 gives 200.
        // requireContext throws if the fragment is not attached.
        this.peekHeight = requireContext().resources.getDimension(peekHeight).roundToInt()
    }

    /**
     * Expand bottom sheet
     */
    fun expendBottomSheet() {
        // Expanding is only allowed once a peek height has been set through enableExpendable or
        // enableExpendableRes.
        if(peekHeight == null)
            throw RuntimeException("Bottom sheet expend is not possible when peekHeight is null")
        val behavior = BottomSheetBehavior.from(baseBottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     *  Inflate custom layout for bottom sheet
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_base_bottom_sheet, container, false) as View

        // content layout must have been set by the child fragment
        val contentView = if(contentLayoutRes != 0) {
            inflater.inflate(contentLayoutRes, baseBottomSheet, false)
        } else {
            // A value of 0 means setContentView was never called, so the subclass must call it
            // before the view is created.
            throw RuntimeException("setContentView() must be used before onCreateView()")
        }

        contentView.fitsSystemWindows = true // use this to keep the view above the system UI

        rootView.findViewById<FrameLayoutBottomSheet>(R.id.baseBottomSheet).addView(contentView)
        rootView.findViewById<FrameLayoutBottomSheet>(R.id.baseBottomSheet).peekHeight = peekHeight

        rootView.findViewById<FrameLayoutBottomSheet>(R.id.baseBottomSheet).systemWindowInsetTop

        // Asks for a fresh layout so that the content height can be read once it has been
        // measured.
        contentView.requestLayout()

            // View is already measured and layout. You can safely read the height right away.
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            // The view is already measured, so the insets are read straight away instead of
            // waiting for a layout pass.
            val mapInset = getBaseMapInsets(contentView)
            // Kept so that a later peekHeight change can re-send the map insets without another
            // layout pass.
            insetTop = mapInset.top
            contentHeight = contentView.height
            // The bottom inset is the peek height, or the whole content height, plus the sheet's
            // bottom padding, e.g. a peek of 300 with padding 24 gives 324.
            mainViewModel.onMapInsetsChanged(mapInset.copy(
                bottom = (peekHeight ?: contentHeight) + baseBottomSheet.paddingBottom
            ))
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself, so insets are sent once per created view. Later
                    // changes go through the peekHeight setter.
                    view.removeOnLayoutChangeListener(this)
                    val mapInset = getBaseMapInsets(contentView)
                    insetTop = mapInset.top
                    contentHeight = contentView.height
                    mainViewModel.onMapInsetsChanged(mapInset.copy(
                        bottom = (peekHeight ?: contentHeight) + baseBottomSheet.paddingBottom
                    ))
                }
            })
        }

        // manage back button event
        initBackButtonInterceptor()

        return rootView
    }

    /**
     * refresh map tiles when view is paused
     */
    override fun onPause() {
        // Leaving the screen always resumes the map, so it is not left paused by an expanded
        // sheet.
        listener?.resumeMap()
        super.onPause()
    }

    /**
     * Stop map refresh its tiles
     */
    override fun onResume() {
        val behavior = BottomSheetBehavior.from<FrameLayoutBottomSheet>(baseBottomSheet)
        // onStateChanged does not fire again on return, so a sheet that is still expanded pauses
        // the map here.
        if(behavior.state === BottomSheetBehavior.STATE_EXPANDED) {
            listener?.pauseMap()
        }
        super.onResume()
    }

    /**
     * Setup listener for bottom sheet state change
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseBottomSheet.setBottomSheetListener(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Every other state, including dragging and settling, resumes the map.
                        BottomSheetBehavior.STATE_EXPANDED -> listener?.pauseMap()
                        else -> listener?.resumeMap()
                    }
                    // The subclass hook runs after the map has been paused or resumed.
                    onBottomSheetStateChanged(newState)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     *  Callback during bottom sheet state changed
     *
     *  @param state new state
     */
    open fun onBottomSheetStateChanged(state: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /************************************************
     * Bottom sheet fragment listener
     ***************************************************/

    /**
     * Listener for bottom sheet fragment
     */
    interface BaseBottomSheetFragmentListener: BaseBottomFragment.BaseBottomFragmentListener, BaseBottomFragment.BaseMapManagerListener
}
