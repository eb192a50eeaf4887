/*
 * Base for bottom-area map fragments: it wires the shared drawer, support, location and compass
 * buttons to listener callbacks, shows a progress bar while pickups load, and turns the compass
 * button to match the heading from the activity's main view model. The visibility properties store
 * their value and apply it to the view if one exists, and onViewCreated applies them again once
 * the layout is inflated. observeCompass starts or stops the compass subscription to match
 * fabCompassVisibility. The back-press interceptor is set up from onCreate and reads the
 * back-allowed flag at that moment.
 */
package io.quabevan.zoov.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.quabevan.zoov.R
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.log.ZoovLog

abstract class BaseBottomFragment<T : BaseBottomFragment.BaseBottomFragmentListener> :
        BaseFragment<T>() {

    /**
     * Holds the running hide animation so that the next heading can cancel it before it changes
     * the button.
     */
    private var propertyAnimator: ViewPropertyAnimator? = null

    private var backButtonAllowed: Boolean = true

    /**
     * The setter throws unless the lifecycle is still INITIALIZED, which holds only until onCreate
     * returns.
     */
    var backButtonIsAllowed: Boolean
        get() = backButtonAllowed
        set(value) {
            if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
                throw RuntimeException("\"backButtonIsAllowed\" can only changed during initialization step, during onCreate()")
            }
            backButtonAllowed = value
        }

    /**
     * Callers can set this before the view exists; onViewCreated applies the stored value.
     */
    var fabLocationVisibility: Int = View.VISIBLE
        set(value) {
            field = value

            // we may be between fragments
            val fabLocation: FloatingActionButton? = view?.findViewById(R.id.baseFabLocation)

            fabLocation?.visibility = value
        }

    var fabCompassVisibility: Int = View.VISIBLE
        set(value) {
            field = value

            // we may be between fragments
            val fab: FloatingActionButton? = view?.findViewById(R.id.baseFabCompass)

            fab?.visibility = value

            // Changing visibility also starts or stops the compass subscription.
            observeCompass()
        }

    /**
     * Does nothing without a view; otherwise it unsubscribes when the compass is not VISIBLE, or
     * applies the latest heading at once and subscribes for the view's lifetime.
     */
    private fun observeCompass() {
        // we may be between fragments
        val fab: FloatingActionButton? = view?.findViewById(R.id.baseFabCompass)

        if (fab == null)
            return

        val mainViewModel = this.mainViewModel

        if (fabCompassVisibility != View.VISIBLE) {
            mainViewModel.liveDataCompass.removeObserver(compassObserver)
            return
        }

        // update with latest value
        mainViewModel.liveDataCompass.value?.also { heading -> applyCompassHeading(heading) }

        // listen for the compass
        mainViewModel.liveDataCompass.observe(viewLifecycleOwner, compassObserver)
    }

    private val compassObserver = Observer<Double> { compassHeading ->
        applyCompassHeading(compassHeading, false)
    }

    /**
     * A heading of 0, -0 or 360 hides the button, and any other heading shows it at full opacity.
     * The button is rotated opposite to the heading, so 90.0 gives a rotation of -90f.
     */
    private fun applyCompassHeading(compassHeading: Double, animate: Boolean = false) {

        // Cancels any hide animation in progress so it cannot set GONE after a newer heading has
        // shown the button.
        propertyAnimator?.also { animator ->
            animator.cancel()
        }
        propertyAnimator = null

        when (compassHeading) {
            0.0, -0.0, 360.0 -> {
                // animate hiding
                if (animate) {
                    val fab = view?.findViewById<FloatingActionButton>(R.id.baseFabCompass)
                    val animator = fab?.animate()
                    propertyAnimator = animator?.alpha(0f)
                            ?.setDuration(500)
                            ?.setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    view?.findViewById<FloatingActionButton>(R.id.baseFabCompass)?.visibility = View.GONE
                                    propertyAnimator = null
                                }
                            })
                }
                // straight instant hiding
                else
                    view?.findViewById<FloatingActionButton>(R.id.baseFabCompass)?.visibility = View.GONE
            }
            // show compass and set compass rotation
            else -> {

                view?.findViewById<FloatingActionButton>(R.id.baseFabCompass)?.visibility = View.VISIBLE
                view?.findViewById<FloatingActionButton>(R.id.baseFabCompass)?.alpha = 1f

                view?.findViewById<FloatingActionButton>(R.id.baseFabCompass)?.rotation = (-compassHeading).toFloat()
            }
        }
    }

    /**
     * Needs a created view. The top inset is the drawer button's window y plus its height, and the
     * bottom inset is the container height minus the content's top. For example, a button at y 100
     * with height 56 gives 156, and a container of 1920 with content top 1400 gives 520.
     */
    fun getBaseMapInsets(viewContent: View): MapInsets {
        val array = IntArray(2)
        requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).getLocationInWindow(array)
        val topInset = array[1] + requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).height

        val bottomInset = requireView().findViewById<CoordinatorLayout>(R.id.base_containerMain).height - viewContent.top

        return MapInsets(topInset, bottomInset)
    }

    interface BaseMapManagerListener {
        val mapManager: MapManager?
        fun resumeMap()
        fun pauseMap()
    }

    interface BaseBottomFragmentListener : BaseFragment.BaseFragmentListener {
        fun onDrawerPressed()
        /**
         * The returned value becomes the long-click result, which says whether the press was
         * consumed.
         */
        fun onSupportPressed(longPressed: Boolean = false): Boolean
        fun onCenterLocationPressed()
        fun onCompassPressed()
    }

    // closes the app on back press when going back is not allowed
    internal fun initBackButtonInterceptor() {
        ZoovLog.APP_NAV.d("Init back button interceptor with back allowed <$backButtonAllowed> on ${this::class.java.canonicalName}")

        // When back is not allowed, the callback stays enabled and finishes the activity instead
        // of popping the back stack.
        if (!backButtonAllowed) {
            activity
                    ?.onBackPressedDispatcher
                    ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            ZoovLog.APP_NAV.i("Back button pressed and back stack not allowed, close the app")
                            this@BaseBottomFragment.activity?.finish()
                        }
                    })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBackButtonInterceptor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).setOnClickListener {
            listener?.onDrawerPressed()
        }

        requireView().findViewById<FloatingActionButton>(R.id.baseFabSupport).setOnClickListener {
            listener?.onSupportPressed()
        }

        requireView().findViewById<FloatingActionButton>(R.id.baseFabLocation).setOnClickListener {
            listener?.onCenterLocationPressed()
        }

        requireView().findViewById<FloatingActionButton>(R.id.baseFabCompass).setOnClickListener {
            listener?.onCompassPressed()
        }

        requireView().findViewById<FloatingActionButton>(R.id.baseFabSupport).setOnLongClickListener {
            // Without a listener the long click reports it was not consumed.
            listener?.onSupportPressed(true) ?: false
        }

        requireView().findViewById<FloatingActionButton>(R.id.baseFabLocation).visibility = fabLocationVisibility
        requireView().findViewById<FloatingActionButton>(R.id.baseFabCompass).visibility = fabCompassVisibility

        observeCompass()

        mainViewModel.liveDataPickupsLoading.observe(viewLifecycleOwner, Observer {
            val progressBar = requireView().findViewById<ProgressBar>(R.id.baseProgressBarMapContent)
            // Any value other than true, including null, hides the progress bar.
            progressBar.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
