/*
 * Lets the user choose the place for a favorite: a search field drives a results list, and picking
 * a result, "my location" or the pin-on-map entry moves on to the next screen. onCreateView
 * inflates the view binding, and onViewCreated then sets the labels and builds the search list.
 * The list adapter calls back into this fragment through onPlaceSelected and onSpecialSelection.
 * Both of those end in navigation that passes along the openMode this fragment was opened with.
 */
package io.quabevan.zoov.view.search_address_favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentSearchAddressFavoriteBinding
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.SearchHistoryHelper
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view._recycler_adapter.PlacesRecyclerAdapter2
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import io.quabevan.zoov.view.search_address.SearchAddressSpacial
import io.quabevan.zoov.view.search_address.SearchBarTextWatcher
import io.quabevan.zoov.view.search_address.SearchRecyclerAdapter
import splitties.init.appCtx

class SearchAddressFavoriteFragment :
    BaseFragment<BaseFragment.BaseFragmentListener>(),
    PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener {

    /**
     * Read lazily from the fragment's arguments by the navArgs delegate; args below is only
     * another name for the same value.
     */
    private val navArgs: SearchAddressFavoriteFragmentArgs by navArgs()

    private val args: SearchAddressFavoriteFragmentArgs get() = navArgs

    private var _binding: FragmentSearchAddressFavoriteBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding; every use in
     * this class runs after that point.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchAddressFavoriteBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Called by the search adapter when the user taps a result; the chosen Place is forwarded
     * unchanged.
     */
    override fun onPlaceSelected(result: Place) {
        navigateToCreateFavorite(result)
    }

    /**
     * Only PIN_ON_MAP and MY_LOCATION lead anywhere; every other special type is ignored after the
     * superclass handles it.
     */
    override fun onSpecialSelection(type: SearchAddressSpacial.Type) {
        super.onSpecialSelection(type)
        when (type) {
            SearchAddressSpacial.Type.PIN_ON_MAP -> {
                // The keyboard is hidden before leaving, so it does not stay open over the map
                // screen.
                binding.editTextDestination.hideKeyBoard()
                findNavController().navigate(
                    SearchAddressFavoriteFragmentDirections.actionPinOnMapFavoriteFragment(args.openMode)
                )
            }
            SearchAddressSpacial.Type.MY_LOCATION -> {
                // Requires a known location; if liveDataLocation has no value yet, this does nothing.
                mainViewModel.liveDataLocation.value?.location?.run {
                    // Turns the last known device location into a Place through Geocoder;
                    // requireContext throws if the fragment is no longer attached.
                    navigateToCreateFavorite(Geocoder.getPlace(requireContext(), this))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Every route forward carries args.openMode, so the create-favorite screen gets the same mode
     * this fragment was opened with.
     */
    private fun navigateToCreateFavorite(place: Place) {
        findNavController().navigate(
            SearchAddressFavoriteFragmentDirections.actionCreateFavoriteFragment(place, args.openMode)
        )
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the fragment stops, for example after navigating away or
        // when the app goes to the background.
        binding.root.hideKeyBoard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setupAppbar(binding.toolbar, R.string.search_favorite_title)

        // All three favorite modes set the same overline and hint, and any other mode keeps the
        // text from the layout.
        when (args.openMode) {
            CreateFavoriteFragment.OpenMode.FAVORITE_HOME -> {
                binding.textViewDestinationHint.setText(R.string.search_favorite_overline)
                binding.editTextDestination.setHint(getText(R.string.search_favorite_hint))
            }
            CreateFavoriteFragment.OpenMode.FAVORITE_OFFICE -> {
                binding.textViewDestinationHint.setText(R.string.search_favorite_overline)
                binding.editTextDestination.setHint(getText(R.string.search_favorite_hint))
            }
            CreateFavoriteFragment.OpenMode.FAVORITE_OTHER -> {
                binding.textViewDestinationHint.setText(R.string.search_favorite_overline)
                binding.editTextDestination.setHint(getText(R.string.search_favorite_hint))
            }
            else -> {
            }
        }
        setupSearch()
    }

    private fun setupSearch() {
        val placesClient = Places.createClient(requireContext())
        // Falls back to an empty list when no search history is returned, so the adapter always
        // gets a non-null list.
        val recentList = SearchHistoryHelper.get(appCtx) ?: ArrayList()
        val adapter = SearchRecyclerAdapter(
            placesClient,
            recentList,
            mainViewModel.liveDataLocation
        )

        // Routes the adapter's callbacks to this fragment, which is how onPlaceSelected and
        // onSpecialSelection above are reached.
        adapter.listener = this@SearchAddressFavoriteFragment

        // Sets the field's threshold to 3 characters.
        binding.editTextDestination.threshold = 3

        binding.editTextDestination.addTextChangedListener(SearchBarTextWatcher(adapter, null))

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Decoration
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        decoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_recycler_view_divider_search)!!)
        binding.recyclerView.addItemDecoration(decoration)

        // Opens the keyboard and focuses the field, so the user can type as soon as the screen
        // appears.
        binding.editTextDestination.showKeyboard()
        binding.editTextDestination.requestFocus()
    }
}
