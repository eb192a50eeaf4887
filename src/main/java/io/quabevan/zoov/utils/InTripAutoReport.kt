/*
 * Sends bike data and the rider's location to the server during a trip, each at most once per 60
 * seconds. startBikeDataLoop attaches a BLE connection observer. A sync success makes that
 * observer watch ZoovBLE.bikeData, and a disconnect, a lost device or any listed BLE error
 * detaches it. Each bike data emission goes through updateBikeData, while updateBikeLocation is
 * called from outside with a location and the view model that holds the current trip. The two Date
 * fields hold the earliest time of the next allowed send and are shared by every caller.
 */
package io.quabevan.zoov.utils

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.quabevan.zoov.api.bike.BikeRepository
import io.quabevan.zoov.utils.extension.toBikeInfo
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.Date

object InTripAutoReport {
    /**
     * Null means nothing has been sent yet, so the first call always sends.
     */
    var lastLocationUpdate: Date? = null
    var lastBikeDataSend: Date? = null

    val bikeDataObserver : Observer<BikeData> = Observer { bikeData ->
        updateBikeData(bikeData)
    }

    object BleConnectionObserver : Observer<BleConnectionEvent> {
        override fun onChanged(event: BleConnectionEvent?) {
            when (event) {
                BleConnectionEvent.ON_BLE_SYNC_SUCCESS -> ZoovBLE.bikeData.observeForever(bikeDataObserver)
                BleConnectionEvent.ON_DEVICE_DISCONNECTED,
                BleConnectionEvent.ON_DEVICE_LOST,
                BleConnectionEvent.ON_BLE_CONNECTION_ERROR,
                BleConnectionEvent.ON_BLE_SCAN_ERROR,
                BleConnectionEvent.ON_BLE_SYNC_ERROR -> ZoovBLE.bikeData.removeObserver(bikeDataObserver)
                else -> {
                }
            }
        }
    }

    val bleConnexionObserver: Observer<BleConnectionEvent> = BleConnectionObserver

    fun updateBikeData(bikeData: BikeData) {
        // Sends when nothing was sent yet or the next allowed time has passed. For example, a send
        // at 10:00:00 blocks all bike data until 10:01:00.
        if (lastBikeDataSend == null || lastBikeDataSend?.before(Date()) == true) {
            ZoovLog.TRIP_AUTO_REPORT.i("Start send bike data")
            val info = bikeData.toBikeInfo()
            BikeRepository.setBikeInfo(bikeData.serialNumber, info)
                .subscribeBy(
                    onError = { e ->
                        ZoovLog.TRIP_AUTO_REPORT.i("send bike data: Error: ${e.message}")
                    },
                    onComplete = {
                        ZoovLog.TRIP_AUTO_REPORT.i("send bike data: Success")
                    }
                )
            // The next window is set as soon as the request is subscribed, before it completes, so
            // a failed send still waits 60 seconds.
            val cal = Calendar.getInstance()
            cal.add(Calendar.SECOND, 60)
            lastBikeDataSend = cal.time
        }
    }

    fun startBikeDataLoop(bleConnexion: LiveData<BleConnectionEvent>) {
        // Removing the observer first keeps a single registration when the loop is started again
        // on the same LiveData.
        bleConnexion.removeObserver(bleConnexionObserver)
        bleConnexion.observeForever(bleConnexionObserver)
    }

    fun updateBikeLocation(location: Location, mainViewModel: MainViewModel) {
        if (lastLocationUpdate == null || lastLocationUpdate?.before(Date()) == true) {
            val bikeSerialNumber = mainViewModel.currentTripFlow.value?.trip?.bikeSerialNumber
            if (bikeSerialNumber != null) {
                val subscribe = BikeRepository.updateLocation(bikeSerialNumber, location.toPoint())
                    .subscribeBy(
                        onError = {

                        },
                        onComplete = {
                            ZoovLog.LOCATION.i("Current bike location updated")
                        }
                    )
            } else {
                ZoovLog.LOCATION.i("Unable to send location update update to server, current bike not found")
            }
            // The window advances even when no trip serial number was found, so the next attempt
            // also waits 60 seconds.
            val cal = Calendar.getInstance()
            cal.add(Calendar.SECOND, 60)
            lastLocationUpdate = cal.time
        }
    }
}
