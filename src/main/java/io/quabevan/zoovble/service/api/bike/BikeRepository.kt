/*
 * Backend calls about one bike. Each call gets a fresh BikeAPI from ZoovApiClient, so a changed
 * backend url takes effect on the next call.
 */
package io.quabevan.zoovble.service.api.bike

import io.quabevan.zoovble.model.firmware.BikeFirmware
import io.quabevan.zoovble.service.api.ZoovApiClient
import io.quabevan.zoovble.service.api.bike.model.CryptBleKey
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BikeRepository {

    /**
     * This is a getter, so create runs on each use and throws IllegalStateException while
     * ZoovBLE.url is unset; inside Single.defer that exception arrives as onError.
     */
    private val bikeAPI: BikeAPI
        get() = ZoovApiClient.create(BikeAPI::class.java)

    /**
     * Runs on the io scheduler and delivers on the main thread.
     */
    fun getCurrentCryptBleKey(bikeId: Int, ivHexString: String): Single<CryptBleKey> =
        Single.defer { bikeAPI.getCurrentCryptBleKey(bikeId, ivHexString) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * No scheduler is set here; the calling coroutine suspends until Retrofit returns the parsed
     * firmware, and any failure is thrown to it.
     */
    suspend fun getFirmware(bikeId: Int): BikeFirmware =
        bikeAPI.getFirmware(bikeId)
}
