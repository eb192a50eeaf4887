/*
 * Static analytics entry points: logEvent overloads for a bare event name, string pairs or a
 * Bundle, and screen-name setters for activities and fragments; every body is empty, so calls
 * record nothing.
 */
package io.quabevan.zoovble.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.Size
import androidx.fragment.app.Fragment
import kotlin.Pair

class Analytics {
    companion object {
        const val TRIP_ID = "trip_id"

        fun logEvent(
            context: Context?,
            @Size(min = 1L, max = 40L) event: String
        ) {
        }

        fun logEvent(
            context: Context?,
            @Size(min = 1L, max = 40L) event: String,
            vararg data: Pair<String, String>
        ) {
        }

        fun logEvent(
            context: Context?,
            @Size(min = 1L, max = 40L) event: String,
            bundle: Bundle
        ) {
        }

        fun setCurrentScreen(activity: Activity, screenName: String?) {
        }

        fun setCurrentScreen(fragment: Fragment, screenName: String?) {
        }
    }

}
