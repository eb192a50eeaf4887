package io.quabevan.zoov.viewmodel

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.trip.model.response.BookResponse
import io.quabevan.zoov.model.area.Area
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.service.map.LocationListener
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.service.map.MapDataListener
import io.quabevan.zoov.service.notifications.BikeNotificationManager
import io.quabevan.zoov.utils.InTripAutoReport
import io.quabevan.zoov.view.map.estimate.EstimateOnMap
import io.quabevan.zoov.view.map.navigation.MapDataDirection
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.ble.BleConnectionEvent

/**
 * VM Principal
 */
class MainViewModel : ViewModel() {

    val bleMustBeEnabled by lazy { MutableLiveData<Boolean>() }
    private lateinit var mapDataListener: MapDataListener
    private lateinit var locationListener: LocationListener

    fun init(activity: ComponentActivity) {
        mapDataListener = MapDataListener(activity.lifecycle, this)
        // Each call builds a new listener and adds another observer tied to the activity
        // lifecycle.
        liveDataCurrentScreen.observe(activity, {
            mapDataListener.setEnabled(it.destination)
        })
    }

    /**
     * LiveData pour l'écran courant
     * Lui même utilisé pour le démarrage/arrêt de la collecte d'info map
     */
    val liveDataCurrentScreen by lazy { MutableLiveData<NavigationData>() }

    /**
     * LiveData pour les insets de la map
     */
    val liveDataMapInsets by lazy { MutableLiveData<MapInsets>() }

    /**
     * LiveData pour notre position
     */
    val liveDataLocation by lazy { MutableLiveData<LocationUpdate>() }

    /**
     * LiveData pour notre compass
     */
    val liveDataCompass by lazy { MutableLiveData<Double>() }

    /**
     * LiveData des pickups sur la map
     */
    val liveDataPickups by lazy { MutableLiveData<List<Pickup>>() }

    /**
     * LiveData du chargement des pickups sur la map
     */
    val liveDataPickupsLoading by lazy { MutableLiveData<Boolean>() }

    /**
     * LiveData des zones de service
     */
    val liveDataServiceAreas by lazy { MutableLiveData<List<Area>>() }

    /**
     * LiveData de l'estimation du voyage
     */
    private val liveDataEstimate by lazy { MutableLiveData<EstimateOnMap?>() }
    /**
     * Read-only view; within this class only onEstimate updates it.
     */
    val currentEstimate: LiveData<EstimateOnMap?> = liveDataEstimate

    /**
     * LiveData du voyage
     * null -> aucun voyage en cours
     */
    private val liveDataTripFlow by lazy { MutableLiveData<TripFlow?>() }
    /**
     * Read-only view; only this class posts trip flow changes.
     */
    val currentTripFlow: LiveData<TripFlow?> = liveDataTripFlow

    /**
     * LiveData de la direction de la route
     */
    val liveDataDirection by lazy { MutableLiveData<MapDataDirection>() }

    /**
     * @param initWithLastLocation : démarrer les mises à jour avec la dernière position connue
     */
    @RequiresPermission(anyOf = [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION])
    fun initLocationListener(initWithLastLocation: Boolean) {
        // Pas encore initialisé
        if (!::locationListener.isInitialized) {
            // Built once per ViewModel; later calls only restart updates on the same listener.
            locationListener = LocationListener(this)
        }
        locationListener.startLocationUpdate(initWithLastLocation)
    }

    /**
     * Publie l'estimation et les pickups à afficher sur la map
     */
    fun onEstimate(
        estimate: Estimate?,
        pickups: List<Pickup>?,
        centerCamera: Boolean
    ) {
        // Wrapped even when the estimate or pickups are null, so observers see every call.
        liveDataEstimate.postValue(EstimateOnMap(estimate, pickups, centerCamera))
    }

    /**
     * Publie les nouveaux insets de la map
     */
    fun onMapInsetsChanged(insets: MapInsets) {
        // Si le live data change de valeur on dispatch
        liveDataMapInsets.value?.let {
            // Compared with the last value set, so identical insets are not dispatched again; the
            // first value is always dispatched.
            if (it != insets) {
                liveDataMapInsets.postValue(insets)
            }
        } ?: liveDataMapInsets.postValue(insets)
    }

    /**
     * On met à jour le voyage du flux courant
     */
    fun onRestitutionError(trip: Trip) {
        // With no current flow this posts null, which means no trip in progress.
        liveDataTripFlow.postValue(liveDataTripFlow.value?.copy(trip = trip))
    }

    private fun onBikeDataLoop(bleConnexionEvent: LiveData<BleConnectionEvent>) {
        InTripAutoReport.startBikeDataLoop(bleConnexionEvent)
    }

    fun onStartBleService(bleConnexionEvent: LiveData<BleConnectionEvent>) {
        onBikeDataLoop(bleConnexionEvent)
        // Unlike the other updates this uses setValue, so it must run on the main thread.
        bleMustBeEnabled.value = true
    }

    /**
     * On recupere un voyage en cours de déroulement
     */
    fun onStateRecovery(tripFlow: TripFlow) {
        liveDataTripFlow.postValue(tripFlow)
    }

    fun onTripBooked(bookResponse: BookResponse) {
        // A new flow is built from the booking response and replaces any current one.
        liveDataTripFlow.postValue(TripFlow(bookResponse.estimation, bookResponse.booking))
    }

    /**
     * On post En cours
     * On démarre le service BLE
     */
    fun onTripStarted(tripFlow: TripFlow) {
        liveDataTripFlow.postValue(tripFlow)
        BikeNotificationManager.currentTripId = tripFlow.trip?.id

        // Throws if ZoovBLE.bleConnexionEvent is null, and by then the trip flow post above is
        // already queued.
        onStartBleService(ZoovBLE.bleConnexionEvent!!)
    }

    /**
     * On post à null
     */
    fun onTripFinished() {
        liveDataTripFlow.postValue(null)
        BikeNotificationManager.currentTripId = null
    }

    /**
     * On post pause
     */
    fun onTripPaused(tripFlow: TripFlow) {
        liveDataTripFlow.postValue(tripFlow)
    }
}
