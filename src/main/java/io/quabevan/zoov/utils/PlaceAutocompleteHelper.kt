/*
 * Fetches address autocomplete predictions for a typed query, limited to France and biased toward
 * a box around the user's location when one is known. The call blocks until the Places task
 * finishes or 60 seconds pass. It then maps the results to the app's own prediction type, or
 * returns null on failure. One session token is made per helper and reused for every query it
 * sends.
 */
package io.quabevan.zoov.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import io.quabevan.zoov.model.location.AutocompletePrediction
import io.quabevan.zoov.utils.log.ZoovLog
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceAutocompleteHelper(private val placesClient: PlacesClient) {
    private val sessionToken = AutocompleteSessionToken.newInstance()

    fun getAutocomplete(constraint: CharSequence, currentLocation: Location?) : List<AutocompletePrediction>? {
        val bound: RectangularBounds?
        if (currentLocation != null) {
            bound = RectangularBounds.newInstance(
                LatLng(currentLocation.latitude - 0.09, currentLocation.longitude - 0.137),
                LatLng(currentLocation.latitude + 0.09, currentLocation.longitude + 0.137)
            )
        } else {
            bound = null
        }
        ZoovLog.LOCATION.i("Search optimized for location: $currentLocation - $bound")

        val request = FindAutocompletePredictionsRequest.builder()
            .setLocationBias(bound)
            .setCountry("fr")
            .setSessionToken(sessionToken)
            .setQuery(constraint.toString())
            .build()

        val task = placesClient.findAutocompletePredictions(request)
        try {
            // Tasks.await blocks the caller and must not run on the main thread. Its exceptions
            // are only printed, and the outcome is read from the task below.
            Tasks.await(task, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }

        try {
            // task.result throws RuntimeExecutionException when the task failed and
            // IllegalStateException when it has not finished, as after a timeout. Both cases end
            // in null.
            return task.result.let { response ->
                response.autocompletePredictions.map {
                    AutocompletePrediction(it)
                }
            }
        } catch (e : RuntimeExecutionException) {
            ZoovLog.TRIP.e(e, "Error getting autocomplete prediction API call")
        } catch (e : IllegalStateException) {
            ZoovLog.TRIP.e(e, "Error getting autocomplete prediction API call")
        }
        return null
    }
}
