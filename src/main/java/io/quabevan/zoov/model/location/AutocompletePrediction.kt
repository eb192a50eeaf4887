/*
 * Wraps a Places autocomplete prediction as an address-only place and can resolve it into a trip
 * Place with coordinates. The secondary constructor copies the prediction's ID and its texts
 * without styling. convertToPlaceWithLocation builds a Place at longitude 0, latitude 0 and asks
 * the Places client for its ID, name and coordinates. It hands the response to a
 * PlaceFetchListener, which sets the location and calls back with the place or with null.
 */
package io.quabevan.zoov.model.location

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction as PlacesAutocompletePrediction
import com.google.android.libraries.places.api.model.Place as PlacesPlace
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.mapbox.geojson.Point
import io.quabevan.zoov.model.trip.Place

data class AutocompletePrediction(
    override val placeId: String? = null,
    override var addressPrimary: String? = null,
    override var addressSecondary: String? = null,
    override var addressFull: String? = null
) : GenericPlaceWithoutLocation {

    constructor(prediction: PlacesAutocompletePrediction) : this(
        prediction.placeId,
        prediction.getPrimaryText(null).toString(),
        prediction.getSecondaryText(null).toString(),
        prediction.getFullText(null).toString()
    )

    fun convertToPlaceWithLocation(context: Context, function: (Place?) -> Unit) {
        val placesClient: PlacesClient? = Places.createClient(context)

        // The location starts at (0, 0) and is replaced by the listener only when the fetch
        // returns a coordinate.
        val place = Place(placeId, addressPrimary, addressSecondary, addressFull, Point.fromLngLat(0.0, 0.0))

        val fetchListener = PlaceFetchListener(place, function)

        // Fields to fetch for the place.
        val placeFields: List<PlacesPlace.Field> =
            listOf(PlacesPlace.Field.ID, PlacesPlace.Field.NAME, PlacesPlace.Field.LAT_LNG)

        // Construct a request object, passing the place ID and fields array.
        val request: FetchPlaceRequest =
            FetchPlaceRequest.builder(place.placeId!!, placeFields).build()

        placesClient?.fetchPlace(request)?.addOnCompleteListener(fetchListener)
    }
}
