/*
 * Pairs display text with a numeric duration value; a missing value reads as 0.
 */
package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

data class Duration(
        @SerializedName("text") val text: String? = null,
        @SerializedName("value") val value: Int = 0
)
