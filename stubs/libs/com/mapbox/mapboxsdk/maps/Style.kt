// Stand-in for the Mapbox Maps SDK's Style (the SDK's map needs its native renderer): keeps the
// style's sources and layers (in drawing order) as state.
package com.mapbox.mapboxsdk.maps

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.Source

class Style internal constructor() {

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    class Builder {
        /**
         * Unlike the SDK's builder, which loads the style at the URI, this one ignores the URI.
         */
        fun fromUri(uri: String): Builder = this
    }

    private val sources = LinkedHashMap<String, Source>()
    private val layerList = mutableListOf<Layer>()

    /**
     * Unlike the SDK, which adds the image to the style, these keep nothing.
     */
    fun addImage(name: String, bitmap: Bitmap) {}
    fun addImage(name: String, drawable: Drawable) {}

    fun addSource(source: Source) {
        require(!sources.containsKey(source.id)) { "Source ${source.id} already exists" }
        sources[source.id] = source
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Source?> getSourceAs(id: String): T? = sources[id] as T?

    fun addLayer(layer: Layer) {
        require(getLayer(layer.id) == null) { "Layer ${layer.id} already exists" }
        layerList.add(layer)
    }

    fun addLayerAbove(layer: Layer, above: String) {
        require(getLayer(layer.id) == null) { "Layer ${layer.id} already exists" }
        val index = layerList.indexOfFirst { it.id == above }
        if (index < 0) layerList.add(layer) else layerList.add(index + 1, layer)
    }

    fun getLayer(id: String): Layer? = layerList.firstOrNull { it.id == id }
}
