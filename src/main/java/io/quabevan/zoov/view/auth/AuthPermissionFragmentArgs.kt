/*
 * Carries the single required source argument for a navigation destination and converts it to and
 * from a Bundle under the key "source". toBundle stores the value as Parcelable if
 * CodeVerificationSource implements that interface, and otherwise as Serializable. fromBundle
 * reads it back, so a bundle from toBundle round-trips into an equal instance.
 */
package io.quabevan.zoov.view.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import java.io.Serializable

data class AuthPermissionFragmentArgs(
    val source: CodeVerificationSource
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The type check depends only on CodeVerificationSource, so every call takes the same
        // branch, and Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
            bundle.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
            bundle.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthPermissionFragmentArgs {
            // Sets the class loader before reading so that the stored value can be unmarshalled as
            // an app class.
            bundle.setClassLoader(AuthPermissionFragmentArgs::class.java.classLoader)
            val source : CodeVerificationSource?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    source = bundle.get("source") as CodeVerificationSource?
                } else {
                    throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected separately from a missing
                // key, and both cases raise IllegalArgumentException.
                if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return AuthPermissionFragmentArgs(source)
        }
    }
}
