/*
 * Shows ended trips as a paged list of rows, with a fall-down animation when the list is attached.
 * The paging library feeds pages into the adapter and compares them with the diff callback. Each
 * bound row shows the trip's date, time, distance, duration and price, and a tap passes that trip
 * to onTripClickListener. Rows are reused, so every field is either written or cleared on each
 * bind.
 */
package io.quabevan.zoov.model.trip.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.UnitSplittedUtils
import splitties.init.appCtx

class TripHistoryAdapter : PagedListAdapter<TripEnded, TripHistoryAdapter.TripHistoryViewHolder>(diffCallback) {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still gets
     * later taps.
     */
    var onTripClickListener: ((TripEnded) -> Unit)? = null

    /**
     * Sets the fall-down layout animation, then calls notifyDataSetChanged so every visible row is
     * bound and laid out again and can take part in it. scheduleLayoutAnimation makes it play on
     * the next layout pass.
     */
    fun runLayoutAnimation(recyclerView: RecyclerView) {
        val context = recyclerView.context
        val controller =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        recyclerView.layoutAnimation = controller
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Runs the layout animation each time this adapter is attached to a RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        runLayoutAnimation(recyclerView)
    }

    override fun onBindViewHolder(
        holder: TripHistoryViewHolder,
        position: Int
    ) {
        // getItem returns null for a placeholder that is not loaded yet; the whole block is then
        // skipped and the holder keeps what it showed before.
        getItem(position)?.let { trip ->
            trip.startedAt?.let {
                holder.date?.text = StringUtils.getLongFormatDatePretty(appCtx, it)
                holder.time?.text = appCtx.getString(R.string.at_time, StringUtils.getFormatTimePretty(appCtx, it))
            }
            // A reused holder may still show an earlier trip's date and time, so a trip with no
            // start time clears both.
            if (trip.startedAt == null) {
                holder.date?.text = ""
                holder.time?.text = ""
            }
            trip.distance?.let { UnitSplittedUtils.fillDistanceView(it.toDouble(), holder.distance) }
            // Same clearing for a missing distance, and below for a missing duration, so no value
            // carries over from an earlier trip.
            if (trip.distance == null) holder.distance.text = ""
            trip.duration?.let { UnitSplittedUtils.fillDurationView(it.toLong(), holder.duration) }
            if (trip.duration == null) holder.duration.text = ""
            // Price is written only when both pricing and total exist; otherwise the row's price
            // text is cleared.
            holder.price?.text = trip.pricing?.total?.prettyPrint() ?: ""
            // The listener is set again on each bind so a tap reports the trip now shown, not the
            // one bound first to this view.
            holder.view.setOnClickListener {
                onTripClickListener?.invoke(trip)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TripHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_adapter_trip_history_result,
            parent,
            false
        )
        return TripHistoryViewHolder(view)
    }

    /**
     * Looks up the row's text views once, when the holder is created, so binding does not search
     * the layout again.
     */
    class TripHistoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var date: AppCompatTextView? = view.findViewById(R.id.trip_history_result_date_textview)
        var time: AppCompatTextView? = view.findViewById(R.id.trip_history_result_time_textview)
        var distance: TextView = view.findViewById(R.id.trip_history_result_distance)
        var duration: TextView = view.findViewById(R.id.trip_history_result_duration)
        var price: AppCompatTextView? = view.findViewById(R.id.trip_history_result_price)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TripEnded>() {
            override fun areItemsTheSame(
                oldTrip: TripEnded,
                newTrip: TripEnded
            ): Boolean {
                // Two entries are the same trip when their ids match, even if other fields differ.
                return oldTrip.id == newTrip.id
            }

            override fun areContentsTheSame(
                oldTrip: TripEnded,
                newTrip: TripEnded
            ): Boolean {
                // Uses TripEnded's equals; when it returns false for the same id, the row is bound
                // again in place.
                return oldTrip == newTrip
            }
        }
    }
}
