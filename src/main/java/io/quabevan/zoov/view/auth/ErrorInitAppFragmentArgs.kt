/*
 * Carries the one required error string for the error screen and converts it to and from a Bundle
 * under the key "error".
 */
package io.quabevan.zoov.view.auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class ErrorInitAppFragmentArgs(
  val error: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("error", this.error)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorInitAppFragmentArgs {
      // Setting the class loader lets the Bundle unpack values with this app's classes.
      bundle.classLoader = ErrorInitAppFragmentArgs::class.java.classLoader
      val __error : String?
      if (bundle.containsKey("error")) {
        __error = bundle.getString("error")
        if (__error == null) {
          throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
      }
      return ErrorInitAppFragmentArgs(__error)
    }
  }
}
