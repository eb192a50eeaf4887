/*
 * Lets the user pick a departure and a destination, then opens the estimate screen. The navigation
 * arguments seed the departure and arrival fields. Whichever text field has focus feeds its typed
 * text to one shared SearchRecyclerAdapter, and that adapter calls back here when the user taps a
 * result. A chosen departure moves focus to the destination field. A chosen destination, or the
 * current location taken as destination, navigates on with both places. Focus is the shared state
 * that decides which field a selection fills, and the binding is only valid between onCreateView
 * and onDestroyView.
 */
package io.quabevan.zoov.view.search_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentSearchAddressBinding
import io.quabevan.zoov.model.location.GenericPlaceWithoutLocation
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.SearchHistoryHelper
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view._recycler_adapter.PlacesRecyclerAdapter2
import splitties.init.appCtx

class SearchAddressFragment : BaseFragment<BaseFragment.BaseFragmentListener>(),
    PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! here throws if it runs
     * outside that span.
     */
    private var binding: FragmentSearchAddressBinding? = null
    private fun getBinding() = binding!!

    /**
     * A null departure is shown with the current-location label and is passed as null to the
     * estimate screen.
     */
    var departure: Place? = null
    var arrival: Place? = null

    // <--------------------------------------------->
    // <-------------------Arguments----------------->
    // <--------------------------------------------->

    private val args by navArgs<SearchAddressFragmentArgs>()

    // <--------------------------------------------->
    // <-------------------OpenMode------------------>
    // <--------------------------------------------->

    private fun currentOpenMode(): OpenMode {
        // Departure is checked first; if neither field has focus, the result is NULL.
        return when {
            binding!!.editTextDeparture.hasFocus() -> OpenMode.MODIFY_DEPARTURE
            binding!!.editTextDestination.hasFocus() -> OpenMode.MODIFY_DESTINATION
            else -> OpenMode.NULL
        }
    }


    // <--------------------------------------------->
    // <---------------------Life--------------------->
    // <--------------------------------------------->


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchAddressBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onStop() {
        // The binding is still set here, because onDestroyView runs after onStop.
        binding!!.root.hideKeyBoard()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar(binding!!.toolbar, R.string.search_address_title)

        // The place for the field being opened is dropped, so that field starts empty. For
        // example, MODIFY_DESTINATION with arrival X leaves arrival null.
        departure = args.departure
        arrival = args.arrival
        when (args.openMode) {
            OpenMode.MODIFY_DEPARTURE -> departure = null
            OpenMode.MODIFY_DESTINATION -> arrival = null
            else -> {}
        }
        // This must run after departure and arrival are set, because the focus watchers read
        // departure.
        setupSearchViews()
        setupSwapButton()
    }

    // <--------------------------------------------->
    // <---------------------Setup-------------------->
    // <--------------------------------------------->

    private fun setupSwapButton() {
        binding!!.fabSwap.setOnClickListener { swapPlaces() }
    }

    private fun setupSearchViews() {
        val placesClient = Places.createClient(requireContext())

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Both fields share this one adapter, and it always offers the same searchItems list built
        // in init.
        val searchRecyclerAdapter = SearchRecyclerAdapter(
            placesClient,
            searchItems,
            mainViewModel.liveDataLocation
        )
            .also { it.listener = this }

        binding!!.apply {
            attachFocusWatcher(editTextDeparture, searchRecyclerAdapter)
            attachFocusWatcher(editTextDestination, searchRecyclerAdapter)
            searchRecyclerView.layoutManager = layoutManager
            searchRecyclerView.adapter = searchRecyclerAdapter
            val itemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
            val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_recycler_view_divider_search)!!
            itemDecoration.setDrawable(drawable)
            binding!!.searchRecyclerView.addItemDecoration(itemDecoration)
        }

        // The text comes from the arguments rather than the fields, so the opened field still gets
        // text here; the openMode branch below then clears it.
        if (args.departure?.addressFull != null) {
            binding!!.editTextDeparture.setText(args.departure!!.addressFull)
        } else {
            binding!!.editTextDeparture.setText(R.string.search_address_item_current_location)
        }
        args.arrival?.addressFull?.let { binding!!.editTextDestination.setText(it) }

        // This is set after the arrival text, so a deep-link destination replaces it.
        args.deepLinkSearchDestination?.let { destinationString ->
            binding!!.editTextDestination.setText(destinationString)
        }

        // Focus is requested before setText(""), so the focus listener has already attached the
        // watcher, and the clearing reaches the adapter. A deep-link destination is kept so its
        // text is what gets searched.
        when (args.openMode) {
            OpenMode.MODIFY_DEPARTURE -> {
                binding!!.editTextDeparture.showKeyboard()
                binding!!.editTextDeparture.requestFocus()
                binding!!.editTextDeparture.setText("")
            }
            OpenMode.MODIFY_DESTINATION, OpenMode.NULL -> {
                binding!!.editTextDestination.showKeyboard()
                binding!!.editTextDestination.requestFocus()
                if (args.deepLinkSearchDestination == null) {
                    binding!!.editTextDestination.setText("")
                }
            }
        }
    }

    private fun attachFocusWatcher(editText: AppCompatAutoCompleteTextView, recyclerBaseAdapter: SearchRecyclerAdapter) {
        editText.threshold = 3 // TODO place it directly from XML?
        // Each field has its own watcher but both drive the same adapter. A watcher is only
        // attached while its field has focus, so only the focused field updates the results.
        val editTextWatcher = SearchBarTextWatcher(recyclerBaseAdapter, null)
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                editText.addTextChangedListener(editTextWatcher)
                // The results are refreshed right away to match the text already in the field,
                // without waiting for a keystroke.
                editTextWatcher.afterTextChanged(editText.editableText)
                // With departure null, the field shows the current-location label, which is
                // cleared so the user types from empty.
                if (view.id == R.id.editTextDeparture && departure == null) {
                    editText.setText("")
                }
            } else {
                editText.removeTextChangedListener(editTextWatcher)
            }
        }
    }


    // <--------------------------------------------->
    // <---------------------UI----------------------->
    // <--------------------------------------------->

    private fun swapPlaces() {
        // Focus is read before clearFocus, which detaches both watchers and would make both reads
        // false.
        val wasDepartureChosen = binding!!.editTextDeparture.hasFocus()
        val wasDestinationChosen = binding!!.editTextDestination.hasFocus()
        binding!!.apply {
            editTextDeparture.clearFocus()
            editTextDestination.clearFocus()
        }
        // This is Kotlin's swap idiom: also runs after arrival's old value is taken. For example,
        // departure A and arrival B become departure B and arrival A.
        departure = arrival.also { arrival = departure }
        binding!!.editTextDeparture.setText(departure?.addressFull)
        binding!!.editTextDestination.setText(arrival?.addressFull)
        // A null departure after the swap means the arrival was empty. The label is restored only
        // when departure was the focused field.
        if (wasDepartureChosen && departure == null) {
            binding!!.editTextDeparture.setText(R.string.search_address_item_current_location)
        }
        when {
            // Focus moves to the other field, which now holds the place that was being edited.
            wasDepartureChosen -> binding!!.editTextDestination.requestFocus()
            wasDestinationChosen -> binding!!.editTextDeparture.requestFocus()
        }
    }

    private fun navigateToEstimate() {
        binding!!.editTextDestination!!.hideKeyBoard()
        // The arrival must be non-null, and both callers set it just before. The departure may be
        // null.
        val action = SearchAddressFragmentDirections.actionEstimateFragment(
            arrival!!,
            departure
        )
        findNavController().navigateSafe(action)
    }

    private val searchItems: List<GenericPlaceWithoutLocation>

    /**
     * The list is built once when the fragment is constructed, so later changes to favorites or
     * history are not picked up. Each add(0, …) goes to the front. For example, favorites [F1, F2]
     * and recent [R1] give [MY_LOCATION, PIN_ON_MAP, R1, F1, F2].
     */
    init {
        val favoriteList = Session.user?.getFavoritePLacesSorted()?.toMutableList()
        val recentList = SearchHistoryHelper.get(appCtx)

        val list = mutableListOf<GenericPlaceWithoutLocation>().also {
            if (favoriteList != null) it.addAll(favoriteList)
            if (recentList != null) it.addAll(0, recentList)
        }

        val searchPlaceSpecial = SearchAddressSpacial(
            specialType = SearchAddressSpacial.Type.PIN_ON_MAP
        )
        list.add(0, searchPlaceSpecial)

        val searchPlaceSpecial2 = SearchAddressSpacial(
            specialType = SearchAddressSpacial.Type.MY_LOCATION
        )
        list.add(0, searchPlaceSpecial2)

        searchItems = list

    }



    // <--------------------------------------------->
    // <----------------RecyclerView callbacks-------->
    // <--------------------------------------------->

    override fun onPlaceSelected(result: Place) {
        // Focus moves before the text is set, so the departure watcher is already removed and the
        // chosen address does not start a new search. selectAll lets typing replace the
        // destination text.
        if (binding!!.editTextDeparture.hasFocus()) {
            binding!!.editTextDestination.requestFocus()
            binding!!.editTextDestination.selectAll()
            binding!!.editTextDeparture.setText(result.addressFull)
            departure = result
        } else if (binding!!.editTextDestination.hasFocus()) {
            arrival = result
            // Choosing the destination ends the flow.
            navigateToEstimate()
        }
    }

    override fun onSpecialSelection(type: SearchAddressSpacial.Type) {
        super.onSpecialSelection(type)
        when (type) {
            SearchAddressSpacial.Type.PIN_ON_MAP -> {
                binding!!.root.hideKeyBoard()
                // The current mode and both places are handed on, so the pin screen knows which
                // field it fills.
                val action = SearchAddressFragmentDirections.actionPinOnMapSearchAddressFragment(
                    currentOpenMode(),
                    departure = departure,
                    arrival = arrival
                )
                findNavController().navigate(action)
            }
            SearchAddressSpacial.Type.MY_LOCATION -> {
                when (currentOpenMode()) {
                    OpenMode.MODIFY_DEPARTURE -> {
                        // Focus moves first, so the departure watcher is detached before the label
                        // text is written.
                        binding!!.editTextDestination.requestFocus()
                        binding!!.editTextDeparture.setText(R.string.search_address_item_current_location)
                        departure = null
                    }
                    OpenMode.MODIFY_DESTINATION, OpenMode.NULL -> {
                        // This requires a known current location; without one, nothing happens.
                        mainViewModel.liveDataLocation.value?.location?.let {
                            // The current coordinates are turned into a Place and used as the
                            // destination.
                            arrival = Geocoder.getPlace(requireContext(), it)
                            navigateToEstimate()
                        }
                    }
                }
            }
        }
    }

    companion object

}
