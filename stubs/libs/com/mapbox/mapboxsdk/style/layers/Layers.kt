// Stand-in for the Mapbox Maps SDK's style layers (the SDK's map needs its native renderer): a layer
// id, the source it draws and its properties, kept as state.
package com.mapbox.mapboxsdk.style.layers

abstract class Layer(val id: String, val sourceId: String?) {

    private val properties = LinkedHashMap<String, PropertyValue<*>>()

    fun setProperties(vararg values: PropertyValue<*>) {
        values.forEach { properties[it.name] = it }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> property(name: String): PropertyValue<T> =
        (properties[name] ?: PropertyValue<T>(name, null)) as PropertyValue<T>

    /** "visible" unless a visibility was set. */
    val visibility: PropertyValue<String>
        get() = (properties["visibility"] as PropertyValue<String>?) ?: PropertyValue("visibility", Property.VISIBLE)
}

class FillLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withProperties(vararg values: PropertyValue<*>) = apply { setProperties(*values) }
}

class LineLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withProperties(vararg values: PropertyValue<*>) = apply { setProperties(*values) }
    val lineWidth: PropertyValue<Float> get() = property("line-width")
}

class SymbolLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withProperties(vararg values: PropertyValue<*>) = apply { setProperties(*values) }
}

class CircleLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withProperties(vararg values: PropertyValue<*>) = apply { setProperties(*values) }
}
