/*
 * Wraps the encoded path string that Gson reads from the points field.
 */
package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

data class EncodedPolyline(
        @SerializedName("points") val encodedPath: String
)
