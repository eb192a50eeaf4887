/*
 * Feeds a spinner with the user's saved payment methods and puts an extra "add payment method" row
 * at position 0. getCount reports one row more than the list holds. getItem shifts each position
 * down by one, so row n maps to list index n-1 and row 0 returns null. getView and getDropDownView
 * share one rendering path that branches on position. That path starts by resetting the logo view,
 * because row views are recycled.
 */
package io.quabevan.zoov.view._modal.payment_checkout

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import io.quabevan.zoov.R
import io.quabevan.zoov.model.user.PaymentMethod

class PaymentMethodAdapter(context: Context, private val layoutId: Int, list: List<PaymentMethod>) :
    ArrayAdapter<PaymentMethod>(context, layoutId, list) {

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        // With three saved methods the count is 4: row 0 is the add row and rows 1 to 3 are the
        // cards.
        return super.getCount() + 1  // account for the first line for "add payment method"
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The open list shows the same rows as the closed spinner, including the add row at the
        // top.
        return getView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(layoutId, parent, false)

        val textView = view.findViewById<TextView>(R.id.drop_down_text_view)
        val imageView = view.findViewById<ImageView>(R.id.drop_down_image_view)

        // Hidden first because a recycled view may still show a card logo; only a card whose brand
        // maps to a logo makes it visible again.
        imageView.visibility = View.GONE

        if (position == 0) {
            textView.text = context.getString(R.string.payment_modal_checkout_cta_add_pm).capitalize()
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_add_black_24dp, 0, 0, 0)
            textView.setBackgroundResource(R.drawable.bg_spinner_dropdown_header)
            textView.compoundDrawablePadding = 10

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.neutral_dark_03))
            }
            textView.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_02))

        } else {
            // getItem already subtracts one, so the adapter position is passed unchanged.
            val item = getItem(position)

            // With last4 "4242" the label reads "**** **** **** 4242".
            val label = "**** **** **** ${item?.last4}"

            // The null branch maps an unknown brand to 0, meaning no logo is shown.
            val logoResId = when (item?.brand) {
                PaymentMethod.CardProvider.VISA                 -> R.drawable.card_visa_small_color
                PaymentMethod.CardProvider.MASTERCARD           -> R.drawable.card_mastercard_small_color
                PaymentMethod.CardProvider.AMERICAN_EXPRESS     -> R.drawable.card_amex_small_color
                null                                            -> 0
            }

            if (logoResId != 0) {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(logoResId)

                val backgroundDrawable = AppCompatResources.getDrawable(context, R.drawable.bg_credit_card_selected)!!
                backgroundDrawable.setTint(ContextCompat.getColor(context, R.color.neutral_light_04))

                imageView.background = backgroundDrawable
            }

            textView.text = label
            // Clears the add icon that a view recycled from row 0 may still carry.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        return view
    }

    override fun getItem(position: Int): PaymentMethod? {
        // Row 0 gives null; row 2 returns the list item at index 1.
        return if (position == 0) {
            null
        } else {
            super.getItem(position - 1)
        }
    }
}
