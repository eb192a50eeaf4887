/*
 * Feeds ReportItem rows into a grid and reuses row views through a holder kept in each view's tag.
 * Taps toggle selection, allowing only one choice unless multiSelectionEnabled is set. Every
 * toggle hands the whole list to the Listener, whose parameter matches
 * ReportForm.onReportDataChanged. Touch handling draws the pressed background directly on the row.
 */
package io.quabevan.zoov.model.support

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import io.quabevan.zoov.R
import io.quabevan.zoov.view_widget.ExpandableHeightGridView

class ReportItemAdapter(val context: Context, val gridView: ExpandableHeightGridView, private val data: MutableList<ReportItem>, private val multiSelectionEnabled: Boolean, private val listener: Listener) : BaseAdapter() {

    interface Listener {
        fun onDataChanged(data: MutableList<ReportItem>)
    }

    /**
     * In single mode the tapped item keeps its state until toggle runs, so tapping the selected
     * item clears every selection.
     */
    fun toggleItem(position: Int) {
        // In single-selection mode, clear every other item first
        if (!multiSelectionEnabled) {
            for ((i, item) in data.withIndex()) {
                if (i != position) {
                    item.unselect()
                    gridView.getChildAt(i).setBackgroundResource(R.drawable.bg_white)
                }
            }
        }
        data[position].toggle()
        listener.onDataChanged(data)
    }

    fun setupListeners(position: Int, view: View) {
        // Replaces any listener left on a recycled view, so taps always act on the current
        // position.
        view.setOnClickListener {
            toggleItem(position)
        }
        // ACTION_DOWN previews the state a tap would produce, ACTION_CANCEL restores the current
        // state, and ACTION_UP fires the click listener that toggles. Returning true consumes
        // every event.
        view.setOnTouchListener { v: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (data[position].isSelected) {
                        v.setBackgroundResource(R.drawable.bg_white)
                    } else {
                        v.setBackgroundResource(R.drawable.bg_white_blue_stroke)
                    }
                }

                MotionEvent.ACTION_CANCEL -> if (data[position].isSelected) {
                    v.setBackgroundResource(R.drawable.bg_white_blue_stroke)
                } else {
                    v.setBackgroundResource(R.drawable.bg_white)
                }
                MotionEvent.ACTION_UP -> v.performClick()
            }
            true
        }
    }

    fun bindView(position: Int, viewHolder: DamagePartViewHolder) {
        viewHolder.name?.text = context.getString(data[position].nameId)
        viewHolder.icon?.setImageResource(data[position].iconId)
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    /**
     * Every row reports id 0, so ids do not tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0

    /**
     * Inflates a row only when no recycled view is offered, then rebinds the text, icon and
     * listeners for this position each time.
     */
    override fun getView(position: Int, v: View?, parent: ViewGroup?): View {
        lateinit var viewHolder: DamagePartViewHolder
        lateinit var view: View
        if (v == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_adapter_damage_part, null)

            viewHolder = DamagePartViewHolder(view)

            view.tag = viewHolder
        } else {
            viewHolder = v.tag as DamagePartViewHolder
            view = v
        }

        bindView(position, viewHolder)
        setupListeners(position, view)
        return view
    }

    class DamagePartViewHolder(v: View) {
        var name: AppCompatTextView?
        var icon: AppCompatImageView?

        init {
            icon = v.findViewById(R.id.icon)
            name = v.findViewById(R.id.name)
        }
    }
}
