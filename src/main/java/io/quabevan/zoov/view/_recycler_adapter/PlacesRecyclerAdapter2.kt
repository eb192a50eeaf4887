/*
 * Shows a list of places in a RecyclerView using two kinds of row. SearchAddressSpacial items get
 * a special row with a fixed text and icon. Every other item gets an address row with two text
 * lines and an icon. getItemViewType picks 1 or 0, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder passes the item, the shared listener and the tint to that holder.
 * Clicks report back through the listener: address rows first turn the item into a Place, while
 * special rows report only their type.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutAdapterPlaces2Binding
import io.quabevan.zoov.databinding.ListViewSearchAddressSpecialBinding
import io.quabevan.zoov.model.location.AutocompletePrediction
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.location.GenericPlace
import io.quabevan.zoov.model.location.GenericPlaceWithoutLocation
import io.quabevan.zoov.model.location.PlaceIcon
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.SearchHistoryHelper
import io.quabevan.zoov.utils.extension.context
import io.quabevan.zoov.view.search_address.SearchAddressHistory
import io.quabevan.zoov.view.search_address.SearchAddressSpacial

open class PlacesRecyclerAdapter2(
    places: List<GenericPlaceWithoutLocation>,
    @ColorRes val tintColor: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every adapter method reads this list. Assigning a new list does not refresh the rows,
     * because the adapter calls no notify method itself.
     */
    var displayList: List<GenericPlaceWithoutLocation> = places
    /**
     * Each row captures this value when it is bound. Changing it later affects only rows bound
     * after the change.
     */
    var listener: OnFavoritePlaceRecyclerAdapterListener? = null

    /**
     * The values 1 and 0 must match the branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = displayList[position]
        return when (item) {
            is SearchAddressSpacial -> 1
            else -> 0
        }
    }

    override fun getItemCount() = displayList.size

    /**
     * The cast holds because holders of view type 1 are only created for SearchAddressSpacial
     * items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.onBindViewHolder(displayList[position], listener,tintColor)
            is ViewHolderSpecial -> holder.onBindViewHolder(
                displayList[position] as SearchAddressSpacial,
                listener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ListViewSearchAddressSpecialBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderSpecial(binding)
            }
            else -> {
                val binding = LayoutAdapterPlaces2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(binding)
            }
        }
    }


    interface OnFavoritePlaceRecyclerAdapterListener {
        fun onPlaceSelected(result: Place)

        /**
         * The empty default means implementers only have to override onPlaceSelected.
         */
        fun onSpecialSelection(type: SearchAddressSpacial.Type) {}
    }

    class ViewHolder(private val rowView: LayoutAdapterPlaces2Binding) :
        RecyclerView.ViewHolder(rowView.root) {

        fun onBindViewHolder(
            item: GenericPlaceWithoutLocation,
            listener: OnFavoritePlaceRecyclerAdapterListener?,
            @ColorRes tintColor: Int = 0
        ) {
            // Holders are recycled, so the second line is made visible again here. Otherwise a row
            // that hid it earlier would stay hidden.
            rowView.textViewSecond.visibility = View.VISIBLE

            // A tint of 0 keeps the colors from the layout.
            if (tintColor != 0) {
                val color = ContextCompat.getColor(rowView.context, tintColor)
                rowView.textViewFirst.setTextColor(color)
                rowView.textViewSecond.setTextColor(color)
                rowView.imageViewIcon.setColorFilter(color)
            }

            // When there is no primary address, the full address goes on the first line and the
            // second line is cleared.
            if (item.addressPrimary != null) {
                rowView.textViewFirst.text = item.addressPrimary
                rowView.textViewSecond.text = item.addressSecondary
            } else {
                rowView.textViewFirst.text = item.addressFull
                rowView.textViewSecond.text = null
            }

            // This sets the default icon. The favorite branch below replaces it.
            if (item is SearchAddressHistory) {
                rowView.imageViewIcon.setImageResource(R.drawable.ic_rotate_back_24dp)
            } else {
                rowView.imageViewIcon.setImageResource(R.drawable.ic_map_marker_24dp)
            }

            if (item is FavoritePlace) {
                rowView.imageViewIcon.setImageResource(
                    when (item.placeIcon) {
                        PlaceIcon.PLACE -> R.drawable.ic_bookmark_24dp
                        PlaceIcon.HOME -> R.drawable.ic_house_24dp
                        PlaceIcon.OFFICE -> R.drawable.ic_briefcase_24dp
                        else -> R.drawable.ic_map_marker_24dp
                    }
                )
                // A non-blank label takes the first line. The second line then shows the full
                // address, or the primary address when the full one is null.
                if (item.label?.isNotBlank() == true) {
                    rowView.textViewFirst.text = item.label
                    rowView.textViewSecond.text = item.addressFull ?: item.addressPrimary
                }
            }
            // The second line becomes blank when it was cleared above or its address text is
            // empty. In that case it is removed from the layout.
            if (rowView.textViewSecond.text.isNullOrBlank()) {
                rowView.textViewSecond.visibility = View.GONE
            }

            // A favorite with a HOME, OFFICE or PLACE icon logs its own event. Any other item logs
            // the default event.
            rowView.root.setOnClickListener {
                var logEvent = "click_trip_search_pick_result"

                if (item is FavoritePlace) {
                    logEvent = when (item.placeIcon) {
                        PlaceIcon.HOME -> "click_trip_home_favorite_home"
                        PlaceIcon.OFFICE -> "click_trip_home_favorite_office"
                        PlaceIcon.PLACE -> "click_trip_home_favorite_other"
                        else -> logEvent
                    }
                }

                Analytics.logEvent(it.context, logEvent)

                when (item) {
                    is AutocompletePrediction -> {
                        // The prediction is resolved through a callback. On a null result nothing
                        // happens: no history entry and no listener call. A resolved place is
                        // saved to the search history before the listener receives it.
                        item.convertToPlaceWithLocation(itemView.context) { resolvedPlace ->

                            if (resolvedPlace != null) {
                                SearchHistoryHelper.add(itemView.context, resolvedPlace)
                                listener?.onPlaceSelected(resolvedPlace)
                            }
                        }
                    }
                    is SearchAddressSpacial -> {
                        listener?.onSpecialSelection(item.specialType)
                    }
                    is SearchAddressHistory -> {
                        // A history pick is written to the history again before it is reported.
                        SearchHistoryHelper.add(itemView.context, item.place)
                        listener?.onPlaceSelected(item.place)
                    }
                    is GenericPlace -> listener?.onPlaceSelected(
                        item.toPlace()
                    )
                    else -> throw RuntimeException("${item.javaClass.name} is not handled")
                }
            }
        }
    }

    /**
     * Binds the fixed text and icon for a special row. A click reports only the row's type.
     */
    class ViewHolderSpecial(private val rowView: ListViewSearchAddressSpecialBinding) :
        RecyclerView.ViewHolder(rowView.root) {

        fun onBindViewHolder(
            item: SearchAddressSpacial,
            listener: OnFavoritePlaceRecyclerAdapterListener?
        ) {
            // Any other type keeps the text and icon from the layout, or from whatever the
            // recycled row showed before.
            when (item.specialType) {
                SearchAddressSpacial.Type.PIN_ON_MAP -> {
                    rowView.textView.setText(R.string.search_address_item_pin_on_map)
                    rowView.imageView.setImageResource(R.drawable.ic_pin_on_maps_24dp)
                }
                SearchAddressSpacial.Type.MY_LOCATION -> {
                    rowView.textView.setText(R.string.search_address_item_current_location)
                    rowView.imageView.setImageResource(R.drawable.ic_location_arrow_24dp)
                }
                else -> {
                    // Do nothing.
                }
            }

            rowView.root.setOnClickListener { listener?.onSpecialSelection(item.specialType) }
        }
    }
}
