package io.quabevan.zoov.view.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentTripHistoryBinding
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.history.TripHistoryAdapter
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.viewmodel.history.TripHistoryViewModel

class TripHistoryFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    /**
     * The ViewModel outlives this fragment, so its loading state comes back through isLoading by
     * observing it with the current view.
     */
    private val viewModel by viewModels<TripHistoryViewModel>()

    private var binding: FragmentTripHistoryBinding? = null
    /**
     * Throws if read before onCreateView has set the binding, so use it only while the view
     * exists.
     */
    private val nonNullableBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTripHistoryBinding.inflate(inflater)
        return nonNullableBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar(binding!!.appbar.toolbar, R.string.menu_section_trips)
        setupTripList()
    }

    private fun setupTripList() {
        val tripHistoryAdapter = TripHistoryAdapter()

        tripHistoryAdapter.onTripClickListener = {
            val action = TripHistoryFragmentDirections.actionDisplayHistoryItem(trip = it)
            findNavController().navigate(action)
        }

        // Tied to viewLifecycleOwner, so pages stop reaching the adapter once the view is
        // destroyed.
        viewModel.pagedList.observe(
            viewLifecycleOwner,
            Observer<PagedList<TripEnded>> { tripHistoryAdapter.submitList(it) }
        )
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { isLoading(it) })

        val layoutManager = LinearLayoutManager(requireContext())

        nonNullableBinding.tripHistoryRecyclerView.apply {
            adapter = tripHistoryAdapter
            this.layoutManager = layoutManager
            // Item changes never resize the RecyclerView itself, so list updates can skip a full
            // layout pass.
            setHasFixedSize(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun isLoading(isLoading: Boolean) {
        // Views may only be touched on the UI thread, so the update is posted there. It is dropped
        // when the fragment has no activity or no view.
        activity?.runOnUiThread {
            binding?.tripHistoryProgressBar?.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
