// Stand-in for the Google Places SDK's model classes (the SDK calls Google's Places web service):
// predictions, places, session tokens and location bias, as the autocomplete stand-in returns them.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class AutocompletePrediction internal constructor(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String
) {
    fun getPrimaryText(style: CharacterStyle?): SpannableString = SpannableString(primaryText)
    fun getSecondaryText(style: CharacterStyle?): SpannableString = SpannableString(secondaryText)
    fun getFullText(style: CharacterStyle?): SpannableString = SpannableString("$primaryText, $secondaryText")
}

class Place internal constructor(
    val latLng: LatLng?
) {
    enum class Field { ID, NAME, LAT_LNG }
}

class AutocompleteSessionToken private constructor() {
    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken()
    }
}

class RectangularBounds private constructor(val southwest: LatLng, val northeast: LatLng) {
    override fun toString() = "RectangularBounds($southwest, $northeast)"

    companion object {
        @JvmStatic
        fun newInstance(southwest: LatLng, northeast: LatLng) = RectangularBounds(southwest, northeast)
    }
}
