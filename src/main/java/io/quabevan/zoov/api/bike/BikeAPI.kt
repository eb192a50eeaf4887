/*
 * Declares the Retrofit endpoints for reading and changing a single bike, each addressed by its
 * integer serial number in the URL path. The only read, getBike, emits one BikeResponse as a
 * Single. Every POST returns a Completable, which signals only success or error and ignores any
 * response body. Request bodies are the model classes beside this interface, or a raw map where
 * the caller sets the keys. BikeRepository is the layer that adds threading to these calls.
 */
package io.quabevan.zoov.api.bike

import io.quabevan.zoov.api.bike.model.BikeInfo
import io.quabevan.zoov.api.bike.model.BikeResponse
import io.quabevan.zoov.api.bike.model.SetOutOfOrderRequest
import io.quabevan.zoov.api.bike.model.SetStateRequest
import io.quabevan.zoov.api.bike.model.UpdateLocationRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BikeAPI{
    // Bikes ----------------------------------------------------
    @GET("bikes/{serial_number}")
    fun getBike(@Path("serial_number") serialNumber:Int)
            : Single<BikeResponse>

    /**
     * Sends no body; the serial number in the path is the only input.
     */
    @POST("bikes/{serial_number}/pull")
    fun pullFromStack(@Path("serial_number") serialNumber:Int)
            : Completable

    @POST("bikes/{serial_number}/set_bike_info")
    fun setBikeInfo(@Path("serial_number") serialNumber:Int, @Body bikeInfo: BikeInfo)
            : Completable

    /**
     * The body is a plain map, so the keys come from the caller; BikeRepository sends only
     * "maintenance_state".
     */
    @POST("bikes/{serial_number}/set_maintenance_state")
    fun setMaintenanceState(@Path("serial_number") serialNumber:Int, @Body state: HashMap<String, Any>)
            : Completable

    /**
     * The body carries both the out-of-order flag and the id of the user making the change.
     */
    @POST("bikes/{serial_number}/set_out_of_order")
    fun setOutOfOrder(@Path("serial_number") serialNumber:Int, @Body request: SetOutOfOrderRequest)
            : Completable

    @POST("bikes/{serial_number}/set_state")
    fun setState(@Path("serial_number") serialNumber:Int, @Body request: SetStateRequest)
            : Completable

    @POST("bikes/{serial_number}/set_location")
    fun updateLocation(@Path("serial_number") serialNumber:Int, @Body request: UpdateLocationRequest)
            : Completable
}
