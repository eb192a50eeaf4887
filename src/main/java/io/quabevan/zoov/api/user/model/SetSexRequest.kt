package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.user.User

/**
 * Sent as {"sex": "0"|"1"|"2"}, the serialized names of User.Sex.
 */
data class SetSexRequest(
    @SerializedName("sex")
    val sex: User.Sex?
)
