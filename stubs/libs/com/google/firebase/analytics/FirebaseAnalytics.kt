// Stand-in for Firebase Analytics (its collection needs Google Play services): events and screens
// go to the app's log instead of the analytics service.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import timber.log.Timber

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Timber.tag("[ANALYTICS]").d("event %s %s", name, params?.keySet()?.associateWith { params.get(it) } ?: "")
    }

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        Timber.tag("[ANALYTICS]").d("screen %s (%s)", screenName, screenClassOverride ?: activity.javaClass.simpleName)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
