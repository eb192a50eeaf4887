/*
 * Holds the northeast and southwest corners of a directions bounding box; Gson leaves a missing
 * corner null.
 */
package io.quabevan.zoov.model.directions

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Bounds(
        @SerializedName("northeast") val northeast: LatLng? = null,
        @SerializedName("southwest") val southwest: LatLng? = null
)
