/*
 * Shows long snackbars with custom text and background colours. The three preset helpers use white
 * text over a resource colour and go through showMessage, which posts a SnackbarRunnable to the UI
 * thread, so callers may be on any thread. The runnable builds the snackbar in the activity's
 * snackbar container and lets its text wrap with no line limit. Only when a view model is passed
 * and the activity has the map view does it move the snackbar to the top, offset by the map's top
 * inset.
 */
package io.quabevan.zoov.utils.ui

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import io.quabevan.zoov.R
import io.quabevan.zoov.viewmodel.MainViewModel

object MessageUtils {

    fun showMessage(
        activity: Activity,
        viewModel: MainViewModel?,
        message: String,
        @ColorInt colorText: Int,
        @ColorInt colorBackground: Int
    ) {
        // runOnUiThread runs the runnable at once if already on the UI thread, otherwise it queues
        // it; view work has to happen on that thread.
        activity.runOnUiThread(
            SnackbarRunnable(
                activity,
                message,
                colorBackground,
                colorText,
                viewModel,
            )
        )
    }

    fun showBluetoothMessage(activity: Activity, message: String, viewModel: MainViewModel? = null) {
        showMessage(
            activity,
            viewModel,
            message,
            Color.WHITE,
            ContextCompat.getColor(activity, R.color.primary),
        )
    }

    fun showErrorMessage(activity: Activity, message: String, viewModel: MainViewModel? = null) {
        showMessage(
            activity,
            viewModel,
            message,
            Color.WHITE,
            ContextCompat.getColor(activity, R.color.danger),
        )
    }

    fun showSuccessMessage(activity: Activity, message: String, viewModel: MainViewModel? = null) {
        showMessage(
            activity,
            viewModel,
            message,
            Color.WHITE,
            ContextCompat.getColor(activity, R.color.colorPrimaryGreen),
        )
    }

    class SnackbarRunnable(
        val activity: Activity,
        val message: String,
        val colorBackground: Int,
        val colorText: Int,
        val viewModel: MainViewModel?,
    ) : Runnable {

        override fun run() {
            val mapView = activity.findViewById<ViewGroup>(R.id.mainMapView)
            val snackbarContainer = activity.findViewById<ViewGroup>(R.id.snackbar_container)
            // This requires the activity's layout to contain snackbar_container, because the
            // snackbar is attached relative to that view.
            val snackbar = Snackbar.make(snackbarContainer, message, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(colorBackground)
            snackbar.setTextColor(colorText)

            val snackbarText = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
            // Lifts the default line cap so that long messages wrap fully instead of being cut
            // off.
            snackbarText.maxLines = Int.MAX_VALUE

            // On the map screen, show the snackbar at the top, below the map insets
            if (viewModel != null && mapView != null) {
                val view = snackbar.view
                // The cast requires the snackbar's parent to be a CoordinatorLayout, because
                // gravity and margins are set through its layout params.
                val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.gravity = Gravity.TOP
                // If no insets have been posted yet, the value is null and the margin becomes 0,
                // so the snackbar sits flush with the top.
                layoutParams.topMargin = viewModel.liveDataMapInsets.value?.top ?: 0
                view.layoutParams = layoutParams
                view.requestLayout()
            }
            snackbar.show()
        }
    }
}
