/*
 * Carries the help menu's one required integer, currentScreen, writing it to a Bundle under that
 * key and reading it back in fromBundle.
 */
package io.quabevan.zoov.view.support

import android.os.Bundle
import androidx.navigation.NavArgs

data class HelpMenuFragmentArgs(
  val currentScreen: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("currentScreen", this.currentScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HelpMenuFragmentArgs {
      bundle.classLoader = HelpMenuFragmentArgs::class.java.classLoader
      val __currentScreen : Int
      if (bundle.containsKey("currentScreen")) {
        __currentScreen = bundle.getInt("currentScreen")
      } else {
        // There is no default value, so a Bundle without the key fails here instead of yielding
        // zero.
        throw IllegalArgumentException("Required argument \"currentScreen\" is missing and does not have an android:defaultValue")
      }
      return HelpMenuFragmentArgs(__currentScreen)
    }
  }
}
