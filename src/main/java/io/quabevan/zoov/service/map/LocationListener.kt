/*
 * Receives location fixes from the best Mapbox location engine and posts them to the view model's
 * location live data. startLocationUpdate must run first, with a location permission; it drops any
 * earlier registration, can post the last known location once, then asks for high-accuracy
 * updates. Each fix is wrapped with its boot-time timestamp, and fixes that are still fresh are
 * also passed to reportBikeLocation for the in-trip report. When the view model is gone or has no
 * live data, the callbacks unregister this listener.
 */
package io.quabevan.zoov.service.map

import android.Manifest
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LifecycleObserver
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.InTripAutoReport
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import java.lang.ref.WeakReference
import splitties.init.appCtx

class LocationListener(viewModelSource: MainViewModel) : LifecycleObserver, LocationEngineCallback<LocationEngineResult> {
    private var locationEngine: LocationEngine? = null
    /**
     * Held weakly: once the view model is collected, get() returns null and the callbacks below
     * remove this listener from the engine.
     */
    private val viewModelRef = WeakReference(viewModelSource)

    /**
     * posts the last known location to the view model to init the app with it
     */
    private val lastLocationCallback: LocationEngineCallback<LocationEngineResult> = object : LocationEngineCallback<LocationEngineResult> {
        override fun onFailure(exception: Exception) {
            ZoovLog.LOCATION.e(exception, "Unable to init app with last know location")
        }

        override fun onSuccess(result: LocationEngineResult?) {
            val lastLocation = result?.lastLocation
            if (null == lastLocation) {
                ZoovLog.LOCATION.i("Unable to init app with last know location: location is null")
                return
            }
            ZoovLog.LOCATION.i("Init app with last know location")
            val viewModel = viewModelRef.get()
            if (null != viewModel && null != viewModel.liveDataLocation) {
                // The timestamp 0 makes isValid true only in the first 30 seconds after boot, so
                // this location is posted but not treated as fresh.
                viewModel.liveDataLocation!!.postValue(LocationUpdate(lastLocation, 0L))
            } else {
                ZoovLog.LOCATION.i(
                        "Unable to init app with last know location: view model is null")
            }
        }
    }

    /**
     * report bike location during trip, when the bike is synced over BLE.
     */
    fun reportBikeLocation(location: Location?) {
        //TODO in case of bug report, check the possibility that it could be called multiple times or not
        val viewModel = viewModelRef.get()
        val currentDestination = viewModel?.let { it.liveDataCurrentScreen?.value?.destination }
        // A missing view model, screen or destination maps to id 0 and falls into the no-op
        // branch.
        when (currentDestination?.id ?: 0) {
            R.id.navigationFragment -> {
                // The bike location is sent only while the latest BLE event is a successful sync.
                if (ZoovBLE.bleConnexionEvent?.value == BleConnectionEvent.ON_BLE_SYNC_SUCCESS) {
                    InTripAutoReport.updateBikeLocation(location!!, viewModel!!)
                }
            }
            else -> {
                //NOP
            }
        }
    }

    override fun onFailure(exception: Exception) {
        ZoovLog.LOCATION.e(exception, "Unable to get location updates")
        val viewModel = viewModelRef.get()
        if (null != viewModel && null != viewModel.liveDataLocation) {
            // Posting null tells observers that updates failed. The listener stays registered, so
            // later fixes can still arrive.
            viewModel.liveDataLocation!!.postValue(null)
        } else {
            locationEngine?.removeLocationUpdates(this@LocationListener)
        }
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun startLocationUpdate(initWithLastLocation: Boolean) {
        ZoovLog.LOCATION.i("Register for location updates")
        // Unregisters from the previous engine before it is replaced, so the old engine stops
        // calling this listener.
        locationEngine?.removeLocationUpdates(this@LocationListener)
        locationEngine = LocationEngineProvider.getBestLocationEngine(appCtx)
        if (initWithLastLocation) {
            locationEngine?.getLastLocation(lastLocationCallback)
        }
        // Asks for a fix about every 1000 ms and accepts them as often as every 500 ms.
        val request = LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(500L).build()
        locationEngine?.removeLocationUpdates(this@LocationListener)
        locationEngine?.requestLocationUpdates(request, this@LocationListener, null)
    }

    override fun onSuccess(result: LocationEngineResult?) {
        val lastLocation = result?.lastLocation
        ZoovLog.LOCATION.i("New location received: $lastLocation - $result")
        val locationUpdate = if (null != lastLocation) {
            // Uses the same boot clock as isValid. For example, a fix taken 40 s ago gives a delta
            // of 40e9 ns, which is over the 30e9 limit, so it is not fresh.
            LocationUpdate(lastLocation, lastLocation.elapsedRealtimeNanos)
        } else {
            null
        }
        // Only fresh fixes reach the bike report. The live data below still receives stale fixes
        // and null.
        if (locationUpdate?.isValid() == true) {
            reportBikeLocation(lastLocation)
        }
        val viewModel = viewModelRef.get()
        if (null != viewModel && null != viewModel.liveDataLocation) {
            viewModel.liveDataLocation!!.postValue(locationUpdate)
        } else {
            ZoovLog.LOCATION.i("Unable to dispatch location, remove listener")
            locationEngine?.removeLocationUpdates(this@LocationListener)
        }
    }
}
