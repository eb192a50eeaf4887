/*
 * Sends Firebase Analytics events and screen views from any Context, Activity or Fragment. Each
 * logEvent overload returns without logging anything when the Context is null. Each
 * setCurrentScreen overload records a screen and then, if a name is given, also logs that name as
 * an event through logEvent.
 */
package io.quabevan.zoov.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.annotation.Size
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

class Analytics {
    companion object {
        const val TRIP_ID = "trip_id"

        fun logEvent(context: Context?, @Size(max = 40, min = 1) event: String) {
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent(event, null)
            }
        }

        fun logEvent(context: Context?, @Size(max = 40, min = 1) event: String, bundle: Bundle) {
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent(event, bundle)
            }
        }

        fun logEvent(context: Context?, @Size(max = 40, min = 1) event: String, vararg data: Pair<String, String>) {
            // An empty vararg sends a null bundle rather than an empty Bundle; each pair is stored
            // as a String value under its first element.
            val bundle: Bundle? = if (data.isNotEmpty()) {
                Bundle().apply {
                    for (item in data) {
                        putString(item.first, item.second)
                    }
                }
            } else null

            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent(event, bundle)
            }
        }

        /**
         * A null screenName still goes to setCurrentScreen, but no event is logged for it.
         */
        fun setCurrentScreen(activity: Activity, screenName: String?) {
            FirebaseAnalytics.getInstance(activity)
                .setCurrentScreen(activity, screenName, null)

            screenName?.let {
                logEvent(activity, screenName)
            }
        }

        fun setCurrentScreen(fragment: Fragment, screenName: String?) {
            // A fragment that is not attached to an activity logs nothing. Its class's simple name
            // is passed as the screen class argument.
            fragment.activity?.let { activity ->
                FirebaseAnalytics.getInstance(activity)
                    .setCurrentScreen(activity, screenName, fragment::class.java.simpleName)

                screenName?.let {
                    logEvent(activity, screenName)
                }
            }
        }
    }
}
