/*
 * Turns meter distances into locale-formatted text: one method adds a localized unit suffix, the
 * others return bare numbers with fixed or optional decimals.
 */
package io.quabevan.zoov.utils

import android.content.Context

import io.quabevan.zoov.R

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object DistanceUtils {
    fun getDistancePretty(distance: Float, context: Context?): String {
        var meter = " m"
        var kilometer = " km"
        if (context != null) {
            meter = " " + context.resources.getString(R.string.distance_m)
            kilometer = " " + context.resources.getString(R.string.distance_km)
        }
        val dist = Math.abs(distance).toDouble()
        // Rounding comes first, so 999.6 m becomes 1000 and is shown as "1.0 km", not "1000 m".
        if (Math.round(dist) < 1000) {
            return String.format(Locale.getDefault(), "%1\$d%2\$s", Math.round(dist), meter)
        } else if (Math.round((dist / 1000.0) * 10.0) / 10.0 < 10) {
            return String.format(Locale.getDefault(), "%1\$,.1f%2\$s", dist / 1000.0, kilometer)
        }
        return String.format(Locale.getDefault(), "%1\$,d%2\$s", Math.round(dist / 1000.0), kilometer)
    }

    fun getDistanceValuePretty(distanceInMeters: Double): String {
        val pattern: String
        var distance_output = distanceInMeters
        // Below 1000 m the value stays in meters with a fixed decimal (250 → "250.0"); otherwise
        // it is kilometers with an optional decimal (1500 → "1.5").
        if (distance_output < 1000) {
            pattern = "0.0"
        } else {
            distance_output /= 1000.0
            pattern = "###0.#"
        }
        val df = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
        df.applyPattern(pattern)
        return df.format(distance_output)
    }

    fun getDistanceValuePrettyInKM(distanceInMeters: Double): String {
        val pattern: String
        // Under 50 m returns "0"; 50–999 m gives kilometers with a fixed decimal, such as 420 →
        // "0.4".
        if (distanceInMeters < 50) {
            return "0"
        }
        val distance_output = distanceInMeters / 1000.0
        pattern = if(distanceInMeters < 1000) {
            "0.0"
        } else {
            "###0.#"
        }
        val df = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
        df.applyPattern(pattern)
        return df.format(distance_output)
    }
}
