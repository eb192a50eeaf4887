package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The date is written in the date format of the Gson given to Retrofit.
 */
data class SetBirthDateRequest(
    @SerializedName("birthdate")
    val birthDate: Date?
)
