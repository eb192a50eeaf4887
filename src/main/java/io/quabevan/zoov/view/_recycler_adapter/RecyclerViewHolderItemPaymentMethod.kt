/*
 * Renders one saved card row: a brand logo, a masked number, an expiry date and a default-card
 * marker. The row layout is inflated once and its views are looked up in the constructor. Each
 * bind maps the card brand to a drawable and a label, formats the expiry date and shows the
 * default marker only for the default card. A tap on the whole row passes the item and the row
 * view to the listener.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.view.payment_method.list.PaymentManagementAdapter
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType

class RecyclerViewHolderItemPaymentMethod(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.list_view_card_item, parent, false)) {

    private val cardLogo: ImageView = this.itemView.findViewById(R.id.list_payment_method_imageView)
    private val cardNumber: TextView = this.itemView.findViewById(R.id.list_payment_method_textViewCardNumber)
    private val cardDate:TextView = this.itemView.findViewById(R.id.list_payment_method_textViewCardDate)
    private val isDefault: ImageView = this.itemView.findViewById(R.id.list_payment_method_imageViewDefault)

    fun onBindViewHolder(item: PaymentManagementItemType.ItemPaymentMethod, listener: PaymentManagementAdapter.PaymentMethodsAdapterListener?) {
        val paymentMethod = item.paymentMethod
        val logo: Int
        val text: String
        // Visa, Mastercard and American Express each get their own logo and label. Every other
        // brand falls through to a generic "Carte" label with logo 0.
        when (paymentMethod.brand) {
            PaymentMethod.CardProvider.VISA -> {
                logo = R.drawable.card_visa
                text = "Visa **** ${paymentMethod.last4}"
            }
            PaymentMethod.CardProvider.MASTERCARD -> {
                logo = R.drawable.card_mastercard
                text = "Mastercard **** ${paymentMethod.last4}"
            }
            PaymentMethod.CardProvider.AMERICAN_EXPRESS -> {
                logo = R.drawable.stripe_ic_amex
                text = "American Express **** ${paymentMethod.last4}"
            }
            else -> {
                logo = 0
                text = "Carte **** ${paymentMethod.last4}"
            }
        }
        // A resource id of 0 leaves the ImageView with no drawable, so unknown brands show no
        // logo.
        this.cardLogo.setImageResource(logo)
        this.cardNumber.text = text
        // Both numbers are zero-padded to at least two digits, so month 3 and year 7 give "03/07".
        // A four-digit year such as 2027 gives "03/2027".
        this.cardDate.text = String.format("%02d/%02d", paymentMethod.expirationMonth, paymentMethod.expirationYear)
        // GONE removes the marker's space for cards that are not the default.
        this.isDefault.visibility = if (item.isDefault) View.VISIBLE else View.GONE
        // The click lambda captures this bind's item and replaces the listener from any earlier
        // bind. With a null listener the click does nothing.
        this.itemView.setOnClickListener{ listener?.onPaymentMethodClicked(item, this.itemView)}
    }
}
