/*
 * Tests the help menu, whose talk-to-support entries depend on the support_opening_hours remote
 * config value. Each test sets that value through FirebaseRemoteConfig.setValue and opens the menu
 * through SupportDriver. It then checks entry visibility or calls HelpMenuFragment.isSupportOpen
 * directly. The @After hook clears the value and server.failRecovery. Menu entries are also
 * followed to the Help Center activities, a dial intent and the damage report screen.
 */
package io.quabevan.zoov.support

import android.content.Intent
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.view.support.HelpMenuFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

@RunWith(RobolectricTestRunner::class)
class HelpMenuTest {

    /**
     * Opening hours cover all seven days from minute 0 to minute 1439 of the day. The string ends
     * right after the array, so each use appends either "}" or a force_closing entry plus "}" to
     * close the object.
     */
    private val allWeek = (listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"))
        .joinToString(",", "{\"opening_hours\": [", "]") { "{\"day_of_week\": \"$it\", \"start_of_day\": 0, \"end_of_day\": 1439}" }

    @Before
    fun start() {
    }

    @After
    fun reset() {
        AppDriver.server.failRecovery = false
        FirebaseRemoteConfig.getInstance().setValue("support_opening_hours", null)
    }

    @Test
    fun helpMenuEntriesOpenTheirScreens() {
        // Support is open all day on every day, so the talk card must be shown.
        FirebaseRemoteConfig.getInstance().setValue("support_opening_hours", "$allWeek}")
        val activity = SupportDriver.openHelpMenuSignedIn()
        val menu = SupportDriver.helpMenuView(activity)!!
        assertTrue(menu.findViewById<View>(R.id.cardViewTalk).isShown)

        // FAQ: the Help Center, then one of its articles
        menu.findViewById<View>(R.id.layoutFaqThree).performClick()
        val helpCenter = SupportDriver.startedActivity(activity) { it.component?.className == HelpCenterActivity::class.java.name }!!
        assertEquals(HelpCenterActivity::class.java.name, helpCenter.component!!.className)
        // The started Help Center intent is built into a real activity with Robolectric, so its
        // article list can be read and clicked.
        val articles = Robolectric.buildActivity(HelpCenterActivity::class.java, helpCenter).setup().get()
        val titles = AppDriver.visibleTexts(articles.window.decorView)
        assertTrue(titles.toString(), "How do I end my trip?" in titles)
        // single() fails unless exactly one view carries the article title.
        val endTrip = arrayListOf<View>().also { articles.window.decorView.findViewsWithText(it, "How do I end my trip?", View.FIND_VIEWS_WITH_TEXT) }.single()
        endTrip.performClick()
        val article = Robolectric.buildActivity(ViewArticleActivity::class.java, shadowOf(articles).nextStartedActivity).setup().get()
        assertTrue(AppDriver.visibleTexts(article.window.decorView).any { it.startsWith("Return the bike to a station") })

        // call support
        menu.findViewById<View>(R.id.makeCallContainer).performClick()
        val call = SupportDriver.startedActivity(activity) { it.action == Intent.ACTION_DIAL }!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+33100000000", call.dataString)

        // report a damaged bike
        menu.findViewById<View>(R.id.damageBikeContainer).performClick()
        assertTrue(waitUntil { currentDestination(activity) == R.id.reportDamageFragment })
    }

    @Test
    fun talkEntriesHiddenWhileSupportIsClosed() {
        FirebaseRemoteConfig.getInstance().setValue("support_opening_hours", "")
        val menu = SupportDriver.helpMenuView(SupportDriver.openHelpMenuSignedIn())!!

        assertFalse(menu.findViewById<View>(R.id.textViewTalk).isShown)
        assertFalse(menu.findViewById<View>(R.id.cardViewTalk).isShown)
        assertTrue(menu.findViewById<View>(R.id.cardViewReport).isShown)
    }

    @Test
    fun supportIsOpenOnlyInsideOpeningHoursAndOutsideForcedClosing() {
        val activity = SupportDriver.openHelpMenuSignedIn()
        val menu = SupportDriver.helpMenuView(activity)!!
        // default hours (remote config defaults) are read
        val helpMenu = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<HelpMenuFragment>().single()
        // With the default hours, the talk card's visibility must match isSupportOpen at whatever
        // time the test runs, so no fixed answer is expected.
        assertEquals(helpMenu.isSupportOpen(), menu.findViewById<View>(R.id.cardViewTalk).isShown)

        val config = FirebaseRemoteConfig.getInstance()
        config.setValue("support_opening_hours", "$allWeek}")
        assertTrue(helpMenu.isSupportOpen())

        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        config.setValue("support_opening_hours",
            "$allWeek, \"force_closing\": [{\"start\": \"${iso.format(Date(now - 3_600_000))}\", \"end\": \"${iso.format(Date(now + 3_600_000))}\"}]}")
        assertFalse(helpMenu.isSupportOpen())

        val paris = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"))
        // This is the minute of the day in Paris time. At 14:30 it is 14*60+30 = 870, so today's
        // window becomes 872 to 930 and support is not open yet.
        val minute = paris.get(Calendar.HOUR_OF_DAY) * 60 + paris.get(Calendar.MINUTE)
        // DAY_OF_WEEK counts from 1 for Sunday, hence a list starting with sunday and an index
        // minus one: Sunday, 1, gives index 0.
        val day = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")[paris.get(Calendar.DAY_OF_WEEK) - 1]
        config.setValue("support_opening_hours",
            "{\"opening_hours\": [{\"day_of_week\": \"$day\", \"start_of_day\": ${minute + 2}, \"end_of_day\": ${minute + 60}}]}")
        assertFalse(helpMenu.isSupportOpen())

        // An empty value, as in talkEntriesHiddenWhileSupportIsClosed, also leaves support closed.
        config.setValue("support_opening_hours", "")
        assertFalse(helpMenu.isSupportOpen())
    }
}
