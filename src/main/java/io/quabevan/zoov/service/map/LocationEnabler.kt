package io.quabevan.zoov.service.map

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * helper for enabling location : verify and request permission, request gps opening
 */
class LocationEnabler(val activity: MainActivity, val viewModel: MainViewModel) {

    /**
     * in soft mode we do not ask permission for enabling location updates: if the permission is
     * already granted, we start location updates directly without blocking the user
     */
    @get:JvmName("getSoftMode")
    var softMode = false
    /**
     * Passed on to viewModel.initLocationListener; when true the last known location is posted
     * before live updates arrive.
     */
    var initWithLastLocation = true

    /**
     * shown when the location permission was declined and cannot be asked again: the user is sent
     * to the app system settings and the app is closed
     */
    fun showPermissionDeniedDialog() {
        val builder = AlertDialog.Builder(activity)

        // dialog presentation
        builder.setTitle(R.string.error_message_rationale_location_title)
                .setMessage(R.string.error_message_rationale_location_body)
                .setCancelable(false)
                .setPositiveButton(R.string.error_message_rationale_location_cta_positive) { dialogInterface: DialogInterface, i: Int ->
                    ZoovLog.LOCATION.i("Open app system settings to allow location permission")
                    // The settings screen is started before finish(), so it opens even though this
                    // activity closes right after.
                    openAppSettings()
                    // close the app, the user need to relaunch it !
                    activity.finish()
                }
        val dialog = builder.create()

        // customize UI
        dialog.show()
        // The background is set after show(), and only when the dialog has a window.
        if (null != dialog.window) {
            dialog.window?.setBackgroundDrawableResource(
                    R.drawable.bg_round_purple_r10)
        }
    }

    /**
     * when we have a problem with the location settings : we are able to get a corrected using the
     * exception object containing extra information, but sometimes that's not possible and we show
     * a unable data message to the user
     */
    fun handleLocationSettingsError(exception: Exception) {
        ZoovLog.LOCATION.e(exception, "Unable to check location status on settings")
        // In soft mode settings errors are only logged: no message, no resolution dialog.
        if (softMode) {
            return
        }
        // Only RESOLUTION_REQUIRED can be fixed through the system dialog; every other failure
        // just shows the no-GPS message.
        if (exception is ApiException && exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            ZoovLog.LOCATION.i("Location settings are not satisfied. But could be fixed by showing the user a dialog")
            try {
                // Cast to a resolvable exception.
                val resolvable = exception as ResolvableApiException
                // Show the dialog by calling startResolutionForResult(),
                val errorMessage = activity.getString(R.string.error_no_gps)
                activity.showErrorMessage(errorMessage)
                // 105 is the request code the activity receives in its result callback, which must
                // then call onActivityResult() here.
                resolvable.startResolutionForResult(activity, 105)
            } catch (e: IntentSender.SendIntentException) {
                // Ignore the error.
                ZoovLog.LOCATION.e(e)
            } catch (e: ClassCastException) {
                // Ignore, should be an impossible error.
                ZoovLog.LOCATION.e(e)
            }
        } else {
            ZoovLog.LOCATION.e(exception)
            val errorMessage = activity.getString(R.string.error_no_gps)
            activity.showErrorMessage(errorMessage)
        }
    }

    /**
     * we have all the needed location information, location updates should be possible now
     */
    fun onLocationSettingsResult(task: Task<LocationSettingsResponse>) {
        // The exception is checked first, so a failed task goes to the error handler without
        // reading its result.
        val exception = task.exception
        if (null != exception) {
            handleLocationSettingsError(exception)
            return
        }
        try {
            val response = task.result
            ZoovLog.LOCATION.i("All location settings are satisfied, all good: ${response.locationSettingsStates.isLocationUsable}")
            startLocationListener()
        } catch (e: ApiException) {
            handleLocationSettingsError(e)
        }
    }

