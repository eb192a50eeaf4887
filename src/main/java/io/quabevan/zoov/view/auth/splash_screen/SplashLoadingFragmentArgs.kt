/*
 * Holds the splash loading screen's navigation arguments, a single code verification source that
 * defaults to NONE, and converts them to and from a Bundle under the key "source". toBundle writes
 * the value as Parcelable or Serializable, depending on which of these CodeVerificationSource
 * implements. fromBundle reads the value back, substitutes NONE when the key is absent, and
 * rejects a key that is present but holds null.
 */
package io.quabevan.zoov.view.auth.splash_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import java.io.Serializable

data class SplashLoadingFragmentArgs(
    val source: CodeVerificationSource = CodeVerificationSource.NONE
) : NavArgs {
    /**
     * When CodeVerificationSource is neither Parcelable nor Serializable, the bundle comes back
     * without a "source" entry, and fromBundle then yields NONE.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashLoadingFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel a source class
            // defined in this app.
            bundle.classLoader = SplashLoadingFragmentArgs::class.java.classLoader
            val __source : CodeVerificationSource
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    // The key is present but holds null, for example when putSerializable was
                    // given null, so this throws instead of falling back to NONE.
                    __source = bundle.get("source") as CodeVerificationSource?
                            ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A bundle without the key, such as an empty Bundle(), gives
                // SplashLoadingFragmentArgs(NONE).
                __source = CodeVerificationSource.NONE
            }
            return SplashLoadingFragmentArgs(__source)
        }
    }
}
