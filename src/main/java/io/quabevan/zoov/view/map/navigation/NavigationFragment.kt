/*
 * Runs the in-trip screen. onViewCreated sets up NavigationViewModel with the main view model and
 * the nav args, switches the map to navigation mode and fills the destination block. It then
 * subscribes to the streams. Bike data from ZoovBLE fills speed and battery and can open a
 * firmware dialog once. Location updates go to the view model, which publishes remaining time and
 * progression. Direction updates give the arrival time. Pause and Confirm leave the screen with
 * the trip from the args, and onDestroyView puts the map back in normal mode before dropping the
 * binding.
 */
package io.quabevan.zoov.view.map.navigation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentNavigationBinding
import io.quabevan.zoov.utils.DistanceUtils
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.fillLayoutAddressOld
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.util.extension.getBatteryCommunityComputed

/**
 * The ride: the route to the deposit on the map, the bike's speed and battery, the time and
 * distance left and the arrival time; Pause locks the bike, Stop (confirmed) ends the trip.
 */
class NavigationFragment : BaseBottomContentFragment<NavigationFragment.Listener>() {

    interface Listener : BaseBottomFragment.BaseBottomFragmentListener, BaseBottomFragment.BaseMapManagerListener

    private val args: NavigationFragmentArgs by navArgs()
    private val viewModel: NavigationViewModel by viewModels()
    private var binding: FragmentNavigationBinding? = null
    /**
     * Set on the first bike data that carries a firmware version, so the firmware lookup and
     * dialog happen at most once per fragment instance. It is a plain field, so a recreated
     * fragment checks again.
     */
    private var firmwareInfoShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned in the callback given to setContentView. onViewCreated reads it
        // with !!, so that callback must have run by then.
        super.setContentView(R.layout.fragment_navigation) { binding = FragmentNavigationBinding.bind(it) }
        // The trip is left through Pause or Stop only.
        super.backButtonIsAllowed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Gives the view model the shared main view model and the trip data; the location observer
        // below then feeds it through computeLocationUpdate.
        viewModel.init(mainViewModel, args)

        // If there is no listener or map manager, the map is left as it is.
        listener?.mapManager?.run {
            showMapNavigationContent(args.data.trip)
            setNavigationMode()
        }

        // The address comes from the estimation's arrival, which may be null because estimation
        // itself is nullable.
        args.data.estimation?.arrival.fillLayoutAddressOld(binding.navLayoutDestination.root)

        // Null bike data is skipped, so the last speed and battery stay on screen.
        ZoovBLE.bikeData.observe(viewLifecycleOwner) { it?.let(::showBikeData) }
        mainViewModel.liveDataLocation.observe(viewLifecycleOwner) { update ->
            update?.location?.let { viewModel.computeLocationUpdate(it) }
        }
        // A null direction or arrival time sets the text to null, which clears the arrival time.
        mainViewModel.liveDataDirection.observe(viewLifecycleOwner) { direction ->
            binding.navTextViewEstimatedArrivalTime.text = direction?.estimatedArrivalTime?.let {
                getString(R.string.at_time, StringUtils.getFormatTimePretty(requireContext(), it))
            }
        }
        // Negative minutes, such as after the estimate is exceeded, show as 0. Null clears the
        // text.
        viewModel.liveDataRemainingTime.observe(viewLifecycleOwner) { minutes ->
            binding.navTextViewRemainingTime.text = minutes?.let { getString(R.string.trip_navigation_remaining_minutes, it.coerceAtLeast(0)) }
        }
        viewModel.liveDataProgression.observe(viewLifecycleOwner) { progression ->
            progression ?: return@observe
            // The bar runs over the first total distance, at least 1, so a zero-length route still
            // gives a usable range.
            binding.navProgressBarTrip.max = progression.firstTotal.toInt().coerceAtLeast(1)
            // Progress measures distance covered against the first total, even after the route
            // changes. With firstTotal 5000, a new totalDistance 4000 and traveledDistance 1500,
            // progress = 5000 - 4000 + 1500 = 2500, halfway.
            binding.navProgressBarTrip.progress = (progression.firstTotal - progression.totalDistance + progression.traveledDistance).toInt()
            // Remaining distance is the current route's total minus the distance traveled, clamped
            // at 0 once traveled passes the total. In the example above it is 2500.
            binding.navTextViewRemainingDistance.text =
                DistanceUtils.getDistancePretty((progression.totalDistance - progression.traveledDistance).coerceAtLeast(0f), context)
        }

        binding.navButtonPause.setOnClickListener {
            ZoovLog.UI_CLICK.d("Navigation -> pause")
            // Pause needs both the trip and the estimation from the args; if either is missing,
            // the click does nothing.
            val trip = args.data.trip ?: return@setOnClickListener
            val estimate = args.data.estimation ?: return@setOnClickListener
            findNavController().navigate(NavigationFragmentDirections.actionPauseAndLockFragment(trip, estimate))
        }
        // Stop does not end the trip. It swaps Pause and Stop for Confirm and Cancel, and Cancel
        // swaps them back.
        binding.navButtonStop.setOnClickListener { showEndConfirmation(true) }
        binding.navButtonCancel.setOnClickListener { showEndConfirmation(false) }
        binding.navButtonConfirm.setOnClickListener {
            ZoovLog.UI_CLICK.d("Navigation -> end trip")
            val trip = args.data.trip ?: return@setOnClickListener
            // Only Confirm opens the restitution screen. A missing trip makes the click do
            // nothing.
            findNavController().navigate(NavigationFragmentDirections.actionRestitutionFragment(trip))
        }
    }

    private fun showEndConfirmation(show: Boolean) {
        val binding = binding ?: return
        binding.navButtonPause.isVisible = !show
        binding.navButtonStop.isVisible = !show
        binding.navButtonConfirm.isVisible = show
        binding.navButtonCancel.isVisible = show
    }

    private fun showBikeData(bikeData: BikeData) {
        val binding = binding ?: return
        // The bike gives its speed in tenths of km/h.
        binding.navTextViewSpeed.text = (bikeData.speed / 10).toString()
        bikeData.batteryCommunity?.let {
            // The shown charge is computed from the community battery and the assist cutoff. A
            // null batteryCommunity leaves both battery views as they were.
            val soc = getBatteryCommunityComputed(it, bikeData.assistCutoffSoc)
            binding.navTextViewBattery.text = getString(R.string.trip_navigation_battery, soc)
            binding.navProgressBarBattery.progress = soc
        }
        val firmware = bikeData.firmwareVersion
        // The flag is set before the lookup, so a version without firmware info in
        // RemoteConfigHelper is not looked up again either.
        if (!firmwareInfoShown && firmware != null) {
            firmwareInfoShown = true
            RemoteConfigHelper.getFirmwareInfo(firmware.major, firmware.minor, firmware.bugfix)?.let {
                FirmwareUpdateDialogFragment(it).show(childFragmentManager, "firmware_update")
            }
        }
    }

    override fun onDestroyView() {
        // Undoes setNavigationMode from onViewCreated while the listener is still reachable.
        listener?.mapManager?.setNormalMode()
        binding = null
        super.onDestroyView()
    }
}