    /**
     * the final part, we are trying to connect to the location provider.
     * Start location updates
     */
    fun startLocationListener() {
        ZoovLog.LOCATION.i("Permission verified: start location listener")
        try {
            // A SecurityException, for example when the permission was revoked, is only logged;
            // the listener stays stopped and nothing retries.
            viewModel.initLocationListener(initWithLastLocation)
        } catch (e: SecurityException) {
            ZoovLog.LOCATION.e(e)
        }
    }

    /**
     * we first need to ask permission for getting location updates, in the RxJava way
     */
    fun requestLocationPermission() {
        // requestEachCombined emits a single Permission for both location permissions; granted is
        // true only when both are granted.
        val rxPermissions = RxPermissions(activity)
        rxPermissions
                .requestEachCombined(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Permission> {
                    override fun accept(permission: Permission) {
                        if (permission.granted) {
                            ZoovLog.LOCATION.i("Location permission granted")
                            checkLocationSettings()
                        } else {
                            rxPermissions
                                    .shouldShowRequestPermissionRationale(activity,
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                            Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Consumer<Boolean> {
                                        override fun accept(t: Boolean) {
                                            // True means the system still allows asking, so the
                                            // request is repeated until the user grants it or
                                            // blocks further requests.
                                            if (t) {
                                                ZoovLog.LOCATION.i(
                                                        "Location permission declined - ask again")
                                                val errorMessage = activity.getString(
                                                        R.string.error_no_gps)
                                                activity.showErrorMessage(errorMessage)
                                                // Each retry builds a new RxPermissions and a new
                                                // subscription.
                                                requestLocationPermission()
                                            } else {
                                                ZoovLog.LOCATION.i(
                                                        "Location permission declined - unable to ask again")
                                                // No rationale here means the request can no longer
                                                // be shown, so the user is sent to the app settings.
                                                showPermissionDeniedDialog()
                                            }
                                        }
                                    })
                        }
                    }
                })
    }

    /**
     * open the application settings screen
     */
    fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The "package" scheme with this package name opens this app's own details page.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    /**
     * OK, we have the needed permission for location, now is the time to see if the GPS module is
     * enabled or not
     */
    fun checkLocationSettings() {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Below Android P an enabled GPS provider is enough to start. From P on, the settings
        // client check always runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER)) {
            ZoovLog.LOCATION.i("Location with GNSS enabled on phone settings (SDK < P)")
            startLocationListener()
            return
        }
        ZoovLog.LOCATION.i("Check if GPS is enabled on phone settings, and try to enable it otherwise")
        var locationRequest = LocationRequest()
        // High accuracy makes the settings check require the high accuracy location mode, not just
        // any provider.
        locationRequest = locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(activity)
        val task = client.checkLocationSettings(builder.build())
        // Called on both success and failure; onLocationSettingsResult tells them apart.
        task.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {
            override fun onComplete(task: Task<LocationSettingsResponse>) {
                onLocationSettingsResult(task)
            }
        })
    }

    /**
     * do not forget to explicitly call this inside the calling activity/fragment
     */
    fun onActivityResult() {
        ZoovLog.LOCATION.i("Location settings callback")
        // No result code reaches this method, so the listener is started whatever the user chose
        // in the settings dialog.
        startLocationListener()
    }

    /**
     * the main method, to be explicitly called when we have our screen in place
     */
    fun verifyAndAskPermission() {
        if (softMode) {
            ZoovLog.LOCATION.i(
                    "Check and try to start location updates without asking permission")
        } else {
            ZoovLog.LOCATION.i("Check and request location permission")
        }
        // Only the fine permission is checked. If it is missing in soft mode, nothing happens and
        // no updates start.
        val permissionCheckFine = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION)
        if (PackageManager.PERMISSION_GRANTED == permissionCheckFine) {
            ZoovLog.LOCATION.i("Location permission granted")
            checkLocationSettings()
        } else if (!softMode) {
            ZoovLog.LOCATION.i("Request location permission")
            requestLocationPermission()
        }
    }
}
