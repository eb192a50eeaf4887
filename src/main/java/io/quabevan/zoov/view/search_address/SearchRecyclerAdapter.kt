/*
 * A search-results list whose filter asks PlaceAutocompleteHelper for predictions near the last
 * known location and swaps them into displayList. Android's Filter runs performFiltering off the
 * main thread, and publishResults applies the list and refreshes the view. When there are no
 * predictions, the initial firstList is shown again.
 */
package io.quabevan.zoov.view.search_address

import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.net.PlacesClient
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.location.GenericPlaceWithoutLocation
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.utils.PlaceAutocompleteHelper
import io.quabevan.zoov.view._recycler_adapter.PlacesRecyclerAdapter2

class SearchRecyclerAdapter(
    placesClient: PlacesClient,
    val firstList: List<GenericPlaceWithoutLocation>,
    val liveDataLocation: MutableLiveData<LocationUpdate>
) : PlacesRecyclerAdapter2(firstList), Filterable {

    val autocompleteHelper = PlaceAutocompleteHelper(placesClient)

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null constraint yields empty results with count 0, so publishResults falls back to
            // firstList.
            if (constraint != null) {
                autocompleteHelper.getAutocomplete(
                    constraint,
                    liveDataLocation.value?.location
                ).also {
                    results.values = it
                    // A null prediction list counts as zero, which also leads to firstList.
                    results.count = it?.size ?: 0
                }
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults?) {

            displayList = (
                    if (results != null && results.count > 0) {
                        (results.values as List<GenericPlaceWithoutLocation>).run {
                            toMutableList().also { list ->
                                // Favorites whose label matches are put in front of the predictions
                                firstList.forEach {
                                    if (it is FavoritePlace && it.label?.contains(constraint, ignoreCase = true) == true) {
                                        // Each match is inserted at index 0, so matching favorites
                                        // end up in reverse of their firstList order. For example,
                                        // favorites A then B that both match give B, A, then the
                                        // predictions.
                                        list.add(0, it)
                                    }
                                }
                            }
                        }
                    } else {
                        firstList
                    }
                    )

            notifyDataSetChanged()
        }
    }
}
