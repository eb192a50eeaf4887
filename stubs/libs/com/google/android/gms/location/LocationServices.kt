// Stand-in for Play services' location settings client (it needs the Google Play services app): the
// settings check answers from Android's LocationManager providers, and when none is on it fails with
// a resolution that opens the system's location settings.
package com.google.android.gms.location

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getSettingsClient(activity: Activity): SettingsClient = SettingsClient(activity)
}

class SettingsClient internal constructor(private val context: Context) {

    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Only the GPS provider decides success in this stub: with network location on and GPS off
        // the task still fails, and the request's contents are never read. Play services instead
        // checks the settings against the location requests that were added.
        if (gps) {
            return Tasks.forResult(LocationSettingsResponse(LocationSettingsStates(gps, network)))
        }
        val settings = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        return Tasks.forException(
            ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings))
        )
    }
}

class LocationRequest {
    fun setPriority(priority: Int): LocationRequest = this

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}

class LocationSettingsRequest private constructor() {
    class Builder {
        fun addLocationRequest(request: LocationRequest): Builder = this

        fun build() = LocationSettingsRequest()
    }
}

class LocationSettingsResponse internal constructor(val locationSettingsStates: LocationSettingsStates)

class LocationSettingsStates internal constructor(val isGpsUsable: Boolean, val isNetworkLocationUsable: Boolean) {
    val isLocationUsable: Boolean get() = isGpsUsable || isNetworkLocationUsable
}

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = 6
}
