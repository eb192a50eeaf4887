/*
 * Base activity with helpers that style the system bars: a fixed status bar color below API level
 * M, and an edge-to-edge transparent navigation bar when gesture navigation is active.
 */
package io.quabevan.zoov.view

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.quabevan.zoov.utils.extension.isGesturalNavigationMode

abstract class BaseActivity : AppCompatActivity() {

    fun initSystemBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = Color.parseColor("#99000000")
        }
    }

    fun initSystemNavigationBar(mainView: View) {
        // In gesture navigation mode, lay the content out behind a transparent navigation bar.
        if (isGesturalNavigationMode()) {
            window.navigationBarColor = Color.TRANSPARENT
            // With these flags mainView draws under the navigation bar, so it must handle the
            // bottom inset itself.
            mainView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    fun setStatusBarLight(isLight: Boolean) {
    }
}
