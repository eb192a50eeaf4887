/*
 * Keeps the main view model's pickups and service area current while the map screen is shown. The
 * enabled flag, the navigation destination and the host lifecycle together decide whether a
 * background loop runs. While it runs, every ten seconds it reads the user's location from the
 * view model, asks PickupService to refresh the pickups live data and toggles a loading flag. Each
 * start also fetches the service area once. Pausing always stops the loop, and resuming restarts
 * it only if enabled is still true.
 */
package io.quabevan.zoov.service.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.api.area.AreaRepository
import io.quabevan.zoov.api.pickup.PickupService
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Pause in milliseconds between loop passes (10 000 ms = 10 s); the pickup request is not awaited,
 * so passes are spaced from when each request starts.
 */
private const val MAP_CONTENT_UPDATE_INTERVAL = 10_000L

class MapDataListener(
    private val lifecycle: Lifecycle,
    viewModelSource: MainViewModel
) : LifecycleObserver {

    /**
     * Shared error callback for the area request; it only logs, so on failure liveDataServiceAreas
     * keeps its previous value.
     */
    private object AreaErrorHandler : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            ZoovLog.MAP.i(error, "Unable to update service area")
        }
    }

    /**
     * Each use re-reads the reference and skips the work when the view model is gone, so this
     * listener does not keep it alive.
     */
    private val viewModelRef = WeakReference(viewModelSource)

    /**
     * Holds the running loop; it is null when stopped so the start guard sees no active job.
     */
    private var updateJob: Job? = null

    /**
     * Setting true starts updates only when the lifecycle is at least RESUMED; otherwise onResume
     * starts them later. Setting false always stops them.
     */
    var enabled = false
        set(value) {
            field = value
            if (value && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                startMapContentUpdates()
            } else if (!field) {
                stopMapContentUpdates()
            }
        }

    init {
        // Registering in init routes ON_PAUSE and ON_RESUME to this object from construction
        // onward.
        lifecycle.addObserver(this)
    }

    /**
     * Fire-and-forget request whose result replaces the view model's service areas if the view
     * model still exists.
     */
    fun fetchServiceArea() {
        AreaRepository.getArea().subscribeBy(
            onError = AreaErrorHandler,
            onSuccess = {
                viewModelRef.get()?.liveDataServiceAreas?.value = it.areas
            }
        )
    }

    fun startMapContentUpdates() {
        // Prevents a second loop, so repeated enables or resumes while running only log.
        if (updateJob?.isActive == true) {
            ZoovLog.MAP.i("Currently unable to start periodical map content update")
            return
        }

        ZoovLog.MAP.i("Start periodical map content update (area, stacks and bikes)")

        @Suppress("TooGenericExceptionCaught")
        try {
            // Cancels a finished or cancelled job left in the field before replacing it.
            updateJob?.cancel()
            // Runs on the IO dispatcher, so LiveData is updated with postValue rather than by
            // setting value.
            updateJob = GlobalScope.launch(Dispatchers.IO) {
                while (isActive) {
                    val viewModel = viewModelRef.get()
                    if (viewModel != null) {
                        val userLocation = viewModel.liveDataLocation.value
                        if (userLocation != null) {
                            // Loading is set before the request and cleared on both success and
                            // error, so the flag cannot stay true after a failed fetch.
                            viewModel.liveDataPickupsLoading.postValue(true)
                            PickupService
                                .getPickups(viewModel.liveDataPickups, userLocation.location)
                                .subscribeBy(
                                    onError = {
                                        viewModel.liveDataPickupsLoading.postValue(false)
                                    },
                                    onSuccess = {
                                        viewModel.liveDataPickupsLoading.postValue(false)
                                    }
                                )
                        } else {
                            ZoovLog.MAP.i("Unable to update pickups: no location available")
                        }
                    } else {
                        ZoovLog.MAP.i("Unable to update pickups: no reference to view model")
                    }

                    delay(MAP_CONTENT_UPDATE_INTERVAL)
                }
            }
        } catch (e: Exception) {
            ZoovLog.MAP.e(Throwable("startMapContentUpdates() thrown exception", e))
        }

        // The service area is fetched once per successful start, not on every loop pass.
        fetchServiceArea()
    }

    fun stopMapContentUpdates() {
        ZoovLog.MAP.i("Stop periodical map content update")

        updateJob?.cancel()
        updateJob = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopMapContentUpdates()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (enabled) {
            startMapContentUpdates()
        }
    }

    fun setEnabled(destination: NavDestination) {
        // Dialog destinations are ignored, so opening a dialog over a map screen leaves the
        // current state untouched.
        if (destination.navigatorName == "dialog") return

        // The return branch exits without assigning, so those screens keep whatever state the
        // previous screen set. For example, homeFragment followed by searchFragment stays enabled,
        // and any id not listed disables updates.
        enabled = when (destination.id) {
            R.id.bookedFragment,
            R.id.estimateFragment,
            R.id.homeFragment,
            R.id.restitutionRerouteFragment,
            R.id.tripFeedbackFragment -> true
            // These destinations keep the current state
            R.id.bookedScanFragment,
            R.id.directScanFragment,
            R.id.estimateErrorFragment,
            R.id.helpMenuFragment,
            R.id.pinOnMapFavoriteFragment,
            R.id.pinOnMapSearchAddressFragment,
            R.id.reportDamageFragment,
            R.id.reportParkingFragment,
            R.id.searchAddressFavoriteFragment,
            R.id.searchFragment -> return
            else -> false
        }
    }
}
