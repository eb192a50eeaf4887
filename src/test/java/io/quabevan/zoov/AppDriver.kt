package io.quabevan.zoov

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.view.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import splitties.init.appCtx
import stubs.server.StubServer

/**
 * Starts the app as a rider would, against the stand-in backend, and waits for its screens.
 */
object AppDriver {

    /** One backend for the whole run: the app's API clients are built once per process. */
    val server: StubServer by lazy { StubServer() }
    private val baseUrl: String by lazy { server.start() }

    /** Points the app's endpoint setting at the stand-in backend, as ChangeBaseUrlFragment does, and its Directions endpoint too. */
    fun pointAppAtServer() {
        AppSettings.BaseUrl.setEndpoint(appCtx, baseUrl)
        AppSettings.Directions.setEndpoint(appCtx, baseUrl)
    }

    /** Signs the seeded rider (or another seeded [phone]) in, as the SMS code screen leaves the session. */
    fun signInSeededRider(phone: String = server.seededRiderPhone) {
        val (access, refresh) = server.issueTokensFor(phone)
        Session.accessToken = "Bearer $access"
        Session.saveCredentials(phone, refresh)
    }

    private var lastLaunch: ActivityController<MainActivity>? = null

    fun launch(): ActivityController<MainActivity> {
        pointAppAtServer()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { lastLaunch = it }
    }

    /** The last launched activity rebuilt as after a rotation: saved state and ViewModels carried over. */
    fun rotate(): MainActivity = lastLaunch!!.recreate().get()

    /** Runs the main looper until [condition] holds (background calls answer meanwhile). */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    fun currentDestination(activity: MainActivity): Int? = activity.findNavController().currentDestination?.id

    /** Texts of the visible views, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
