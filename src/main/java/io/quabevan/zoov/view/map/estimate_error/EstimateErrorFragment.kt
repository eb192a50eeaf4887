/*
 * Shows the estimate-error content in the base bottom layout, then sends the user back to address
 * search. The departure and destination come from the navigation arguments and are passed to the
 * map manager once the view exists, together with the last known location. The button and the
 * drawer FAB both go to search in modify-destination mode. The view binding lives only between
 * onCreateView and onDestroyView. Reroute map sources are emptied when the view is torn down.
 */
package io.quabevan.zoov.view.map.estimate_error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentEstimateErrorBinding
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.search_address.OpenMode

class EstimateErrorFragment : BaseBottomContentFragment<EstimateErrorFragment.Listener>() {

    private val args by navArgs<EstimateErrorFragmentArgs>()

    interface Listener : BaseBottomFragment.BaseBottomFragmentListener,
        BaseBottomFragment.BaseMapManagerListener

    /**
     * Null outside the view lifecycle, so callbacks that run after onDestroyView must not touch
     * it.
     */
    var binding: FragmentEstimateErrorBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val safeBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.backButtonIsAllowed = false
        super.setContentView(R.layout.fragment_estimate_error)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The base class inflates its own container around the content layout set in onCreate, so
        // the binding is attached to the content's main ConstraintLayout inside that root, not to
        // the root itself.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentEstimateErrorBinding.bind(rootView.findViewById<ConstraintLayout>(R.id.estimateError_layoutMain))
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reroute sources drawn for this screen; when there is no listener or map
        // manager nothing is cleared.
        listener?.mapManager?.emptySources(*MapManager.SOURCE_REROUTE)

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The FAB belongs to the base layout; here it becomes a back arrow that leads to the same
        // place as the button.
        requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).setImageResource(R.drawable.ic_arrow_back_24dp)
        requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).setOnClickListener {
            navigateToSearch()
        }

        setupButtonListener()
        // currentLocation is null while the location live data has no value yet.
        listener?.mapManager?.updateEstimateErrorContent(
            departure = args.departure,
            destination = args.destination,
            currentLocation = (mainViewModel.liveDataLocation.value as LocationUpdate?)?.location?.toPoint()
        )
    }

    private fun setupButtonListener() {
        safeBinding.button.setOnClickListener {
            navigateToSearch()
        }
    }

    /**
     * Only departure is passed on, so arrival and the deep-link string take their null defaults
     * and search opens to pick a new destination.
     */
    private fun navigateToSearch() {
        findNavController().navigate(
            EstimateErrorFragmentDirections.actionSearchFragment(
                departure = args.departure,
                openMode = OpenMode.MODIFY_DESTINATION
            )
        )
    }
}
