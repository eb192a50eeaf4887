// Stand-in for the app's backend (helpers of StubServer.kt): JSON building, geometry (distances,
// Google encoded polylines, point in polygon), dates and JWT-shaped tokens.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

internal val gson = Gson()

/** Any Kotlin value (JsonElement, String, Number, Boolean, List, null) as a JsonElement. */
internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
    else -> gson.toJsonTree(v)
}

/** A JSON object from pairs; null values are written as JSON null. */
internal fun jo(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, json(v)) } }

internal fun parseJson(text: String): JsonElement =
    if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)

internal fun JsonElement?.obj(): JsonObject? = if (this != null && isJsonObject) asJsonObject else null
internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
internal fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asInt }.getOrNull() }
internal fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() }

// ---------------------------------------------------------------- positions [lng, lat]

internal data class LngLat(val lng: Double, val lat: Double) {
    /** GeoJSON point, as com.mapbox.geojson.Point reads it. */
    fun point(): JsonObject = jo("type" to "Point", "coordinates" to listOf(lng, lat))
    fun latLngText(): String = String.format(Locale.ROOT, "%.6f,%.6f", lat, lng)
}

/** [lng, lat] array, or a GeoJSON Point / FavoritePlace object holding "coordinates". */
internal fun lngLatOf(e: JsonElement?): LngLat? {
    if (e == null || e.isJsonNull) return null
    val arr = when {
        e.isJsonArray -> e.asJsonArray
        e.isJsonObject && e.asJsonObject.get("coordinates")?.isJsonArray == true -> e.asJsonObject.getAsJsonArray("coordinates")
        else -> return null
    }
    if (arr.size() < 2) return null
    return LngLat(arr[0].asDouble, arr[1].asDouble)
}

/** Great-circle distance in metres. */
internal fun distanceM(a: LngLat, b: LngLat): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(b.lat - a.lat)
    val dLng = Math.toRadians(b.lng - a.lng)
    val h = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(dLng / 2) * sin(dLng / 2)
    return 2 * r * asin(sqrt(h))
}

internal fun pathLengthM(points: List<LngLat>): Double =
    points.zipWithNext().sumOf { (a, b) -> distanceM(a, b) }

/** Points from a to b, one at least every stepM metres (a and b included). */
internal fun interpolate(a: LngLat, b: LngLat, stepM: Double): List<LngLat> {
    val n = max(1, (distanceM(a, b) / stepM).toInt())
    return (0..n).map { i -> val t = i.toDouble() / n; LngLat(a.lng + (b.lng - a.lng) * t, a.lat + (b.lat - a.lat) * t) }
}

internal fun polylineThrough(points: List<LngLat>, stepM: Double = 60.0): List<LngLat> {
    if (points.size < 2) return points
    val out = mutableListOf<LngLat>()
    points.zipWithNext().forEachIndexed { i, (a, b) -> interpolate(a, b, stepM).let { out.addAll(if (i == 0) it else it.drop(1)) } }
    return out
}

/** Ray casting; ring is a closed or open list of [lng, lat]. */
internal fun inside(p: LngLat, ring: List<LngLat>): Boolean {
    var inside = false
    var j = ring.size - 1
    for (i in ring.indices) {
        val a = ring[i]; val b = ring[j]
        if ((a.lat > p.lat) != (b.lat > p.lat) &&
            p.lng < (b.lng - a.lng) * (p.lat - a.lat) / (b.lat - a.lat) + a.lng) inside = !inside
        j = i
    }
    return inside
}

/** Closed ring approximating a circle of radiusM around c. */
internal fun circle(c: LngLat, radiusM: Double, n: Int = 16): List<LngLat> {
    val dLat = radiusM / 111_320.0
    val dLng = radiusM / (111_320.0 * cos(Math.toRadians(c.lat)))
    return (0..n).map { i -> val a = 2 * PI * (i % n) / n; LngLat(c.lng + dLng * cos(a), c.lat + dLat * sin(a)) }
}

/** Google encoded polyline, precision 5 (lat then lng for each point). */
internal fun encodePolyline(points: List<LngLat>): String {
    val sb = StringBuilder()
    var pLat = 0L
    var pLng = 0L
    fun enc(v: Long) {
        var x = if (v < 0) (v shl 1).inv() else (v shl 1)
        while (x >= 0x20) { sb.append(((0x20 or (x and 0x1f).toInt()) + 63).toChar()); x = x shr 5 }
        sb.append((x + 63).toInt().toChar())
    }
    for (p in points) {
        val lat = (p.lat * 1e5).roundToLong(); val lng = (p.lng * 1e5).roundToLong()
        enc(lat - pLat); enc(lng - pLng)
        pLat = lat; pLng = lng
    }
    return sb.toString()
}

// ---------------------------------------------------------------- dates

private fun isoFormat(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

/** ISO 8601 with milliseconds in UTC, e.g. 2020-05-15T16:21:11.661Z. */
internal fun iso(millis: Long): String = isoFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(Date(millis))

/** Reads the date form the app's Gson sends: ISO 8601 with milliseconds and zone. */
internal fun parseDate(text: String?): Long? {
    if (text.isNullOrBlank()) return null
    val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSX")
    for (p in patterns) runCatching { return isoFormat(p).apply { isLenient = false }.parse(text)!!.time }
    return null
}

// ---------------------------------------------------------------- tokens

/** HS256 JWT: base64url(header).base64url(claims).base64url(HMAC-SHA256). */
internal class Jwt(secret: String) {
    private val key = SecretKeySpec(secret.toByteArray(), "HmacSHA256")
    private val b64 = Base64.getUrlEncoder().withoutPadding()

    private fun sign(data: String): String =
        b64.encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(data.toByteArray()))

    fun issue(claims: JsonObject): String {
        val head = b64.encodeToString(jo("alg" to "HS256", "typ" to "JWT").toString().toByteArray())
        val body = b64.encodeToString(claims.toString().toByteArray())
        return "$head.$body.${sign("$head.$body")}"
    }

    /** The claims when the signature matches, else null (expiry is checked by the caller). */
    fun verify(token: String): JsonObject? {
        val parts = token.split(".")
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        return runCatching { parseJson(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject }.getOrNull()
    }

    fun hmac(data: String): String = sign(data)
}
