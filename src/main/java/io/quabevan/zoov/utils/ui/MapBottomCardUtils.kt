/*
 * Fills in the map bottom card for a trip with two addresses. Both included address layouts get
 * overline text from string resources, the simple footer is hidden and the swap button is shown.
 */
package io.quabevan.zoov.utils.ui

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import io.quabevan.zoov.R

object MapBottomCardUtils {

    @Deprecated("Use binding")
    fun initBottomCard(parent: CardView) {
        // Both included layouts use the same overline id, so each lookup is scoped to its include
        // first; searching parent directly would return only the first match.
        val layoutStart = parent.findViewById<View>(R.id.map_card_includeStart)
        val layoutStartOverline = layoutStart.findViewById<TextView>(R.id.layout_address_text_view_overline)
        layoutStartOverline.text = parent.context.getString(R.string.search_address_departure_overline)

        val layoutEnd = parent.findViewById<View>(R.id.map_card_includeEnd)
        val layoutEndOverline = layoutEnd.findViewById<TextView>(R.id.layout_address_text_view_overline)
        layoutEndOverline.text = parent.context.getString(R.string.search_address_destination_overline)

        parent.findViewById<ConstraintLayout>(R.id.map_card_layoutFooterSimple).visibility = View.GONE

        parent.findViewById<ImageButton>(R.id.map_card_imageButtonSwap).visibility = View.VISIBLE
    }
}
