/*
 * Lists the favorite places passed in the fragment arguments in a vertical RecyclerView with
 * custom dividers, and passes the back button to the host activity. onAttach requires the host to
 * implement the listener, onCreate unpacks the array, and onViewCreated builds the list and wires
 * the back button. When the array is null or empty, the list is left without a layout manager or
 * adapter, so it shows no rows.
 */
package io.quabevan.zoov.view.account

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.location.FavoritePlaceAdapter
import io.quabevan.zoov.utils.Analytics

class DisplayFavoritePlacesFragment : Fragment() {
    /**
     * Set in onAttach and cleared in onDetach, so the back handler does nothing once the fragment
     * is detached.
     */
    private var listener: OnDisplayFavPlacesFragmentInteractionListener? = null

    /**
     * Stays null when the arguments hold no array or hold a null array.
     */
    private var favoritePlaces: Array<FavoritePlace>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDisplayFavPlacesFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnEditFirstNameFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener?.onFragmentDetach(this)
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unpacking happens in onCreate so that the data is ready before onViewCreated builds the
        // list.
        loadArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_display_favorite_places, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        view.findViewById<AppCompatImageView>(R.id.back_button)!!.setOnClickListener {
            listener?.onDisplayFavPlacesBackButtonPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.setCurrentScreen(this, "screen_account_list_favorite_places")
    }

    private fun loadArguments() {
        arguments?.let {
            // A restored bundle hands back a plain Parcelable[], so the elements are cast one by one
            val parcelableArray: Array<Parcelable>? = it.getParcelableArray(ARG_FAVORITE_PLACES)
            // An element that isn't a FavoritePlace throws ClassCastException here.
            favoritePlaces = parcelableArray?.map { p -> p as FavoritePlace }?.toTypedArray()
        }
    }

    private fun setupRecyclerView() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider drawable replaces the default divider of DividerItemDecoration.
        val itemDecorator = ContextCompat.getDrawable(requireContext(), R.drawable.item_recycler_view_divider_transparent)!!
        dividerItemDecoration.setDrawable(itemDecorator)

        // The list is set up only with at least one place and an attached activity. For example,
        // newInstance(null) or an empty array gives a RecyclerView with no adapter, so nothing is
        // shown.
        if (favoritePlaces != null && favoritePlaces!!.isNotEmpty() && activity != null) {
            view?.findViewById<RecyclerView>(R.id.favorite_places_recycler_view)!!.let {
                // The list is fixed once the fragment is created, so the RecyclerView's own size
                // does not depend on its contents.
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = FavoritePlaceAdapter(it.context, favoritePlaces!!)
                it.addItemDecoration(dividerItemDecoration)
            }
        }
    }

    /**
     * Implemented by the host activity. onAttach checks for it.
     */
    interface OnDisplayFavPlacesFragmentInteractionListener {
        fun onFragmentDetach(fragment: Fragment)
        fun onDisplayFavPlacesBackButtonPressed()
    }

    companion object {
        private const val ARG_FAVORITE_PLACES = "favorite_places"

        @JvmStatic
        fun newInstance(favoritePlace: Array<FavoritePlace>?) =
            DisplayFavoritePlacesFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArray(ARG_FAVORITE_PLACES, favoritePlace)
                }
            }
    }
}
