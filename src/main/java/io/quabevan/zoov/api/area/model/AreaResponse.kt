/*
 * Gson model of a paged area list; counts default to 0 and areas to null when absent.
 */
package io.quabevan.zoov.api.area.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.area.Area

data class AreaResponse(
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("areas")
        val areas: List<Area>? = null
)
