/*
 * Describes each row of the payment management list as a subclass of a sealed class. Each subclass
 * carries the data its row shows plus a fixed itemViewType. The adapter returns that number from
 * getItemViewType and maps it back to a holder class, so every number here needs a matching branch
 * in its onCreateViewHolder.
 */
package io.quabevan.zoov.view.payment_method.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import io.quabevan.zoov.model.user.Discount
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.view.payment_method.list.PaymentManagementAdapter.Section

sealed class PaymentManagementItemType {
    abstract val itemViewType: Int

    class Header(val content: String) : PaymentManagementItemType() {
        override val itemViewType: Int = 1
    }

    /**
     * content is a string resource id, unlike Header, which holds the text itself. action defaults
     * to 0, which Android uses for no resource.
     */
    class HeaderWithAdd(@StringRes val content: Int, @DrawableRes val action: Int = 0, val section: Section) : PaymentManagementItemType(){
        override val itemViewType: Int = 7
    }

    class ItemPaymentMethod(val paymentMethod: PaymentMethod, val isDefault: Boolean) : PaymentManagementItemType() {
        override val itemViewType: Int = 2
    }

    class ItemDiscount(val discount: Discount) : PaymentManagementItemType() {
        override val itemViewType: Int = 4
    }

    class ButtonAdd(@DrawableRes val icon: Int, @StringRes val text: Int, val section: Section) : PaymentManagementItemType() {
        override val itemViewType: Int = 5
    }

    class Text(val text: String) : PaymentManagementItemType() {
        override val itemViewType: Int = 6
    }
}
