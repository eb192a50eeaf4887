package io.quabevan.zoovble.service.api.bike

import io.quabevan.zoovble.model.firmware.BikeFirmware
import io.quabevan.zoovble.service.api.bike.model.CryptBleKey
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BikeAPI {
    /**
     * Key of the encrypted link, for the iv the bike gave in its handshake (hex).
     */
    @GET("bikes/{serial_number}/crypt_ble_key")
    fun getCurrentCryptBleKey(@Path("serial_number") serialNumber: Int, @Query("iv") iv: String)
            : Single<CryptBleKey>

    /**
     * Firmware the bike should run.
     */
    @GET("bikes/{serial_number}/firmware")
    suspend fun getFirmware(@Path("serial_number") serialNumber: Int): BikeFirmware
}
