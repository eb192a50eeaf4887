/*
 * Converts the arguments of the code-verification screen to and from an Android Bundle, using the
 * property names as keys. toBundle writes every property, including null ones, and fromBundle
 * reads them back in the same key order. fromBundle rejects a missing or null source or
 * phoneNumber and a missing codeSendMillis. Absent optional keys fall back to the constructor
 * defaults. Any Bundle produced by toBundle can therefore be read back into an equal instance.
 */
package io.quabevan.zoov.view.auth.code

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * source, codeSendMillis and phoneNumber have no defaults, so fromBundle throws when their keys
 * are missing; the other four default to null or false, both here and when their keys are absent
 * from a Bundle.
 */
data class AuthCodeFragmentArgs(
    val source: AuthCodeFragment.CodeVerificationSource,
    val codeSendMillis: Long,
    val phoneNumber: String,
    val firstName: String? = null,
    val email: String? = null,
    val birthDate: Date? = null,
    val newsletter: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check runs on the class at runtime, with Parcelable tested first, so a type
        // implementing both is stored as Parcelable. If neither matches, the method throws before
        // any key is written.
        if (Parcelable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(AuthCodeFragment.CodeVerificationSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("codeSendMillis", this.codeSendMillis)
        result.putString("phoneNumber", this.phoneNumber)
        // A null firstName or email still writes the key with a null value; fromBundle sees
        // containsKey true and returns that null, the same result as an absent key.
        result.putString("firstName", this.firstName)
        result.putString("email", this.email)
        // java.util.Date is Serializable but not Parcelable, so only the putSerializable branch
        // runs; a null birthDate is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("birthDate", this.birthDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("birthDate", this.birthDate as Serializable?)
        }
        result.putBoolean("newsletter", this.newsletter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthCodeFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable values
            // of app classes such as source.
            bundle.classLoader = AuthCodeFragmentArgs::class.java.classLoader
            // Required keys are checked in the order source, codeSendMillis, phoneNumber, so only
            // the first missing one is reported.
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
                throw UnsupportedOperationException(AuthCodeFragment.CodeVerificationSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The untyped get returns whatever is stored; a value of another type fails this
                // cast with ClassCastException rather than IllegalArgumentException.
                val source = bundle["source"] as AuthCodeFragment.CodeVerificationSource?
                if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("codeSendMillis")) {
                    throw IllegalArgumentException("Required argument \"codeSendMillis\" is missing and does not have an android:defaultValue")
                } else {
                    val codeSendMillis = bundle.getLong("codeSendMillis")
                    if (!bundle.containsKey("phoneNumber")) {
                        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
                    } else {
                        // A key that is present but holds null is reported with a different
                        // message from a missing key, though both throw IllegalArgumentException.
                        val phoneNumber = bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                        val firstName: String? = when {
                            bundle.containsKey("firstName") -> bundle.getString("firstName")
                            else -> null
                        }
                        val email: String? = when {
                            bundle.containsKey("email") -> bundle.getString("email")
                            else -> null
                        }
                        val birthDate: Date? = when {
                            bundle.containsKey("birthDate") -> {
                                when {
                                    Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                                            Serializable::class.java.isAssignableFrom(Date::class.java) -> {
                                        // Reading birthDate as the untyped value works for the
                                        // Serializable form that toBundle writes.
                                        bundle["birthDate"] as Date?
                                    }
                                    else -> {
                                        throw UnsupportedOperationException(
                                            Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                        )
                                    }
                                }
                            }
                            else -> null
                        }
                        // A missing newsletter key yields false, matching the constructor default,
                        // so omitting it and passing false give equal instances.
                        val newsletter: Boolean = when {
                            bundle.containsKey("newsletter") -> bundle.getBoolean("newsletter")
                            else -> false
                        }
                        return AuthCodeFragmentArgs(
                            source, codeSendMillis, phoneNumber, firstName, email, birthDate, newsletter
                        )
                    }
                }
            }
        }
    }
}
