package io.quabevan.zoov.service.map

import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.maps.Style

object MapUtils {
    val mapsStyle: Style.Builder
        get() {
            val builderStyle = Style.Builder()
            builderStyle.fromUri("mapbox://styles/example-account/STYLE_ID_PLACEHOLDER")
            return builderStyle
        }
    /**
     * A GeoJSON linear ring needs at least 4 positions, with the first position equal to the last.
     */
    internal fun isLinearRing(lineString: LineString): Boolean {
        if (lineString.coordinates().size < 4) {
            return false
        }
        return lineString.coordinates()[0] ==
            lineString.coordinates()[lineString.coordinates().size - 1]
    }
}
