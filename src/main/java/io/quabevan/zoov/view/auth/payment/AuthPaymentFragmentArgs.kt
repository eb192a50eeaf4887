/*
 * Type-safe holder for this screen's single navigation argument, a required non-null
 * CodeVerificationSource kept under the key "source". toBundle writes it as Parcelable or
 * Serializable, depending on which one the type implements. fromBundle reads it back and throws
 * when the key is missing, the value is null, or the type supports neither interface. Equality and
 * hashing depend only on source.
 */
package io.quabevan.zoov.view.auth.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import java.io.Serializable

data class AuthPaymentFragmentArgs(
    val source: CodeVerificationSource
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; an
        // enum is Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuthPaymentFragmentArgs

        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthPaymentFragmentArgs {
            // Sets the class loader so custom Parcelable values in the bundle can be unmarshalled.
            bundle.classLoader = AuthPaymentFragmentArgs::class.java.classLoader
            val __source : CodeVerificationSource
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    // bundle.get returns the value however it was written; a stored null passes
                    // the nullable cast and then hits the elvis throw.
                    __source = bundle.get("source") as CodeVerificationSource? ?:
                            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return AuthPaymentFragmentArgs(__source)
        }
    }
}
