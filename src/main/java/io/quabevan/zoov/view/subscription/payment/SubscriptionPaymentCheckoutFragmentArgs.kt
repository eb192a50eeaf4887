/*
 * Moves the single required Pricing argument "subscription" into and out of a Bundle for
 * navigation. toBundle and fromBundle both check at runtime whether Pricing is Parcelable or
 * Serializable and use the matching Bundle storage. fromBundle rejects a missing key or a null
 * value instead of substituting a default.
 */
package io.quabevan.zoov.view.subscription.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Pricing
import java.io.Serializable

data class SubscriptionPaymentCheckoutFragmentArgs(val subscription: Pricing) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Pricing that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Pricing::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(Pricing::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionPaymentCheckoutFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the app's Pricing
            // class.
            bundle.classLoader = SubscriptionPaymentCheckoutFragmentArgs::class.java.classLoader
            val __subscription : Pricing?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(Pricing::class.java) ||
                        Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
                    // A value of another type stored under this key makes this cast throw
                    // ClassCastException.
                    __subscription = bundle.get("subscription") as Pricing?
                    if (__subscription == null) {
                        throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Pricing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            // Non-null here, since every other path through the checks above throws.
            return SubscriptionPaymentCheckoutFragmentArgs(__subscription)
        }
    }
}
