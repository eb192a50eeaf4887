/*
 * Builds a bicycling route request between two points, with optional waypoints. It sends the
 * request through the unauthenticated Retrofit client and delivers the result on the Android main
 * thread.
 */
package io.quabevan.zoov.api.directions

import com.mapbox.geojson.Point
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.directions.GoogleDirectionsResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.Locale

object DirectionsService {

    private val directionsAPI = RetrofitClientFactory.retrofitNoAuth.create(DirectionsAPI::class.java)

    /**
     * Locale.ROOT keeps a dot as the decimal separator in every locale. For example, latitude
     * 48.8566 and longitude 2.3522 become "48.856600,2.352200".
     */
    private fun formatPoint(point: Point): String = "%.6f,%.6f".format(Locale.ROOT, point.latitude(), point.longitude())
     fun getDirections(departure: Point, arrival: Point, waypoints: String? = null): Single<GoogleDirectionsResponse> {
        val params = HashMap<String, String>()
        params["origin"] = formatPoint(departure)
        params["destination"] = formatPoint(arrival)
        params["mode"] = "bicycling"
        params["avoid"] = "tolls|highways"
        params["alternatives"] = "false"
        params["units"] = "metric"
        // The query map is declared encoded, so Retrofit does not escape values and the caller
        // must pass waypoints already encoded.
        if (waypoints != null) {
            params["waypoints"] = waypoints
        }
        params["key"] = "YOUR_GOOGLE_MAPS_API_KEY"

        // The HTTP call runs on the io scheduler, and subscribers receive the result on the main
        // thread.
        return directionsAPI.getDirections(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
