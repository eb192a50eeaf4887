/*
 * Gson maps a paged stack listing here, with the JSON key has_more read into isHasMore.
 */
package io.quabevan.zoov.model.stack

import com.google.gson.annotations.SerializedName

data class GetStacksResponse(
    @SerializedName("count")
    var count: Int = 0,

    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("has_more")
    var isHasMore: Boolean = false,

    @SerializedName("stacks")
    var stacks: List<Stack>? = null
)
