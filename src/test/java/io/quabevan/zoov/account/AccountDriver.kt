package io.quabevan.zoov.account

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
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

    /** Starts the app signed in (the seeded rider unless [rider] is given) and waits for the home screen after the state recovery. */
    fun signedInApp(rider: String? = null): MainActivity {
        if (rider == null) AppDriver.signInSeededRider() else {
            val (access, refresh) = AppDriver.server.issueTokensFor(rider)
            Session.accessToken = "Bearer $access"
            Session.saveCredentials(rider, refresh)
        }
        val recoveries = AppDriver.server.log.count { "trips/recovery" in it }
        val activity = AppDriver.launch().get()
        assertTrue(waitUntil {
            AppDriver.server.log.count { "trips/recovery" in it } > recoveries &&
                AppDriver.currentDestination(activity) == R.id.homeFragment
        })
        return activity
    }

    /** Opens the account screen with the drawer's account button, and shows the activity it starts. */
    fun openAccount(main: MainActivity): AccountActivity {
        main.findViewById<View>(R.id.drawer_textViewFooterAccount).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        assertTrue(waitUntil { account.findViewById<View>(R.id.firstNameValueTextView)?.isShown == true })
        return account
    }

    fun <T : View> AccountActivity.view(id: Int): T = findViewById<T>(id) ?: error("no view ${resources.getResourceEntryName(id)} on screen")

    fun AccountActivity.shows(id: Int): Boolean = findViewById<View>(id)?.isShown == true

    fun texts(view: View): List<String> = AppDriver.visibleTexts(view)

    /** Lets [ms] of main-thread time pass (delayed posts, transitions), then the ready work. */
    fun settle(ms: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Opens the drawer and returns its texts once [text] shows there (the drawer slides in as frames are drawn). */
    fun drawerTexts(main: MainActivity, text: String): List<String> {
        main.onDrawerPressed()
        val frame = Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888))
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            settle(50)
            main.window.decorView.draw(frame)
            if (texts(main.findViewById(R.id.mainNavView)).any { text in it }) break
        }
        return texts(main.findViewById(R.id.mainNavView))
    }

    /** The row of a list whose texts include [text]. */
    fun RecyclerView.rowWith(text: String): View? {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }
    }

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

    /** POST users/{id}/[action] for a rider (the seeded one by default); returns the HTTP status. */
    fun post(action: String, body: JsonObject, rider: String = phone): Int {
        val token = AppDriver.server.issueTokensFor(rider).first
        return call("users/${AppDriver.server.userIdFor(rider)}/$action", body, token).first
    }

    private fun call(path: String, body: JsonObject, token: String? = null): Pair<Int, String> {
        val request = Request.Builder().url("http://127.0.0.1:${AppDriver.server.port}/$path")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { it.code to it.body!!.string() }
    }

    private var riders = 0

    /** Registers a new rider with the server's SMS sign-up, as another phone would; returns the phone number. */
    fun registerRider(firstName: String): String {
        val phone = "+3367%07d".format((System.nanoTime() / 1000 + riders++) % 10_000_000)
        call("auth/register", JsonObject().apply { addProperty("phone", phone); addProperty("email", "${firstName.lowercase()}@example.org") })
        val code = AppDriver.server.lastSmsCode(phone)!!
        val (status, _) = call("auth/verify_register", JsonObject().apply {
            addProperty("phone", phone); addProperty("code", code); addProperty("firstname", firstName)
        })
        assertTrue(status == 200)
        return phone
    }

    /** The rider's own referral code, as the server gives it. */
    fun referralCode(rider: String): String = JsonParser.parseString(AppDriver.server.userJson(rider)!!).asJsonObject.get("referral_code").asString
}
