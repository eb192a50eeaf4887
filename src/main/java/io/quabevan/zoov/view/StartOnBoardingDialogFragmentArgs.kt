/*
 * Holds the single boolean argument of the onboarding dialog and converts it to and from a Bundle
 * under the key "hasReferrer".
 */
package io.quabevan.zoov.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class StartOnBoardingDialogFragmentArgs(
    val hasReferrer: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hasReferrer", this.hasReferrer)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StartOnBoardingDialogFragmentArgs {
            bundle.classLoader = StartOnBoardingDialogFragmentArgs::class.java.classLoader

            val hasReferrer: Boolean
            // An absent key yields false, the same value as the constructor default, so a bare
            // Bundle gives the non-referral dialog.
            if (bundle.containsKey("hasReferrer")) {
                hasReferrer = bundle.getBoolean("hasReferrer")
            } else {
                hasReferrer = false
            }
            return StartOnBoardingDialogFragmentArgs(hasReferrer)
        }
    }
}
