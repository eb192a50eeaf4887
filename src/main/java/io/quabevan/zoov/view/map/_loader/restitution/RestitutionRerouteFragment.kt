/*
 * Shows the bottom sheet that explains why a trip end was refused and a reroute is needed, with
 * the message chosen from the EndResponse error code passed as a navigation argument. It also
 * drives the map. When the deposit is not virtual, it draws the reroute content from the response
 * and the current location, and it empties the reroute sources again in onDestroy. When the
 * deposit is virtual, it only hides route navigation. The action button logs an analytics event
 * and pops back to navigationFragment.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment

class RestitutionRerouteFragment : BaseBottomContentFragment<RestitutionRerouteFragment.Listener>() {

    interface Listener : BaseBottomFragment.BaseBottomFragmentListener, BaseBottomFragment.BaseMapManagerListener

    /**
     * Resolved lazily on first access from the fragment's arguments through
     * RestitutionRerouteFragmentArgs.fromBundle, so the response is read once and reused.
     */
    private val navArgsLazy by navArgs<RestitutionRerouteFragmentArgs>()
    private val args get() = navArgsLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content layout is handed to the base class at creation, before onViewCreated looks
        // up its text view and button by id.
        super.setContentView(R.layout.fragment_restitution_reroute)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same non-virtual test as onViewCreated, so sources are emptied only in the case
        // where they were filled; a null reroute or deposit also counts as non-virtual, because
        // null differs from VIRTUAL.
        if (args.response.reroute?.deposit?.entityType != Pickup.EntityType.VIRTUAL) {
            listener?.mapManager?.emptySources(*MapManager.SOURCE_REROUTE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, REROUTE_CRITICAL_ZONE with a VIRTUAL deposit picks the virtual-station
        // text, the same code with any other deposit picks the plain critical-zone text, and codes
        // not listed give 0.
        val resError = when (args.response.code) {
            ErrorCode.TripErrorCode.NEED_REROUTE_STACK_FULL -> R.string.error_trip_end_stack_full
            ErrorCode.TripErrorCode.NEED_REROUTE_FORBIDDEN_AREA -> R.string.error_trip_end_forbidden_area
            ErrorCode.TripErrorCode.REROUTE_CRITICAL_ZONE -> {
                if (args.response.reroute?.deposit?.entityType != Pickup.EntityType.VIRTUAL) {
                    R.string.error_trip_end_critical_zone
                } else {
                    R.string.error_trip_end_critical_zone_virtual_station
                }
            }
            else -> 0
        }

        requireView().findViewById<AppCompatTextView>(R.id.restitutionReroute_textViewErrorDescription)
            .setText(resError)

        if (args.response.reroute?.deposit?.entityType != Pickup.EntityType.VIRTUAL) {
            // The location is null when the view model has no fix yet, and it is then passed on as
            // null.
            listener?.mapManager?.updateRerouteContent(
                args.response,
                mainViewModel.liveDataLocation.value?.location?.toPoint()
            )
        } else {
            listener?.mapManager?.hideRouteNavigation()
        }

        requireView().findViewById<AppCompatTextView>(R.id.restitutionReroute_buttonAction)
            .setOnClickListener {
                Analytics.logEvent(context, "click_trip_navigation_accept_reroute")
                // Passing false keeps navigationFragment itself on the back stack and removes only
                // the destinations above it.
                findNavController().popBackStack(R.id.navigationFragment, false)
            }
    }
}
