/*
 * Shows the price and route of a trip to the chosen destination over the shared map, and lets the
 * rider book it or scan a bike directly. EstimateViewModel makes the first estimate request in
 * onCreate and publishes states; onState turns each state into the loader, the sheet content, map
 * data or a navigation. The map is touched only between onResume and onPause: onResume takes the
 * MapboxMap from the activity's MapManager and registers the tap and camera-idle listeners, and
 * onPause removes them. Tapping a rendered pickup requests a new estimate with that pickup, and
 * each camera stop redraws the estimate annotations for the visible region.
 */
package io.quabevan.zoov.view.map.estimate

import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.quabevan.zoov.api.RetrofitClientFactory
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.databinding.FragmentEstimateBinding
import io.quabevan.zoov.databinding.FragmentEstimateBottomSheetBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.extension.fillLayoutAddress
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view._recycler_adapter.pricing.BasePricingItem
import io.quabevan.zoov.view._recycler_adapter.pricing.PricingRecyclerAdapter
import io.quabevan.zoov.view.search_address.OpenMode

/**
 * Estimation d'un trajet vers la destination choisie : prix, itinéraire et pickup sur la carte,
 * réservation ou scan direct d'un vélo.
 */
class EstimateFragment : BaseFragment<EstimateFragment.Listener>(), MapboxMap.OnMapClickListener,
    MapboxMap.OnCameraIdleListener {

    interface Listener : BaseBottomFragment.BaseBottomFragmentListener, BaseBottomFragment.BaseMapManagerListener

    private val args by NavArgsLazy(EstimateFragmentArgs::class, FragmentArgumentsSupplier(this))

    private val viewModel: EstimateViewModel by createViewModelLazy(
        EstimateViewModel::class,
        ViewModelStoreSupplier(FragmentSupplier(this))
    )

    /**
     * Both bindings exist only between onCreateView and onDestroyView; the methods below check for
     * null.
     */
    private var binding: FragmentEstimateBinding? = null
    private var sheetBinding: FragmentEstimateBottomSheetBinding? = null
    /**
     * Non-null only between onResume and onPause, and only if the activity's map was ready at
     * resume.
     */
    private var mapboxMap: MapboxMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the first request is made once per fragment instance, not again
        // when the view is recreated.
        viewModel.init(mainViewModel, args)
        viewModel.requestEstimateChange(args.pickup, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEstimateBinding.inflate(inflater, container, false)
        // The sheet is inflated into baseBottomSheet and attached to it, so the root of binding
        // holds both.
        val sheet = FragmentEstimateBottomSheetBinding.inflate(inflater, binding.baseBottomSheet, true)
        this.binding = binding
        this.sheetBinding = sheet
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val sheet = sheetBinding!!

        with(binding.includeMapControls) {
            baseFabDrawer.setOnClickListener { listener?.onDrawerPressed() }
            baseFabSupport.setOnClickListener { listener?.onSupportPressed() }
            // Returns the listener's answer, or false when there is no listener, which leaves the
            // long press unhandled.
            baseFabSupport.setOnLongClickListener { listener?.onSupportPressed(true) ?: false }
            baseFabLocation.setOnClickListener { listener?.onCenterLocationPressed() }
            baseFabCompass.setOnClickListener { listener?.onCompassPressed() }
        }
        binding.bookingButtonBook.setOnClickListener { viewModel.bookEstimation() }
        binding.bookingButtonScan.setOnClickListener { viewModel.scanBike() }
        binding.loader.root.setOnTouchListener(ConsumeTouchListener)

        sheet.includeAddress.mapCardFabSwap.setOnClickListener { viewModel.inverseDepartureDestination() }
        sheet.includeAddress.mapCardIncludeStart.root.setOnClickListener { openSearch(OpenMode.MODIFY_DEPARTURE) }
        sheet.includeAddress.mapCardIncludeEnd.root.setOnClickListener { openSearch(OpenMode.MODIFY_DESTINATION) }
        sheet.buttonDetails.setOnClickListener {
            findNavController().navigate(NavigationMainDirections.actionGlobalNewPricingModalFragment())
        }
        sheet.layoutPricing.recyclerViewPricing.layoutManager = LinearLayoutManager(context)
        // Fills the address card before any estimate arrives.
        fillAddresses()

        // Example: a root with top 0 and bottom 2000 and a sheet top at 1400 gives a bottom inset
        // of 600, the sheet's height; the top inset is the bottom of the map controls. Nothing is
        // sent while the sheet top is 0.
        view.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val sheetTop = binding.baseBottomSheet.top
            if (sheetTop > 0) mainViewModel.onMapInsetsChanged(MapInsets(binding.includeMapControls.root.bottom, bottom - top - sheetTop))
        }

        viewModel.liveDataState.observe(viewLifecycleOwner) { onState(it) }
    }

    override fun onResume() {
        super.onResume()
        // With no MapManager yet, no listener is registered and mapboxMap stays null, so
        // onMapClick and onCameraIdle return early.
        listener?.mapManager?.let { manager ->
            manager.showMapEstimateContent()
            mapboxMap = manager.mapboxMap.also {
                it.addOnMapClickListener(this)
                it.addOnCameraIdleListener(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Listeners are removed before the reference is cleared; otherwise they could not be
        // removed later.
        mapboxMap?.removeOnMapClickListener(this)
        mapboxMap?.removeOnCameraIdleListener(this)
        mapboxMap = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        sheetBinding = null
    }

    private fun openSearch(openMode: OpenMode) {
        findNavController().navigate(
            EstimateFragmentDirections.actionSearchFragment(
                departure = if (viewModel.useCurrentLocation) null else viewModel.departure,
                arrival = viewModel.destination,
                openMode = openMode
            )
        )
    }

    private fun fillAddresses() {
        // Does nothing once the view is gone.
        val card = sheetBinding?.includeAddress ?: return
        card.mapCardIncludeStart.textViewOverline.setText(R.string.search_address_departure_overline)
        card.mapCardIncludeEnd.textViewOverline.setText(R.string.search_address_destination_overline)
        if (viewModel.useCurrentLocation) {
            card.mapCardIncludeStart.textViewAddressPrimary.setText(R.string.search_address_item_current_location)
            card.mapCardIncludeStart.textViewAddressSecondary.visibility = View.GONE
        } else {
            viewModel.departure.fillLayoutAddress(card.mapCardIncludeStart)
        }
        viewModel.destination.fillLayoutAddress(card.mapCardIncludeEnd)
    }

    private fun showLoader(visible: Boolean) {
        binding?.loader?.root?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onState(state: EstimateState) {
        // The loader shows for the two loading states only; every other state hides it.
        showLoader(state == EstimateState.LoadingEstimate || state == EstimateState.LoadingBook)
        when (state) {
            is EstimateState.Estimation -> state.estimateValue?.let { showEstimate(it, state.centerCamera) }
            is EstimateState.Error -> onEstimateError(state.error)
            is EstimateState.ErrorMessage -> showErrorMessage(state.message)
            is EstimateState.BookSuccess -> {
                // The booking is handed to the shared view model before leaving for the booked
                // screen.
                mainViewModel.onTripBooked(state.book)
                findNavController().navigate(
                    EstimateFragmentDirections.actionBookedFragment(
                        state.book.booking, state.book.estimation, viewModel.useCurrentLocation
                    )
                )
            }
            is EstimateState.BookError -> if (!state.handled) {
                state.handled = true
                showErrorMessage(getString(R.string.error_message_error_occurred))
            }
            is EstimateState.BookNeedPaymentAuth -> if (!state.handled) {
                state.handled = true
                findNavController().navigate(
                    EstimateFragmentDirections.actionGlobalPaymentCheckoutFragment(state.info, state.estimate.pricing)
                )
            }
            is EstimateState.ScanBike -> viewModel.liveDataEstimate.value?.let {
                findNavController().navigate(EstimateFragmentDirections.actionDirectScanFragment(it.estimate))
            }
            else -> Unit
        }
    }

    private fun showEstimate(response: EstimateResponse, centerCamera: Boolean) {
        val sheet = sheetBinding ?: return
        val estimate = response.estimate
        fillAddresses()
        // The first cycling leg supplies the duration and the distance shown.
        UnitSplittedUtils.fillDurationView(estimate.route.cycling1.duration.toLong(), sheet.textViewCyclingDuration)
        UnitSplittedUtils.fillDistanceView(estimate.route.cycling1.distance, sheet.textViewCyclingDistance)

        // Rules come first, then discounts; a null list adds nothing.
        val items = mutableListOf<BasePricingItem>()
        estimate.pricing.pricing.rules?.let { items.addAll(it) }
        estimate.pricing.discounts?.let { items.addAll(it) }
        sheet.layoutPricing.textViewPricingTitle.text = estimate.pricing.total.prettyPrintTotal()
        sheet.layoutPricing.recyclerViewPricing.adapter = PricingRecyclerAdapter(items)

        sheet.layoutTimeline.textViewTimelinePickup.text = estimate.pickup.pickupLabel()
        sheet.layoutTimeline.textViewTimelineDeposit.text = estimate.deposit.pickupLabel()
        // The extra line shows only for a VIRTUAL deposit; its text is set every time.
        sheet.layoutTimeline.textViewTimelineDepositExtra.visibility =
            if (estimate.deposit.entityType == Pickup.EntityType.VIRTUAL) View.VISIBLE else View.GONE
        sheet.layoutTimeline.textViewTimelineDepositExtra.setText(R.string.estimate_timeline_deposit_extra_virtual_station)

        // The sheet is filled before the estimate goes to the shared view model and the map
        // content is switched.
        mainViewModel.onEstimate(estimate, response.entities, centerCamera)
        listener?.mapManager?.showMapEstimateContent()
    }

    /**
     * Formats the amount with its currency into the total string.
     */
    private fun io.quabevan.zoov.model.trip.MoneyAmount.prettyPrintTotal() =
        getString(R.string.estimate_price_total, io.quabevan.zoov.model.trip.MoneyAmount.prettyPrint(amount, currency))

    /**
     * A stack shows its label, or the generic stack text when it has none; a free bike or a bike
     * shows its id.
     */
    private fun Pickup.pickupLabel(): String = when (productType) {
        Pickup.ProductType.STACK -> label ?: getString(R.string.estimate_map_pickup_stack)
        Pickup.ProductType.FREE, Pickup.ProductType.BIKE -> getString(R.string.estimate_timeline_bike, id)
    }

    private fun onEstimateError(error: Throwable) {
        // Null for any error other than a TripServiceError, which then takes the else branch.
        val code = (error as? ServiceError.TripServiceError)?.code
        ZoovLog.TRIP.i("Estimate error <$code>: ${error.message}")
        when (code) {
            // Arrival errors open the error screen with the departure (null when the current
            // location is used) and the destination; the !! throws if there is no destination.
            ErrorCode.TripErrorCode.ARRIVAL_OUTSIDE_SERVICEABLE_AREA,
            ErrorCode.TripErrorCode.ARRIVAL_INSIDE_FORBIDDEN_AREA,
            ErrorCode.TripErrorCode.INVALID_ARRIVAL -> findNavController().navigate(
                EstimateFragmentDirections.actionEstimateErrorFragment(
                    if (viewModel.useCurrentLocation) null else viewModel.departure,
                    viewModel.destination!!
                )
            )
            // Both errors mean no bike can be offered for this trip.
            ErrorCode.TripErrorCode.NO_BIKE_IN_RANGE,
            ErrorCode.TripErrorCode.PICKUP_TOO_FAR -> findNavController().navigate(
                EstimateFragmentDirections.actionGlobalNoPickupsAvailableFragment()
            )
            else -> showErrorMessage(
                code?.string?.takeIf { it != 0 }?.let { getString(it) }
                    ?: getString(R.string.error_message_error_occurred)
            )
        }
    }

    /**
     * A tap near pickups of the estimate chooses the nearest one as the new pickup.
     */
    override fun onMapClick(point: LatLng): Boolean {
        // Returning false leaves the tap to the map's other click listeners.
        val map = mapboxMap ?: return false
        val screen = map.projection.toScreenLocation(point)
        // Example: 24 dp at a density of 3 gives a radius of 72 px, so the box is 144 px square
        // around the tap.
        val radius = resources.displayMetrics.density * TAP_RADIUS_DP
        val box = RectF(screen.x - radius, screen.y - radius, screen.x + radius, screen.y + radius)
        // Only rendered features of the estimate pickups layer inside the box count. They are
        // ordered by FeatureDistanceComparator from the tapped point and the first one wins; none
        // means the tap is not handled.
        val nearest = map.queryRenderedFeatures(box, MapManager.LAYER_ESTIMATE_PICKUPS)
            .sortedWith(FeatureDistanceComparator<Feature>(point))
            .firstOrNull() ?: return false
        // Each pickup feature holds its Pickup as JSON in the "extra" property.
        val pickup = RetrofitClientFactory.gson.fromJson(nearest.getStringProperty("extra"), Pickup::class.java)
        viewModel.requestEstimateChange(pickup)
        return true
    }

    override fun onCameraIdle() {
        // Does nothing outside the resumed window, where mapboxMap is null.
        val map = mapboxMap ?: return
        // Nothing is drawn until an estimate exists.
        viewModel.liveDataEstimate.value?.let {
            listener?.mapManager?.updateEstimateAnnotationsMapCameraChanged(
                it.estimate, map.projection.visibleRegion.latLngBounds
            )
        }
    }

    companion object {
        private const val TAP_RADIUS_DP = 24f
    }
}
