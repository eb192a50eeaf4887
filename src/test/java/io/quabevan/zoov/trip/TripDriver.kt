package io.quabevan.zoov.trip

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.map.DestinationSearchTest
import io.quabevan.zoov.map.MapTestSupport
import io.quabevan.zoov.map.MapTestSupport.waitRunning
import io.quabevan.zoov.view.BaseScanFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoovble.ZoovBLE
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import splitties.init.appCtx
import stubs.bike.BikeRadio
import stubs.bike.StandInBike

/** Steps of a ride, as a rider takes them, against the stand-in server and bike. */
object TripDriver {

    const val RIDER_PHONE = "+33612345678"

    /** Signed-in start at home, located at Place Victor Hugo, Bluetooth and camera allowed, [bike] in range. */
    fun startAtHome(bike: StandInBike): MainActivity {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(appCtx as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        BikeRadio.place(bike)
        AppDriver.pointAppAtServer()
        return MapTestSupport.startSignedInAtHome()
    }

    fun tearDown() {
        AppDriver.server.abandonTrips(RIDER_PHONE)
        ZoovBLE.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        BikeRadio.clear()
    }

    private fun navFragments(activity: MainActivity): List<Fragment> =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments

    /** The current full-screen destination's view. */
    fun screen(activity: MainActivity): View = navFragments(activity).last { it !is DialogFragment }.requireView()

    fun scanDialog(activity: MainActivity): BaseScanFragment? =
        navFragments(activity).lastOrNull { it is BaseScanFragment && it.dialog?.isShowing == true } as BaseScanFragment?

    /** Home -> destination search -> estimate priced. */
    private fun estimate(activity: MainActivity) {
        DestinationSearchTest.searchAndChoose(activity, "musee grenoble", "Musee de Grenoble")
        assertTrue(waitRunning { currentDestination(activity) == R.id.estimateFragment })
        assertTrue(estimatePriced(activity))
    }

    /** Waits for the estimate's price. */
    fun estimatePriced(activity: MainActivity) = waitRunning {
        activity.findViewById<View>(R.id.loader)?.visibility == View.GONE &&
            AppDriver.visibleTexts(activity.window.decorView).any { it.startsWith("Total: ") }
    }

    /** Estimate, then "scan" on it (no booking). */
    fun estimateAndScan(activity: MainActivity) {
        estimate(activity)
        activity.findViewById<View>(R.id.booking_buttonScan).performClick()
        assertTrue(waitRunning { scanDialog(activity) != null })
    }

    /** Estimate, Book, then "scan" on the booked screen. */
    fun bookAndScan(activity: MainActivity) {
        estimate(activity)
        activity.findViewById<View>(R.id.booking_buttonBook).performClick()
        assertTrue(waitRunning { currentDestination(activity) == R.id.bookedFragment })
        screen(activity).findViewById<View>(R.id.booked_buttonScan).performClick()
        assertTrue(waitRunning { scanDialog(activity) != null })
    }

    /** In the open scan dialog: keyboard mode, the typed id, OK. */
    fun typeBikeId(activity: MainActivity, bikeId: Int) {
        val scan = scanDialog(activity)!!.dialog!!.window!!.decorView
        scan.findViewById<View>(R.id.textViewKeyboard).performClick()
        scan.findViewById<EditText>(R.id.autoCompleteSearchView).setText(bikeId.toString())
        scan.findViewById<View>(R.id.buttonOk).performClick()
    }

    /** Book, scan, typed id: waits for the navigation screen. */
    fun rideFromHome(activity: MainActivity, bikeId: Int) {
        bookAndScan(activity)
        typeBikeId(activity, bikeId)
        assertTrue("no navigation screen: ${currentDestination(activity)}",
            waitRunning(30_000) { currentDestination(activity) == R.id.navigationFragment })
    }

    fun serverStatus(): Int? = AppDriver.server.userStatus(RIDER_PHONE)

    /** The trip as the stand-in server keeps it. */
    fun serverTrip(tripId: String): JsonObject = JsonParser.parseString(AppDriver.server.tripJson(tripId)!!).asJsonObject

    /** The rider rides to [lat], [lng] (the phone's fix moves there), then Stop and Confirm on the navigation screen. */
    fun endTripAt(activity: MainActivity, lat: Double, lng: Double) {
        MapTestSupport.locateRider(lat, lng)
        shadowOf(Looper.getMainLooper()).idle()
        screen(activity).findViewById<View>(R.id.nav_buttonStop).performClick()
        screen(activity).findViewById<View>(R.id.nav_buttonConfirm).performClick()
    }
}
