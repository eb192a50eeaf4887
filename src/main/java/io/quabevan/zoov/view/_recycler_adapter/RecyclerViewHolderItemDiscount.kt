/*
 * Renders one discount row: a title, an optional expiry line and an optional code box with a
 * dashed divider. The row layout is inflated once and its views are looked up in the constructor.
 * Each bind derives the text from the item's discount. Optional parts are first made visible again
 * and then hidden when their value is null, so a recycled row never keeps the previous item's
 * visibility.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType

class RecyclerViewHolderItemDiscount(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.list_view_discount_item, parent, false)) {
    private val title: TextView = this.itemView.findViewById(R.id.list_discount_textViewTitle)
    private val summary: TextView =  this.itemView.findViewById(R.id.list_discount_textViewSummary)
    private val code: TextView = this.itemView.findViewById(R.id.list_discount_textViewCode)
    private val codeLayout: ViewGroup = this.itemView.findViewById(R.id.list_discount_layoutCode)
    private val dashLine: View = this.itemView.findViewById(R.id.list_discount_viewDashBetweenIcon)

    fun onBindViewHolder(source: PaymentManagementItemType.ItemDiscount) {
        val discount = source.discount
        val rules = discount.rules

        // Prefer the first rule's title, fall back to the discount name
        val title:String? = rules?.firstOrNull()?.title ?: discount.name
        // The title comes from the rule when rules exist and the first one has a title; otherwise
        // it is the discount name, which may itself be null.
        this.title.text = title

        // This resets visibility because a holder reused from a row without an expiry date would
        // still be GONE.
        this.summary.visibility = View.VISIBLE
        val endingAt = discount.endingAt
        if (endingAt != null)
            // The expiry date is formatted by StringUtils and then inserted into the localized
            // "expires" string resource.
            this.summary.text = this.itemView.context.getString(R.string.discount_list_expires, StringUtils.getLongFormatDatePretty(this.itemView.context, endingAt))
        else
            this.summary.visibility = View.GONE

        // The code box and the dash line are reset together, and they are hidden together below.
        this.codeLayout.visibility = View.VISIBLE
        this.dashLine.visibility = View.VISIBLE
        if (discount.code != null)
            this.code.text = discount.code
        else {
            this.codeLayout.visibility = View.GONE
            this.dashLine.visibility = View.GONE
        }

    }
}
