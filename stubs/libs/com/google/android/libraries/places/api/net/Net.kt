// Stand-in for the Google Places SDK's client and requests (the SDK calls Google's Places web
// service): answers from the address file loaded by Places (see Places.kt), on a background thread as
// the SDK's tasks do.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import java.text.Normalizer
import java.util.concurrent.Executors

class PlacesClient internal constructor(private val entries: List<Places.Entry>) {

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        answer {
            val words = words(request.query)
            val matches = entries.filter { entry ->
                entry.country in request.countries && words.isNotEmpty() &&
                    words(entry.name + " " + entry.address).let { own -> words.all { w -> own.any { it.startsWith(w) } } }
            }
            val sorted = request.locationBias?.let { bias ->
                val lat = (bias.southwest.latitude + bias.northeast.latitude) / 2
                val lng = (bias.southwest.longitude + bias.northeast.longitude) / 2
                matches.sortedBy { (it.lat - lat) * (it.lat - lat) + (it.lng - lng) * (it.lng - lng) }
            } ?: matches
            FindAutocompletePredictionsResponse(sorted.map { AutocompletePrediction(it.id, it.name, it.address) })
        }

    /**
     * An unknown id fails the task with IllegalArgumentException here, where the SDK fails it with
     * an ApiException. The returned Place carries only its LatLng, whatever fields were requested.
     */
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = answer {
        val entry = entries.firstOrNull { it.id == request.placeId }
            ?: throw IllegalArgumentException("NOT_FOUND: no place ${request.placeId}")
        FetchPlaceResponse(
            Place(
                LatLng(entry.lat, entry.lng)
            )
        )
    }

    private fun <T> answer(work: () -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        executor.execute {
            try {
                source.setResult(work())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "places-stand-in").apply { isDaemon = true } }

        internal fun words(text: String): List<String> =
            Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()
                .split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
    }
}

class FindAutocompletePredictionsRequest private constructor(
    val query: String,
    val countries: List<String>,
    val locationBias: RectangularBounds?
) {
    class Builder internal constructor() {
        private var query = ""
        private var countries = listOf<String>()
        private var bias: RectangularBounds? = null

        fun setQuery(query: String?) = apply { this.query = query ?: "" }
        fun setCountry(country: String?) = apply { countries = listOfNotNull(country?.lowercase()) }
        fun setLocationBias(bias: RectangularBounds?) = apply { this.bias = bias }
        /**
         * The token is dropped in this stub, whereas the SDK uses it to group autocomplete queries
         * and a following fetch into one session.
         */
        fun setSessionToken(token: AutocompleteSessionToken?) = this
        fun build() = FindAutocompletePredictionsRequest(query, countries, bias)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse internal constructor(
    val autocompletePredictions: List<AutocompletePrediction>
)

class FetchPlaceRequest private constructor(val placeId: String) {
    class Builder internal constructor(private val placeId: String) {
        fun build() = FetchPlaceRequest(placeId)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>) = Builder(placeId)
    }
}

class FetchPlaceResponse internal constructor(val place: Place)
