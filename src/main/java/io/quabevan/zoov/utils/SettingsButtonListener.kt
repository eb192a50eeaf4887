/*
 * Opens the debug settings screen from the clicked view's context; a single stateless object
 * serves as the listener.
 */
package io.quabevan.zoov.utils

import android.content.Intent
import android.view.View
import io.quabevan.zoov.view.SettingsDebugActivity

object SettingsButtonListener : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(v.context, SettingsDebugActivity::class.java)
        v.context.startActivity(intent)
    }
}
