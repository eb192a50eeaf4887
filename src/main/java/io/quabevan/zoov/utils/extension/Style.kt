/*
 * Mapbox Style helpers that show or hide layers by id and register drawable resources as named
 * images.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory

/**
 * Visibility comes first so that layer ids can follow as varargs; it expects Mapbox visibility
 * values such as visible or none.
 */
fun Style.setLayerVisibility(visibility: String, vararg layers: String) {
    layers.forEach { setLayerVisibility(it, visibility) }
}

fun Style.setLayerVisibility(layer: String, visibility: String) {
    // Layer ids that are not in the style are skipped without error.
    getLayer(layer)?.apply {
        setProperties(PropertyFactory.visibility(visibility))
    }
}

fun Style.addImage(name: String, context: Context, @DrawableRes drawable: Int) {
    // Throws if the drawable resource cannot be loaded.
    addImage(name, ContextCompat.getDrawable(context, drawable)!!)
}
