package io.quabevan.zoov.account

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.account.AccountActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the signed-in app to the account, referral and history screens of the seeded rider. */
object AccountDriver {

    val phone: String get() = AppDriver.server.seededRiderPhone
    val riderId: String get() = AppDriver.server.userIdFor(phone)!!

    /** The seeded rider's profile as the server holds it (GET users/{id}). */
    fun serverUser(): JsonObject = JsonParser.parseString(AppDriver.server.userJson(phone)!!).asJsonObject

    /** Starts the app signed in and waits until the state recovery has left the splash screen. */
    fun signedInApp(): MainActivity {
        AppDriver.signInSeededRider()
        val recoveries = AppDriver.server.log.count { "trips/recovery" in it }
        AppDriver.pointAppAtServer()
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        standInForMissingHome(controller.get())
        val activity = controller.setup().get()
        assertTrue(waitUntil {
            AppDriver.server.log.count { "trips/recovery" in it } > recoveries &&
                AppDriver.currentDestination(activity) != R.id.splashLoadingFragment
        })
        return activity
    }

    /**
     * Until the home map (HomeFragment, another area's work) is in the build, the splash's move to
     * home would fail on the missing class: an empty fragment stands in for it. Inert once the
     * class exists.
     */
    private fun standInForMissingHome(activity: MainActivity) {
        val home = "io.quabevan.zoov.view.map.home.HomeFragment"
        if (runCatching { Class.forName(home, false, activity.classLoader) }.isSuccess) return
        val fragments = activity.supportFragmentManager
        val factory = fragments.fragmentFactory
        fragments.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == home) Fragment() else factory.instantiate(classLoader, className)
        }
    }

    /** Opens the account screen as the drawer's account button does, and shows the activity it starts. */
    fun openAccount(main: MainActivity): AccountActivity {
        AccountActivity.startIt(main)
        val intent = shadowOf(main).nextStartedActivity
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        assertTrue(waitUntil { account.findViewById<View>(R.id.firstNameValueTextView)?.isShown == true })
        return account
    }

    fun <T : View> AccountActivity.view(id: Int): T = findViewById<T>(id) ?: error("no view ${resources.getResourceEntryName(id)} on screen")

    fun AccountActivity.shows(id: Int): Boolean = findViewById<View>(id)?.isShown == true

    fun texts(view: View): List<String> = AppDriver.visibleTexts(view)

    /** Snackbar texts currently shown in the screen's message container. */
    fun messages(activity: android.app.Activity): List<String> =
        activity.findViewById<ViewGroup>(R.id.snackbar_container)?.let { texts(it) } ?: emptyList()

    // ------------------------------------------------------------ the rider's profile, kept across tests

    private val http = OkHttpClient()
    private var saved: JsonObject? = null

    /** Remembers the rider's profile, to put it back after a test that edits it. */
    fun saveRider() {
        saved = serverUser()
    }

    /** Puts back the profile saved by [saveRider], through the server's own API (as another device would). */
    fun restoreRider() {
        val user = saved ?: return
        post("set_firstname", JsonObject().apply { addProperty("firstname", user.get("firstname").asString) })
        post("update_email", JsonObject().apply { addProperty("email", user.get("email").asString) })
        post("set_birthdate", JsonObject().apply { addProperty("birthdate", user.get("birthdate").asString) })
        post("set_sex", JsonObject().apply { addProperty("sex", user.get("sex").asInt) })
        serverUser().getAsJsonArray("favorite_places").forEach { post("remove_favorite_place", it.asJsonObject) }
        user.getAsJsonArray("favorite_places").forEach { post("add_favorite_place", it.asJsonObject) }
        AppDriver.server.failPaths.clear()
    }

    /** POST users/{id}/[action] for the seeded rider; returns the HTTP status. */
    fun post(action: String, body: JsonObject): Int {
        val token = AppDriver.server.issueTokensFor(phone).first
        val url = "http://127.0.0.1:${AppDriver.server.port}/users/$riderId/$action"
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { it.code }
    }
}
