package io.quabevan.zoov.support

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.currentDestination
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.view.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import splitties.init.appCtx

/** Steps of the support screens, as a rider takes them. */
object SupportDriver {

    /** Signed-in start, then the support button of the screen reached (MainActivity.onSupportPressed's action). */
    fun openHelpMenuSignedIn(): MainActivity {
        AppDriver.signInSeededRider()
        val activity = AppDriver.launch().get()
        assertTrue(waitUntil { currentDestination(activity) == START_DESTINATION })
        val nav = activity.findNavController()
        nav.navigate(NavigationMainDirections.actionGlobalHelpMenuFragment(nav.currentDestination!!.id))
        assertTrue(waitUntil { currentDestination(activity) == R.id.helpMenuFragment && helpMenuView(activity) != null })
        return activity
    }

    /** Where the signed-in start lands. */
    var START_DESTINATION = R.id.homeFragment

    private fun navFragments(activity: MainActivity): List<Fragment> =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments

    fun helpMenuView(activity: MainActivity): View? =
        (navFragments(activity).lastOrNull { it is DialogFragment } as DialogFragment?)?.dialog?.window?.decorView

    /** The current full-screen destination's view. */
    fun screen(activity: MainActivity): View = navFragments(activity).last { it !is DialogFragment }.requireView()

    fun dialogOf(activity: MainActivity, tag: String): Dialog? =
        navFragments(activity).firstOrNull { it.tag == tag }?.let { (it as DialogFragment).dialog }

    /** The rider lets the app use the camera and the photo storage, and Bluetooth is on. */
    fun allowCameraPhotosAndBluetooth() {
        shadowOf(appCtx as android.app.Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /** Bike id through the scan dialog: keyboard mode, typed id, OK. */
    fun typeBikeIdInScanDialog(activity: MainActivity, bikeId: Int) {
        screen(activity).findViewById<View>(R.id.bikeIdContainer).performClick()
        assertTrue(waitUntil { dialogOf(activity, "ScanQrCodeDialogFragment")?.isShowing == true })
        val scan = dialogOf(activity, "ScanQrCodeDialogFragment")!!.window!!.decorView
        scan.findViewById<View>(R.id.textViewKeyboard).performClick()
        scan.findViewById<EditText>(R.id.autoCompleteSearchView).setText(bikeId.toString())
        scan.findViewById<View>(R.id.buttonOk).performClick()
        assertTrue(waitUntil { dialogOf(activity, "ScanQrCodeDialogFragment") == null })
    }

    /** The next activity the app starts that matches [wanted] (others, such as permission requests, are passed over). */
    fun startedActivity(activity: android.app.Activity, wanted: (android.content.Intent) -> Boolean): android.content.Intent? {
        var found: android.content.Intent? = null
        waitUntil { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(wanted)?.let { found = it } != null }
        return found
    }

    /** The "take the bike out of its stack" offer shown after a report on a stacked bike. */
    fun unstackOffer(activity: MainActivity): androidx.appcompat.app.AlertDialog {
        val title = activity.getString(R.string.unstack_bike_popup_out_of_order_title)
        var offer: androidx.appcompat.app.AlertDialog? = null
        assertTrue(waitUntil {
            offer = org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>()
                .lastOrNull { it.isShowing && title in AppDriver.visibleTexts(it.window!!.decorView) }
            offer != null
        })
        return offer!!
    }
}
