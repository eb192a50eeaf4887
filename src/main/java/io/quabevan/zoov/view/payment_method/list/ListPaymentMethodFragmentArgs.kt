/*
 * Carries the one boolean option for the payment-method list screen through a navigation Bundle:
 * toBundle writes it under a single string key, and fromBundle reads the same key back.
 */
package io.quabevan.zoov.view.payment_method.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListPaymentMethodFragmentArgs(
    val autoDismissOnDefaultPaymentMethod: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("autoDismissOnDefaultPaymentMethod", this.autoDismissOnDefaultPaymentMethod)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListPaymentMethodFragmentArgs {
            bundle.classLoader = ListPaymentMethodFragmentArgs::class.java.classLoader
            val __autoDismissOnDefaultPaymentMethod : Boolean
            // A missing key yields false, which matches the constructor default, so an empty
            // Bundle gives the same args as ListPaymentMethodFragmentArgs().
            if (bundle.containsKey("autoDismissOnDefaultPaymentMethod")) {
                __autoDismissOnDefaultPaymentMethod = bundle.getBoolean("autoDismissOnDefaultPaymentMethod")
            } else {
                __autoDismissOnDefaultPaymentMethod = false
            }
            return ListPaymentMethodFragmentArgs(__autoDismissOnDefaultPaymentMethod)
        }
    }
}
