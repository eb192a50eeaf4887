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
        val needsGps = request.locationRequests.any { it.priority == LocationRequest.PRIORITY_HIGH_ACCURACY }
        if (gps || (network && !needsGps)) {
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
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
        private set

    fun setPriority(priority: Int): LocationRequest = apply { this.priority = priority }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}

class LocationSettingsRequest private constructor(val locationRequests: List<LocationRequest>) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()

        fun addLocationRequest(request: LocationRequest): Builder = apply { requests.add(request) }

        fun build() = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResponse internal constructor(val locationSettingsStates: LocationSettingsStates)

class LocationSettingsStates internal constructor(val isGpsUsable: Boolean, val isNetworkLocationUsable: Boolean) {
    val isLocationUsable: Boolean get() = isGpsUsable || isNetworkLocationUsable
}

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = 6
}
