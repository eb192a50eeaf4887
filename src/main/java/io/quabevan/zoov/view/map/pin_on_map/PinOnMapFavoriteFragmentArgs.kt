/*
 * Carries the single required open-mode argument into and out of a Bundle under the key
 * "openMode". toBundle chooses putParcelable or putSerializable by checking at runtime which
 * interface the mode type implements. fromBundle reverses this and throws when the key is absent
 * or holds null.
 */
package io.quabevan.zoov.view.map.pin_on_map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import java.io.Serializable

data class
PinOnMapFavoriteFragmentArgs(
  val openMode: CreateFavoriteFragment.OpenMode,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as a Parcelable; a type
    // implementing neither throws.
    if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
      result.putParcelable("openMode", this.openMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
      result.putSerializable("openMode", this.openMode as Serializable)
    } else {
      throw UnsupportedOperationException(CreateFavoriteFragment.OpenMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinOnMapFavoriteFragmentArgs {
      // The bundle gets this class's loader before reading, so the stored value's class can be
      // resolved.
      bundle.classLoader = PinOnMapFavoriteFragmentArgs::class.java.classLoader
      val __openMode : CreateFavoriteFragment.OpenMode?
      if (bundle.containsKey("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java) || Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
          __openMode = bundle.get("openMode") as CreateFavoriteFragment.OpenMode?
        } else {
          throw UnsupportedOperationException(CreateFavoriteFragment.OpenMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, because the argument is
        // non-null.
        if (__openMode == null) {
          throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
      }
      return PinOnMapFavoriteFragmentArgs(__openMode)
    }
  }
}
