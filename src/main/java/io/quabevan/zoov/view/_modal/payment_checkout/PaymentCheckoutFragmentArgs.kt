/*
 * Converts the payment checkout screen's three arguments to and from an Android Bundle under the
 * keys "paymentInfo", "pricing" and "trip". toBundle writes each value as a Parcelable or a
 * Serializable, depending on which of those interfaces its declared class implements. fromBundle
 * reads the same string keys back and rebuilds the data class. The two methods must agree on key
 * names, since each looks up what the other wrote by string.
 */
package io.quabevan.zoov.view._modal.payment_checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.TripEnded
import java.io.Serializable

/**
 * paymentInfo and pricing are required, and trip is optional with a null default, so both the
 * constructor and fromBundle accept a missing trip.
 */
data class PaymentCheckoutFragmentArgs(
        val paymentInfo: PaymentInfo,
        val pricing: Estimate.Pricing,
        val trip: TripEnded? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface test runs on the declared class, not on the runtime object, so every
        // instance takes the same branch; Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
            result.putParcelable("paymentInfo", this.paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
            result.putSerializable("paymentInfo", this.paymentInfo as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Estimate.Pricing::class.java)) {
            result.putParcelable("pricing", this.pricing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Estimate.Pricing::class.java)) {
            result.putSerializable("pricing", this.pricing as Serializable)
        } else {
            throw UnsupportedOperationException(Estimate.Pricing::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the two required values, trip has no else branch: if TripEnded implemented
        // neither interface, the key would simply be left out and fromBundle would read trip as
        // null. A null trip is still written under its key, holding null.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
            result.putParcelable("trip", this.trip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
            result.putSerializable("trip", this.trip as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentCheckoutFragmentArgs {
            // Sets the class loader to the one that loaded this class, so app classes stored as
            // Parcelable or Serializable can be rebuilt when read.
            bundle.setClassLoader(PaymentCheckoutFragmentArgs::class.java.classLoader)
            val __paymentInfo : PaymentInfo?
            if (bundle.containsKey("paymentInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
                    __paymentInfo = bundle.get("paymentInfo") as PaymentInfo?
                } else {
                    throw UnsupportedOperationException(PaymentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected for a required argument, so a
                // bundle built with putParcelable("paymentInfo", null) fails here even though the
                // key exists.
                if (__paymentInfo == null) {
                    throw IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle holding only "pricing" throws here before pricing is even
                // read.
                throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
            }
            val __pricing : Estimate.Pricing?
            if (bundle.containsKey("pricing")) {
                if (Parcelable::class.java.isAssignableFrom(Estimate.Pricing::class.java) ||
                        Serializable::class.java.isAssignableFrom(Estimate.Pricing::class.java)) {
                    __pricing = bundle.get("pricing") as Estimate.Pricing?
                } else {
                    throw UnsupportedOperationException(Estimate.Pricing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pricing == null) {
                    throw IllegalArgumentException("Argument \"pricing\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pricing\" is missing and does not have an android:defaultValue")
            }
            val __trip : TripEnded?
            if (bundle.containsKey("trip")) {
                if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
                    __trip = bundle.get("trip") as TripEnded?
                } else {
                    throw UnsupportedOperationException(TripEnded::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A bundle holding only paymentInfo and pricing yields trip = null, which matches
                // the constructor default.
                __trip = null
            }
            return PaymentCheckoutFragmentArgs(__paymentInfo, __pricing, __trip)
        }
    }
}
