/*
 * Debug settings screen: the activity hosts SettingsFragment, which loads its entries from
 * preferences_debug. The fragment listens for preference changes only while it is resumed.
 */
package io.quabevan.zoov.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import io.quabevan.zoov.R

class SettingsDebugActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_debug_activity)
        // Runs on every onCreate, including recreation, so a fresh SettingsFragment replaces
        // whatever the container held.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()

        // supportActionBar is null when the theme has no action bar, and then no up arrow is
        // shown.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The up arrow acts like the back button and reports the item as handled; any other item falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    class SettingsFragment :
            PreferenceFragmentCompat(),
            SharedPreferences.OnSharedPreferenceChangeListener {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences_debug, rootKey)
        }

        /**
         * Pairs with registering in onResume, so the listener is attached only while the fragment
         * is in the foreground and is never registered twice.
         */
        override fun onPause() {
            super.onPause()
            preferenceScreen.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onResume() {
            super.onResume()
            preferenceScreen.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        }
    }
}
