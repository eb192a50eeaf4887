/*
 * Shows the details of one finished trip: a summary panel filled from the trip passed as a
 * navigation argument, and a Mapbox map on which that trip's route is drawn. onCreateView inflates
 * the binding. onViewCreated then sets the toolbar, fills the summary, binds the MapView and asks
 * for the map asynchronously. When the map is ready, onMapReady loads the style and only then
 * builds a MapManagerLight to draw the route. The remaining lifecycle callbacks forward to the
 * MapView, so they depend on onViewCreated having assigned mapView first.
 */
package io.quabevan.zoov.view.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentTripHistoryItemBinding
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.service.map.MapManagerLight
import io.quabevan.zoov.service.map.MapUtils.mapsStyle
import io.quabevan.zoov.utils.StringUtils.getFormatTimePretty
import io.quabevan.zoov.utils.StringUtils.getLongFormatDatePretty
import io.quabevan.zoov.utils.UnitSplittedUtils.fillCalView
import io.quabevan.zoov.utils.UnitSplittedUtils.fillCo2View
import io.quabevan.zoov.utils.UnitSplittedUtils.fillDistanceView
import io.quabevan.zoov.utils.UnitSplittedUtils.fillDurationView
import io.quabevan.zoov.view.BaseFragment

class TripHistoryItemFragment :
    BaseFragment<BaseFragment.BaseFragmentListener>(),
    OnMapReadyCallback {
    /**
     * navArgs reads the fragment's arguments lazily through TripHistoryItemFragmentArgs.fromBundle
     * on first access, so a missing or null trip fails at that point.
     */
    private val argsLazy by navArgs<TripHistoryItemFragmentArgs>()
    lateinit var mapView: MapView
    /**
     * Assigned only inside the style-loaded callback in onMapReady, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapManager: MapManagerLight
    private var _binding: FragmentTripHistoryItemBinding? = null
    /**
     * Valid only after onCreateView has set _binding; reading it before then throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    val args
        get() = argsLazy

    /**
     * Each trip field is optional. A null duration, carbon, distance or calories value leaves its
     * value and unit views untouched, while the date/time view is always assigned.
     */
    fun fillTripSummary() {
        // Stays null when startedAt is null, so the date/time text view is cleared rather than
        // left with old text.
        var dateTimeValue: String? = null

        args.trip.startedAt?.let {
            // The result is the long date, a space, then the at_time string with the formatted
            // time inserted.
            dateTimeValue = "${getLongFormatDatePretty(requireContext(), it)} " +
                    getString(
                        R.string.at_time,
                        getFormatTimePretty(requireContext(), it)
                    )
        }

        binding.tripSummaryBottomTextViewDateTime.text = dateTimeValue

        binding.tripSummaryBottomTextViewPrice.text =
            args.trip.pricing?.total.prettyPrint()

        // Duration is converted to Long before fillDurationView splits it into a value view and a
        // unit view.
        args.trip.duration?.toLong()?.let {
            fillDurationView(
                it,
                binding.tripSummaryBottomDurationValue,
                binding.tripSummaryBottomDurationUnity
            )
        }

        // Carbon, distance and calories are each converted to Double before being split into value
        // and unit views.
        args.trip.carbon?.toDouble()?.let {
            fillCo2View(
                it,
                binding.tripSummaryBottomCarbonValue,
                binding.tripSummaryBottomCarbonUnity
            )
        }

        args.trip.distance?.toDouble()?.let {
            fillDistanceView(
                it,
                binding.tripSummaryBottomDistanceValue,
                binding.tripSummaryBottomDistanceUnity
            )
        }

        args.trip.calories?.toDouble()?.let {
            fillCalView(
                it,
                binding.tripSummaryBottomCaloriesValue,
                binding.tripSummaryBottomCaloriesUnity
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTripHistoryItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // mapView is only assigned in onViewCreated, so this can run before it exists (e.g.
        // onViewCreated never ran); the guard avoids UninitializedPropertyAccessException here.
        if (::mapView.isInitialized)
            mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * This forward and the ones below keep the MapView's lifecycle in step with the fragment's, as
     * the Mapbox MapView requires.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // The route is drawn inside the style callback because MapManagerLight is built with the
        // loaded Style.
        mapboxMap.setStyle(mapsStyle) { style ->
            mapManager = MapManagerLight(requireContext(), mapboxMap, style)
            mapManager.updateRoute(args.trip)
        }
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setupAppbar(
            binding.appbar.toolbar,
            R.string.estimate_summary_details
        )
        // set value on the trip summary
        fillTripSummary()

        // init MapView
        mapView = binding.tripSummaryActivityMap
        // onCreate must run before getMapAsync and before the later onStart and onResume forwards.
        // savedInstanceState restores what onSaveInstanceState wrote.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

    }
}
