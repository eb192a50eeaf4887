/*
 * Lets the user choose a place by panning the map under a fixed pin and then confirming the
 * address shown for it. While the fragment is resumed, it registers itself on the shared map for
 * camera and click events. When the camera stops, the centre of the pin is turned into a LatLng
 * and given to the view model. The view model's state then fills the address card and enables the
 * confirm button. Confirming saves the place to search history and passes it to the subclass
 * through onAddressSelected.
 */
package io.quabevan.zoov.view.map.pin_on_map

import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPinOnMapBinding
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.SearchHistoryHelper
import io.quabevan.zoov.utils.extension.fillLayoutAddressOld
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.MapBottomCardUtils
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.search_address.OpenMode
import io.quabevan.zoov.view_widget.WindowInsetsConstraintLayout

/**
 * Subclasses decide what a confirmed place is used for. They should set searchHint and
 * searchBottomHelper before onViewCreated, because those fields are read only there.
 */
abstract class BasePinOnMapFragment :
    BaseBottomContentFragment<BasePinOnMapFragment.PinOnMapListener>(),
    MapboxMap.OnCameraMoveListener,
    MapboxMap.OnCameraIdleListener,
    MapboxMap.OnMapClickListener,
    MapboxMap.OnMapLongClickListener {

    private var binding: FragmentPinOnMapBinding? = null
    /**
     * Throws if used before the setContentView callback has bound the layout, or after
     * onDestroyView has cleared it.
     */
    val requireBinding get() = binding!!

    /**
     * Not null only between onResume and onPause. While it is null, onCameraIdle reports nothing
     * to the view model.
     */
    var mapboxMap: MapboxMap? = null

    val viewModel by viewModels<PinOnMapViewModel>()

    /**
     * A null value leaves the layout's own overline text unchanged.
     */
    var searchHint: String? = null
    var searchBottomHelper: String? = null
    var type = OpenMode.MODIFY_DESTINATION

    interface PinOnMapListener : BaseBottomFragment.BaseBottomFragmentListener,
        BaseBottomFragment.BaseMapManagerListener

    /**
     * The pin's centre is its top-left corner in window coordinates plus half its size. For
     * example, a pin at (100, 400) that is 40×60 gives the point (120, 430).
     */
    override fun onCameraIdle() {
        ZoovLog.MAP.i("PinOnMap: camera stop moving")
        val location = IntArray(2)
        requireView().findViewById<ImageView>(R.id.pin_on_map_imageView_pin).getLocationInWindow(
            location
        )
        val x =
            location[0] + requireView().findViewById<ImageView>(R.id.pin_on_map_imageView_pin).width / 2.0F
        val y =
            location[1] + requireView().findViewById<ImageView>(R.id.pin_on_map_imageView_pin).height / 2.0F
        // If the map is not attached (null), the camera stop is ignored.
        mapboxMap?.projection?.fromScreenLocation(PointF(x, y))?.run {
            viewModel.locationChanged(requireContext(), this)
        }
    }

    override fun onCameraMove() {
        viewModel.onCameraMove()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting the layout params assumes the content view's parent is a CoordinatorLayout; any
        // other parent makes the cast throw.
        super.setContentView(R.layout.fragment_pin_on_map) {
            binding = FragmentPinOnMapBinding.bind(it)
            (it.layoutParams as CoordinatorLayout.LayoutParams).run {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = this
            }
            it.setOnTouchListener(null)
            // do not pass clicks to map
            it.isClickable = false
            // Only the card takes clicks, so touches on the rest of the full-screen sheet fall
            // through to the map.
            it.findViewById<ConstraintLayout>(R.id.pin_on_map_layoutCard).isClickable = true

            // Report map insets to main view model
            val container = it.parent as ViewGroup
            // If the container already has a valid layout, insets are measured now. Otherwise they
            // are measured once, after the next layout pass.
            if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
                val baseMapInsets = super.getBaseMapInsets(
                    it.findViewById<ConstraintLayout>(
                        R.id.pin_on_map_layoutCard
                    )
                )
                // The reported bottom inset is the base value minus the top offset of the main
                // layout. For example, 900 and 120 give 780.
                mainViewModel.onMapInsetsChanged(
                    baseMapInsets.copy(bottom = baseMapInsets.bottom - it.findViewById<WindowInsetsConstraintLayout>(
                        R.id.pin_on_map_layoutMain
                    ).top)
                )
            } else {
                container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                        p4: Int,
                        p5: Int,
                        p6: Int,
                        p7: Int,
                        p8: Int
                    ) {
                        // Removed first, so insets are reported only once for this layout.
                        view.removeOnLayoutChangeListener(this)
                        val baseMapInsets = super@BasePinOnMapFragment.getBaseMapInsets(
                            it.findViewById<ConstraintLayout>(
                                R.id.pin_on_map_layoutCard
                            )
                        )
                        mainViewModel.onMapInsetsChanged(
                            baseMapInsets.copy(bottom = baseMapInsets.bottom - it.findViewById<WindowInsetsConstraintLayout>(
                                R.id.pin_on_map_layoutMain
                            ).top)
                        )
                    }
                })
            }
        }
        viewModel.init(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold views beyond the view lifecycle.
        binding = null
    }

    override fun onMapClick(point: LatLng): Boolean {
        // Taps and long presses both recentre on the touched point. The result tells the map
        // whether the event was consumed.
        return moveCameraToPoint(point)
    }

    override fun onMapLongClick(point: LatLng): Boolean {
        return moveCameraToPoint(point)
    }

    override fun onPause() {
        super.onPause()
        // Undoes each registration made in onResume. Otherwise a later resume would add this
        // fragment a second time and send duplicate callbacks.
        mapboxMap?.removeOnCameraMoveListener(this)
        mapboxMap?.removeOnCameraIdleListener(this)
        mapboxMap?.removeOnMapClickListener(this)
        mapboxMap?.removeOnMapLongClickListener(this)
        mapboxMap = null
    }

    override fun onResume() {
        super.onResume()
        // If the listener, the map manager or the map is missing, no listeners are added and
        // mapboxMap stays null.
        listener?.mapManager?.mapboxMap?.run {
            this@BasePinOnMapFragment.mapboxMap = this
            addOnCameraMoveListener(this@BasePinOnMapFragment)
            addOnCameraIdleListener(this@BasePinOnMapFragment)
            addOnMapClickListener(this@BasePinOnMapFragment)
            addOnMapLongClickListener(this@BasePinOnMapFragment)
        }
        // The first address lookup waits until the view has a layout, because before that the pin
        // has no size or position. It runs only while the state is still Initializing, so resuming
        // after an address was found does not look it up again.
        view?.run {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // If View was already laid out
                if (viewModel.liveDataViewState.value == PinOnMapViewState.Initializing) {
                    onCameraIdle()
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        if (viewModel.liveDataViewState.value == PinOnMapViewState.Initializing) {
                            onCameraIdle()
                        }
                    }
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MapBottomCardUtils.initBottomCard(view.findViewById<CardView>(R.id.pin_on_map_include))
        // Hides the start-address row, the swap button and the connectors, so the shared card
        // shows only one address.
        view.findViewById<View>(R.id.map_card_includeStart).visibility = View.GONE
        view.findViewById<ImageView>(R.id.map_card_imageViewIconStart).visibility = View.GONE
        view.findViewById<ImageButton>(R.id.map_card_imageButtonSwap).visibility = View.GONE
        view.findViewById<View>(R.id.map_card_viewSeparatorAddress).visibility = View.GONE
        view.findViewById<View>(R.id.map_card_viewDashBetweenIcon).visibility = View.GONE
        view.findViewById<View>(R.id.map_card_includeEnd).apply {
            findViewById<TextView>(R.id.layout_address_text_view_primary).maxLines = 1
            findViewById<TextView>(R.id.layout_address_text_view_secondary).maxLines = 1
            findViewById<TextView>(R.id.layout_address_text_view_primary).text =
                getString(R.string.pin_on_map_place_holder)
            // A null hint keeps the layout's default overline.
            searchHint?.let {
                findViewById<TextView>(R.id.layout_address_text_view_overline).text = it
            }
            searchBottomHelper?.let {
                // Looks up the info text from the fragment root, not from the end-address include.
                view.findViewById<TextView>(R.id.pin_on_map_textView_info).text = it
            }
        }
        setupClickListeners()
        // Initializing and Loading disable the confirm button. An Address state fills the
        // end-address layout with the place and enables the button.
        viewModel.liveDataViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PinOnMapViewState.Initializing ->
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.pin_on_map_buttonOk).isEnabled =
                        false
                is PinOnMapViewState.Loading ->
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.pin_on_map_buttonOk).isEnabled =
                        false
                is PinOnMapViewState.Address -> {
                    state.place.fillLayoutAddressOld(requireBinding.pinOnMapInclude.mapCardIncludeEnd.root)
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.pin_on_map_buttonOk).isEnabled =
                        true
                }
            }
        }
    }

    /**
     * Needs the view to exist; it is called from onViewCreated.
     */
    fun setupClickListeners() {
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.pin_on_map_buttonOk)
            .setOnClickListener {
                val viewState = viewModel.liveDataViewState.value
                // Ignores the click unless the current state holds an address, even if the button
                // was still enabled.
                if (viewState is PinOnMapViewState.Address) {
                    // History is written before the subclass handles the place.
                    SearchHistoryHelper.add(it.context, viewState.place)
                    onAddressSelected(viewState.place)
                }
            }
        requireView().findViewById<FloatingActionButton>(R.id.pin_on_map_fabClose)
            .setOnClickListener {
                // Closing leaves the screen without selecting anything.
                findNavController().navigateUp()
            }
    }

    fun moveCameraToPoint(point: LatLng): Boolean {
        ZoovLog.MAP.i("PinOnMap: center to location clicked")
        // Returns false when there is no listener or map manager, so the click is not consumed.
        listener?.mapManager?.run {
            moveCameraPosition(point.toPoint(), true, zoom = 17.0)
            return true
        }
        return false
    }

    /**
     * Called only from the confirm button, with the place from the current Address state, after
     * that place has been added to search history.
     */
    abstract fun onAddressSelected(place: Place)
}
