/*
 * Holds one area read by Gson: an id, an encoded outer boundary string and an optional list of
 * encoded disallowed inner areas.
 */
package io.quabevan.zoov.model.area

import com.google.gson.annotations.SerializedName

data class Area(
        @SerializedName("id") val id: String,
        @SerializedName("encoded_coordinates") val outer: String? = null,
        @SerializedName("geo_areas_unallowed") val inners: List<String>? = null

)
