/*
 * Exposes each bike operation as an RxJava stream built on a single BikeAPI proxy. Every method
 * runs its request on the io scheduler and delivers the result on the Android main thread, so
 * subscribers can update views directly. Some methods also build the request body from plain
 * arguments, and one of them reads the logged-in user from Session.
 */
package io.quabevan.zoov.api.bike

import com.mapbox.geojson.Point
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.bike.model.BikeInfo
import io.quabevan.zoov.api.bike.model.BikeResponse
import io.quabevan.zoov.api.bike.model.SetOutOfOrderRequest
import io.quabevan.zoov.api.bike.model.UpdateLocationRequest
import io.quabevan.zoov.app.Session
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BikeRepository {

    /**
     * Created from the shared base Retrofit client when this object is first used, and reused by
     * every method.
     */
    private var bikeAPI = RetrofitClientFactory.base.create(BikeAPI::class.java)

    /**
     * subscribeOn keeps the network call off the main thread, while observeOn moves success and
     * error callbacks back onto it.
     */
    fun getBike(serialNumber: Int) : Single<BikeResponse> =
            bikeAPI.getBike(serialNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun pullFromStack(serialNumber: Int) : Completable =
            bikeAPI.pullFromStack(serialNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun setBikeInfo(serialNumber: Int, bikeInfo: BikeInfo) : Completable =
            bikeAPI.setBikeInfo(serialNumber, bikeInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Builds the body as a map; for example, a maintenanceState of 3 is sent as
     * {"maintenance_state": 3}.
     */
    fun setMaintenanceState(serialNumber: Int, maintenanceState: Int) : Completable {
        val stateMap = HashMap<String, Any>()
        stateMap["maintenance_state"] = maintenanceState

        return bikeAPI.setMaintenanceState(serialNumber, stateMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun setOutOfOrder(serialNumber: Int, outOfOrder: Boolean) : Completable {
        // Session.user must be set before this is called, because the !! throws at once, before
        // any Completable is returned.
        val request = SetOutOfOrderRequest(outOfOrder, Session.user!!.id)
        return bikeAPI.setOutOfOrder(serialNumber, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateLocation(serialNumber: Int, location: Point) : Completable {
        // Always sends type 2, with the point as the location payload.
        val request = UpdateLocationRequest(2, location)
        return bikeAPI.updateLocation(serialNumber, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
