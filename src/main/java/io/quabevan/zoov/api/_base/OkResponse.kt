/*
 * Gson model for bodies that carry only a boolean "ok" success flag.
 */
package io.quabevan.zoov.api._base

import com.google.gson.annotations.SerializedName

data class OkResponse(
        @SerializedName("ok")
        var isSuccess: Boolean)
