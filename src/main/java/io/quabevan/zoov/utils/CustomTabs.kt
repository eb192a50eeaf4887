/*
 * Opens the URL returned by RemoteConfigHelper.getTermConditionURL() in a Custom Tab that shows
 * the page title and hides its URL bar on scroll.
 */
package io.quabevan.zoov.utils

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import io.quabevan.zoov.utils.firebase.RemoteConfigHelper

object CustomTabs {

    fun openCgus(context: Context) {
        val url = RemoteConfigHelper.getTermConditionURL()
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
            .enableUrlBarHiding()
            .setShowTitle(true)
            .build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}
