/*
 * Calls action on each consecutive pair, so n points give n-1 segments and fewer than two give
 * none.
 */
package io.quabevan.zoov.utils.extension

import com.google.android.gms.maps.model.LatLng as GoogleLatLng

fun List<GoogleLatLng>.forEachSegment(action: (start: GoogleLatLng, end: GoogleLatLng) -> Unit) {
    for (index in 0 until lastIndex) {
        val start = this[index]
        val end = this[index + 1]
        action(start, end)
    }
}
