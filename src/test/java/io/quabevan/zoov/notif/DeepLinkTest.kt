/*
 * Launches MainActivity straight from a crafted intent once AppDriver has pointed the app at the
 * test server, then waits to see where navigation lands. An estimate link and the home shortcut
 * must end on the estimate screen with a price shown; its destination Place is read from the
 * back-stack entry's "selectedDestination" argument. A discount link must redeem its code on the
 * server and open onboarding. A link with a blank code must leave the rider at home with no redeem
 * call. The server log is shared, so redeem calls are counted before and after.
 */
package io.quabevan.zoov.notif

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.map.MapTestSupport
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.trip.TripDriver
import io.quabevan.zoov.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import splitties.init.appCtx

/** Links that open the app (dynamic links) and launcher shortcuts are followed once the rider reaches home. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private fun launchWith(intent: Intent): MainActivity {
        // Set before the activity is built, so everything the activity does from setup() on
        // reaches the test server.
        AppDriver.pointAppAtServer()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun dynamicLink(deepLink: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://zoov.page.link/?link=" + Uri.encode(deepLink)))

    private fun estimateDestination(activity: MainActivity): Place? {
        // Returns null on any other screen, so waitUntil keeps polling rather than reading another
        // fragment's arguments.
        if (currentDestination(activity) != R.id.estimateFragment) return null
        return activity.findNavController().currentBackStackEntry!!.arguments!!.getParcelable("selectedDestination")
    }

    @Test
    fun estimateLinkFromOutsideOpensThePricedEstimateToItsPoint() {
        AppDriver.signInSeededRider()
        MapTestSupport.locateRider()
        // A browser hands the link to the app that takes it, as Android resolves it
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://zoov.eu/?action=estimate&arrival_lat=45.1912&arrival_lng=5.7143"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks the manifest's intent filters: exactly one activity, MainActivity, must accept
        // this browsable VIEW intent under default-only matching.
        val handlers = appCtx.packageManager.queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals(listOf(MainActivity::class.java.name), handlers.map { it.activityInfo.name })
        val activity = launchWith(link)

        assertTrue(waitUntil { estimateDestination(activity) != null })
        val point = estimateDestination(activity)!!.location
        // A tolerance of 1e-6 degrees is about a tenth of a metre, so the point must match the
        // link's coordinates as given.
        assertEquals(45.1912, point.latitude(), 1e-6)
        assertEquals(5.7143, point.longitude(), 1e-6)
        // The visible texts serve as the failure message, so a failed check shows what the screen
        // held instead of a price.
        assertTrue(AppDriver.visibleTexts(activity.window.decorView).toString(), TripDriver.estimatePriced(activity))
    }

    @Test
    fun homeShortcutOpensThePricedEstimateToHome() {
        AppDriver.signInSeededRider()
        MapTestSupport.locateRider(45.1915, 5.7145) // at the station Gare de Grenoble
        val activity = launchWith(Intent("io.quabevan.vilvolt.SHORTCUT_HOME"))

        assertTrue(waitUntil { estimateDestination(activity) != null })
        assertEquals("12 Rue Lesdiguieres", estimateDestination(activity)!!.addressPrimary)
        assertTrue(AppDriver.visibleTexts(activity.window.decorView).toString(), TripDriver.estimatePriced(activity))
    }

    @Test
    fun discountLinkRedeemsItsCodeAndOpensOnboarding() {
        AppDriver.signInSeededRider()
        val activity = launchWith(dynamicLink("https://zoov.eu/?action=discount&code=WELCOME5"))

        assertTrue(waitUntil { currentDestination(activity) == R.id.startOnBoardingDialogFragment })
        assertTrue(AppDriver.server.log.any { "add_discount" in it })
        assertTrue(Session.discounts.orEmpty().any { it.code == "WELCOME5" })
    }

    @Test
    fun linkWithoutKnownActionLeavesTheRiderHome() {
        AppDriver.signInSeededRider()
        // The server log keeps calls from earlier tests, so the count is taken before launch and
        // compared afterwards.
        val redeemed = AppDriver.server.log.count { "add_discount" in it }
        val activity = launchWith(dynamicLink("https://zoov.eu/?action=discount&code=%20"))

        assertTrue(waitUntil { currentDestination(activity) == R.id.homeFragment })
        // Waits another 500 ms on a condition that never holds, giving a late navigation time to
        // happen before home is checked again.
        waitUntil(500) { false }
        assertEquals(R.id.homeFragment, currentDestination(activity))
        assertEquals(redeemed, AppDriver.server.log.count { "add_discount" in it })
    }
}
