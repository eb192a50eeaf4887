// Stand-in for the Mapbox Maps SDK's sources (the SDK's map needs its native renderer): a GeoJSON
// source keeps the features it was given; querySourceFeatures filters them with an Expression.
package com.mapbox.mapboxsdk.style.sources

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.mapboxsdk.style.expressions.Expression

abstract class Source(val id: String)

class GeoJsonSource(id: String) : Source(id) {

    var featureCollection: FeatureCollection = FeatureCollection.fromFeatures(emptyList<Feature>())
        private set

    fun setGeoJson(features: FeatureCollection) {
        featureCollection = features
    }

    fun setGeoJson(geometry: Geometry?) {
        featureCollection = if (geometry == null) FeatureCollection.fromFeatures(emptyList<Feature>()) else FeatureCollection.fromFeature(Feature.fromGeometry(geometry))
    }

    fun querySourceFeatures(filter: Expression?): List<Feature> {
        val features = featureCollection.features() ?: return emptyList()
        return if (filter == null) features else features.filter { filter.evaluate(it) == true }
    }
}
