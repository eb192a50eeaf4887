/*
 * Holds the one required navigation argument, openMode, and converts it to and from a Bundle under
 * the key "openMode". toBundle stores it as a Parcelable or Serializable, depending on which
 * interface the OpenMode class implements when checked at runtime. fromBundle reads it back and
 * rejects a missing key, a null value or a type that fits neither interface.
 */
package io.quabevan.zoov.view.search_address_favorite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import java.io.Serializable

data class SearchAddressFavoriteFragmentArgs(
        val openMode: CreateFavoriteFragment.OpenMode
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable. A Kotlin enum implements Serializable and takes the second branch unless it
        // is also Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
            result.putParcelable("openMode", this.openMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
            result.putSerializable("openMode", this.openMode as Serializable)
        } else {
            throw UnsupportedOperationException(CreateFavoriteFragment.OpenMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchAddressFavoriteFragmentArgs {
            // The class loader is set before reading, so that the app's own classes stored in the
            // bundle can be rebuilt.
            bundle.setClassLoader(SearchAddressFavoriteFragmentArgs::class.java.classLoader)
            val openMode : CreateFavoriteFragment.OpenMode?
            if (bundle.containsKey("openMode")) {
                if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
                    // bundle.get returns the raw stored value, so a value of some other type under
                    // this key fails with a ClassCastException here.
                    openMode = bundle.get("openMode") as CreateFavoriteFragment.OpenMode?
                    if (openMode == null) {
                        throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CreateFavoriteFragment.OpenMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a bundle without "openMode" cannot be turned into
                // arguments.
                throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
            }
            return SearchAddressFavoriteFragmentArgs(openMode)
        }
    }
}
