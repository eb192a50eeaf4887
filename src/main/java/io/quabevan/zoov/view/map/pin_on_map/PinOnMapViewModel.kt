/*
 * Holds the pin-on-map screen state and turns the map position under the pin into an address. The
 * state starts as Initializing. Camera moves and location changes switch it to Loading, except
 * while it is still Initializing. Each location change cancels the previous lookup and starts a
 * reverse geocode on an IO coroutine, which posts an Address when it finishes. Calling
 * init(context) creates the autocomplete helper, and onCleared cancels every pending lookup.
 */
package io.quabevan.zoov.view.map.pin_on_map

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.mapbox.mapboxsdk.geometry.LatLng
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.PlaceAutocompleteHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PinOnMapViewModel : ViewModel() {
    private var placeAutocompleteHelper: PlaceAutocompleteHelper? = null

    /**
     * A SupervisorJob stops one failing lookup from cancelling the scope, so later lookups can
     * still launch; Dispatchers.IO keeps geocoding off the main thread.
     */
    private val lookupScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var lookupJob: Job? = null

    private val mutableViewState by lazy { MutableLiveData<PinOnMapViewState>() }

    val liveDataViewState: LiveData<PinOnMapViewState>
        get() {
            return mutableViewState
        }


    init {
        // The first lookup leaves Initializing in place without showing Loading, because the
        // checks below never overwrite Initializing.
        mutableViewState.value = PinOnMapViewState.Initializing
    }


    fun init(context: Context) {
        val placesClient: PlacesClient = Places.createClient(context)

        placeAutocompleteHelper = PlaceAutocompleteHelper(placesClient)
    }

    fun locationChanged(context: Context, screenLoc: LatLng) {

        // setValue must run on the main thread, so locationChanged is expected to be called from
        // there.
        if (mutableViewState.value != PinOnMapViewState.Initializing) mutableViewState.value = PinOnMapViewState.Loading
        // Cancelling the older job keeps an address for a previous pin position from replacing a
        // newer one.
        lookupJob?.cancel()
        lookupJob = lookupScope.launch {
            val place = Geocoder.getPlace(context, screenLoc)

            // postValue is used because this runs on an IO thread; isActive skips posting if the
            // job was cancelled while geocoding.
            if (isActive) mutableViewState.postValue(PinOnMapViewState.Address(place))
        }
    }

    /**
     * A camera move only shows Loading; no lookup starts until locationChanged is called.
     */
    fun onCameraMove() {
        if (mutableViewState.value != PinOnMapViewState.Initializing) mutableViewState.value = PinOnMapViewState.Loading
    }

    override fun onCleared() {
        lookupScope.cancel()
        super.onCleared()
    }

    /**
     * This exposes the same LiveData as liveDataViewState.
     */
    var viewState: LiveData<PinOnMapViewState> = mutableViewState
}
