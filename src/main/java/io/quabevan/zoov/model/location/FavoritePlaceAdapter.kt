package io.quabevan.zoov.model.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R

/**
 * The [FavoritePlaceAdapter] provides the layouts for all the [FavoritePlace]s passed to the [FavoritePlaceAdapter] constructor.
 *
 * @property places All [FavoritePlace]s currently shown.
 *
 */
class FavoritePlaceAdapter(context: Context?, dataset: Array<FavoritePlace>) :
    RecyclerView.Adapter<FavoritePlaceAdapter.FavoritePlaceViewHolder>() {

    private var listener: FavoritePlaceAdapterListener? = null

    init {
        // A null context also fails this check, so building the adapter without a listener throws
        // at once instead of leaving clicks with no effect.
        if (context !is FavoritePlaceAdapterListener) {
            throw RuntimeException("$context must implement FavoritePlaceAdapterListener")
        }
        listener = context
    }

    private val places = dataset

    override fun getItemCount(): Int = places.size

    /**
     * Listener for presses on items of [FavoritePlaceAdapter]. The context passed to the adapter must implement it.
     */
    interface FavoritePlaceAdapterListener {
        /**
         * Called when a [FavoritePlace] in [FavoritePlaceAdapter] is pressed
         *
         * @param favoritePlace The [FavoritePlace] that got clicked
         */
        fun onFavoritePlaceItemPressed(favoritePlace: FavoritePlace)
    }

    /**
     * [FavoritePlaceAdapter.FavoritePlaceViewHolder] provides the layout for the [FavoritePlace]s
     */
    class FavoritePlaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val view = view
        /**
         * These views are nullable, so if the layout lacks one of these ids, the safe calls below
         * skip it instead of crashing.
         */
        var label: AppCompatTextView? = view.findViewById(R.id.favoritePlaceLabel)
        var address: AppCompatTextView? = view.findViewById(R.id.favoritePlaceAddress)
        var icon: AppCompatImageView? = view.findViewById(R.id.favoritePlaceIcon)
    }

    override fun onBindViewHolder(holder: FavoritePlaceViewHolder, position: Int) {
        val place = this@FavoritePlaceAdapter.places[position]
        // background res (home, office or place, depending on the placeIcon)
        val placeIcon = place.placeIcon
        // NOT_SET and any other value fall back to the same bookmark icon as PLACE.
        when (placeIcon) {
            PlaceIcon.PLACE -> holder.icon?.setImageResource(R.drawable.ic_bookmark_24dp)
            PlaceIcon.HOME -> holder.icon?.setImageResource(R.drawable.ic_house_24dp)
            PlaceIcon.OFFICE -> holder.icon?.setImageResource(R.drawable.ic_briefcase_24dp)
            else -> holder.icon?.setImageResource(R.drawable.ic_bookmark_24dp)
        }
        // The full address is shown only when addressPrimary is null; a blank primary address is
        // still shown as it is.
        holder.address?.text = place.addressPrimary ?: place.addressFull
        holder.label?.text = place.label


        // add click listener to the item
        holder.view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read when the click happens rather than taken from the bound
                // position, because recycled holders may have moved since binding.
                this@FavoritePlaceAdapter.listener?.onFavoritePlaceItemPressed(places[holder.adapterPosition])
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritePlaceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_adapter_favorite_place, parent, false)
        return FavoritePlaceViewHolder(view)
    }

}
