/*
 * Body for set_location that pairs a numeric type with a Mapbox Point sent under the key
 * "feature".
 */
package io.quabevan.zoov.api.bike.model

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

class UpdateLocationRequest(@SerializedName("type") val type: Int,
                            @SerializedName("feature") val location: Point)
