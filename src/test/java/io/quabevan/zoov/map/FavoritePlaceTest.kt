/*
 * Tests the favourite places shown on home. The first test saves a new favourite: it searches for
 * an address, picks it, gives it a label and saves it. It then checks three places for the result:
 * the server log, Session.user's favourite places and the home list of favourites. The second test
 * checks that the seeded home favourite opens its estimate directly, with that address passed as
 * the destination.
 */
package io.quabevan.zoov.map

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.model.trip.Place
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnWorkerThreadShadow::class])
class FavoritePlaceTest {

    @Test
    fun savedFavouriteGoesToTheServerAndShowsOnHome() {
        val activity = MapTestSupport.startSignedInAtHome()

        activity.findViewById<View>(R.id.home_layoutFavoriteOther).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.searchAddressFavoriteFragment })
        activity.findViewById<EditText>(R.id.editTextDestination).setText("bastille")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitRunning { MapTestSupport.findText(list, "Fort de la Bastille") != null })
        // The favourite search has its own screen and list ids, so it does not use
        // searchAndChoose.
        assertTrue(MapTestSupport.clickRowWithText(list, "Fort de la Bastille"))

        assertTrue(waitRunning { currentDestination(activity) == R.id.createFavoriteFragment })
        activity.findViewById<EditText>(R.id.editTextFavoriteLabel).setText("Fort")
        // Saving must return to home, so the checks that follow run after the save has finished.
        activity.findViewById<View>(R.id.buttonJustSet).performClick()

        assertTrue(waitRunning { currentDestination(activity) == R.id.homeFragment })
        // The save must have reached the server as a request containing "add_favorite_place".
        assertTrue(AppDriver.server.log.any { "add_favorite_place" in it })
        assertTrue(Session.user!!.favoritePlaces!!.any { it.label == "Fort" })
        // The home list may update after the session does, so the test polls until the new label
        // appears there.
        assertTrue(waitRunning { MapTestSupport.findText(activity.findViewById(R.id.home_recyclerViewFavorites), "Fort") != null })
    }

    @Test
    fun homeFavouriteOpensItsEstimate() {
        val activity = MapTestSupport.startSignedInAtHome()

        // The home shortcut skips the search screen and goes straight to the estimate.
        activity.findViewById<View>(R.id.home_layoutFavoriteHome).performClick()

        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateFragment })
        val destination = activity.findNavController().currentBackStackEntry!!.arguments!!.getParcelable<Place>("selectedDestination")!!
        assertEquals("12 Rue Lesdiguieres", destination.addressPrimary)
    }
}
