// Stands in for the app's backend (REST API under the base URL, the trip websocket at /socket, the
// Google Cloud Storage signed-URL upload and the Google Directions API), for tests and the local run.
// Built on OkHttp's MockWebServer, bound to 127.0.0.1 on a free port; every answer is computed from
// the request and the in-memory state (Backend.kt), seeded from seed.json beside this file.
//
// Tokens: the access token is a JWT (HS256, base64url header.claims.signature). Claims:
//   "user_id" (the user id; also in "sub"), "phone", "privileges" (permission names),
//   "roles", "iat", "exp" (seconds), "typ": "access".
// The app sends it as "Authorization: Bearer <token>"; an expired, unsigned or unknown token answers
// 401 {"message","status":401,"code":3003}. Refresh tokens are opaque; auth/refresh_token gives a new
// access token and the same refresh token, valid until the rider signs in again.
// The SMS code of auth/login and auth/register is made per request and written to the log
// (stdout and log), as an SMS gateway would send it.
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StubServer(seedJson: String = defaultSeed()) {

    private val server = MockWebServer()
    private val lock = Any()
    private val logLines = CopyOnWriteArrayList<String>()
    private val backend = Backend(parseJson(seedJson).asJsonObject) { log(it) }
    private var baseUrl: String = ""

    /** The server's log lines (requests, SMS, trips). */
    val log: List<String> get() = logLines

    /** When true, trips/recovery answers HTTP 500 with the error body. */
    @Volatile var failRecovery = false

    /** Requests whose path (without the leading slash, e.g. "users/ID/referral_info") is a key here answer that HTTP status with the error body. */
    val failPaths: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

    /** When true, book, start and payment_method ask for a payment confirmation (3-D Secure); add_subscription and end (with an amount) always do. */
    var requirePaymentAction: Boolean
        get() = synchronized(lock) { backend.requirePaymentAction }
        set(v) = synchronized(lock) { backend.requirePaymentAction = v }

    /** Lifetime of new access tokens. */
    var accessTokenSeconds: Long
        get() = synchronized(lock) { backend.accessTokenSeconds }
        set(v) = synchronized(lock) { backend.accessTokenSeconds = v }

    /** Moves the server's clock (booking and token expiry). */
    var clockOffsetMillis: Long
        get() = synchronized(lock) { backend.clockOffsetMillis }
        set(v) = synchronized(lock) { backend.clockOffsetMillis = v }

    /** Phone number of the seeded rider with cards, favourites and ended trips. */
    val seededRiderPhone: String get() = synchronized(lock) { backend.users.values.first().phone }

    /** Starts on 127.0.0.1, free port; returns the base URL "http://127.0.0.1:PORT/". */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${server.port}/"
        log("stub backend listening on $baseUrl")
        return baseUrl
    }

    val port: Int get() = server.port

    /** The code last sent by SMS to this phone, if any. */
    fun lastSmsCode(phone: String): String? = synchronized(lock) { backend.lastCode(phone) }

    /** Signs a registered rider in without SMS: (access token, refresh token). */
    fun issueTokensFor(phone: String): Pair<String, String> = synchronized(lock) {
        backend.issueTokens(backend.userByPhone(phone) ?: error("no user with phone $phone"))
    }

    fun userIdFor(phone: String): String? = synchronized(lock) { backend.userByPhone(phone)?.id }

    /** A copy of the user as GET users/{id} returns it. */
    fun userJson(phone: String): String? = synchronized(lock) { backend.userByPhone(phone)?.let { backend.userJson(it).toString() } }

    /** Current user status (1 inactive, 2 booking, 3 in trip, 4 pause, 6 needs payment). */
    fun userStatus(phone: String): Int? = synchronized(lock) { backend.userByPhone(phone)?.status }

    /** Id of the user's trip in progress, if any. */
    fun currentTripId(phone: String): String? = synchronized(lock) { backend.userByPhone(phone)?.tripId }

    /** Files uploaded through signed URLs, by file name. */
    val uploads: Map<String, ByteArray> get() = synchronized(lock) { LinkedHashMap(backend.uploads) }

    /** Adds [count] ended trips to the rider's history, one a day going back from 2024-02-28, from station to station. */
    fun addEndedTrips(phone: String, count: Int) = synchronized(lock) {
        val u = backend.userByPhone(phone) ?: error("no user with phone $phone")
        val stations = backend.stations.keys.toList()
        val day = 24 * 3600 * 1000L
        val start = parseDate("2024-02-28T09:00:00.000Z")!!
        repeat(count) { i ->
            backend.seedEndedTrip(u, jo("bike" to backend.bikes.keys.elementAt(i % backend.bikes.size), "from" to stations[i % stations.size],
                "to" to stations[(i + 1) % stations.size], "started_at" to iso(start - i * day), "minutes" to 5 + i % 20))
        }
    }

    /** Secret a bike is provisioned with, for the stand-in bike (stubs/bike) to check and make link keys. */
    fun bleSecret(serial: Int): ByteArray = synchronized(lock) { backend.bleSecret(serial) }

    /** Publishes the firmware the bikes should run (GET bikes/{serial}/firmware); returns its image. */
    fun releaseFirmware(major: Int, minor: Int, bugfix: Int, size: Int = 4096): ByteArray = synchronized(lock) {
        backend.firmware = BikeFirmwareRelease(major, minor, bugfix, size)
        backend.firmware.image
    }

    /** Ends a ride for the rider that waits for its payment (trip "needs payment"); returns the trip id. */
    fun addUnpaidTrip(phone: String): String = synchronized(lock) { backend.addUnpaidTrip(backend.userByPhone(phone)!!) }

    /** Puts the rider's cards, discounts and roles back as seeded. */
    fun resetPayments(phone: String) = synchronized(lock) { backend.userByPhone(phone)?.let { backend.resetPayments(it) } }

    /** Adds a card made by the billing stand-in (id pm_<brand>_<last4>_<mm>_<yyyy>) to the rider, as POST payment_method does. */
    fun addCard(phone: String, paymentMethodId: String) = synchronized(lock) {
        backend.addPaymentMethod(backend.userByPhone(phone)!!, jo("payment_method_id" to paymentMethodId, "is_default" to false))
    }

    /** The rider's customer as GET users/{id}/customer_info returns it. */
    fun customerJson(phone: String): String? = synchronized(lock) { backend.userByPhone(phone)?.let { backend.customerBody(it).toString() } }

    /** A trip as the server keeps it (with its rate, the errors it ended with and, once ended, its pricing), or null. */
    fun tripJson(tripId: String): String? = synchronized(lock) {
        backend.trips[tripId]?.let { t -> t.json().also { it.addProperty("rate", t.rate); it.add("errors", t.errors?.deepCopy()) }.toString() }
    }

    /** Closes the rider's open trips and bookings (a test leaves the rider free to ride again). */
    fun abandonTrips(phone: String) = synchronized(lock) { backend.userByPhone(phone)?.let { backend.abandonTrips(it) } }

    /** Serial and station of each bike, "101162@st_victor_hugo" or "101190@5.720500,45.186200". */
    fun bikesSummary(): List<String> = synchronized(lock) {
        backend.bikes.values.map { "${it.serial}@${it.stationId ?: String.format(java.util.Locale.ROOT, "%.6f,%.6f", it.at.lng, it.at.lat)}" }
    }

    private fun log(line: String) {
        logLines.add(line)
        println("[stub-server] $line")
    }

    // ------------------------------------------------------------ HTTP

    private fun reply(status: Int, body: JsonElement?): MockResponse = MockResponse().setResponseCode(status).also {
        if (body != null) it.setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
    }

    private fun ok(body: JsonElement = JsonObject()) = reply(200, body)

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return reply(400, ApiError(400, 4002, "no url").body())
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        val method = request.method ?: "GET"
        val bodyBytes = request.body.readByteArray()
        log("$method ${url.encodedPath}${url.encodedQuery?.let { "?$it" } ?: ""}")
        failPaths[segments.joinToString("/")]?.let { status -> return reply(status, ApiError(status, 4002, "failing on request").body()) }
        return try {
            synchronized(lock) {
                backend.sweep()
                route(method, segments, url, request, bodyBytes)
            }
        } catch (e: ApiError) {
            log("-> ${e.status} ${e.code} ${e.message}")
            reply(e.status, e.body())
        } catch (e: Exception) {
            log("-> 400 ${e}")
            reply(400, ApiError(400, 4002, "malformed query: ${e.message}").body())
        }
    }

    private fun route(method: String, s: List<String>, url: HttpUrl, request: RecordedRequest, bytes: ByteArray): MockResponse {
        val b = backend
        fun body(): JsonObject = parseJson(String(bytes)).obj() ?: JsonObject()
        fun user() = b.authenticate(request.getHeader("Authorization"))
        val p = s.joinToString("/")
        val m = method.uppercase()

        // no token needed
        when {
            m == "POST" && p == "auth/login" -> return ok(b.login(body()))
            m == "POST" && p == "auth/register" -> return ok(b.register(body()))
            m == "POST" && p == "auth/verify_login" -> return ok(b.verifyLogin(body()))
            m == "POST" && p == "auth/verify_register" -> return ok(b.verifyRegister(body()))
            m == "POST" && p == "auth/refresh_token" -> return ok(b.refresh(body()))
            m == "GET" && p == "maps/api/directions/json" -> return ok(directions(url))
            m == "PUT" && s.firstOrNull() == "gcs" -> return gcsPut(s, url, request, bytes)
            m == "GET" && p == "areas" -> return ok(b.areasBody())
            m == "GET" && p == "trips/pickups" -> {
                val nums = Regex("-?\\d+(\\.\\d+)?").findAll(url.queryParameter("coordinates") ?: "").map { it.value.toDouble() }.toList()
                if (nums.size < 2) throw ApiError(400, 4002, "coordinates=[lng, lat] expected")
                return ok(jo("code" to 1, "data" to b.pickupsNear(LngLat(nums[0], nums[1]))))
            }
            m == "GET" && p == "trips/pricing/available_subscriptions" -> return ok(b.availableSubscriptions())
        }

        if (p == "socket") {
            val u = user()
            return MockResponse().withWebSocketUpgrade(TripSocket(u.id))
        }

        val u = user()
        when {
            m == "GET" && p == "trips/recovery" -> {
                if (failRecovery) throw ApiError(500, 4002, "state recovery failed")
                return ok(b.recovery(u))
            }
            m == "POST" && p == "trips/estimate" -> return ok(b.estimate(u, body()))
            m == "GET" && p == "trips" -> return ok(b.tripPage(u, url.queryParameter("query"), url.queryParameter("fields"),
                url.queryParameter("sort"), url.queryParameter("page")?.toIntOrNull() ?: 1, url.queryParameter("limit")?.toIntOrNull() ?: 20))
            m == "POST" && p == "raw_data/generateGCSSignedURL" -> return ok(signUrl(body()))
            m == "GET" && p == "stacks/available" -> return ok(b.stacksBody())
            m == "GET" && p == "firmware/${b.firmware.fileName}" ->
                return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/octet-stream").setBody(okio.Buffer().write(b.firmware.image))
        }
        if (s.size == 3 && s[0] == "stacks" && s[2] == "pull" && m == "POST") { b.pullFromStack(u, s[1], body()); return ok() }
        if (s.size >= 2 && s[0] == "trips") {
            val id = s[1]
            when (if (s.size == 3) "$m ${s[2]}" else "$m") {
                "POST book" -> return ok(b.book(u, id))
                "POST cancel" -> { b.cancel(u, id); return ok() }
                "POST pause" -> { b.pause(u, id); return ok() }
                "POST resume" -> { b.resume(u, id); return ok() }
                "POST rate" -> { b.rate(u, id, body()); return ok() }
                "POST end" -> return ok(b.end(u, id, body(), url.queryParameter("check") == "true"))
                "POST start" -> {
                    val (type, data) = b.start(u, body().also { it.addProperty("parent_id", id) })
                    return ok(if (type == "payment_info") jo("code" to 1, "data" to null, "payment_info" to data)
                              else jo("code" to 1, "data" to data, "payment_info" to null))
                }
                "GET" -> return ok(b.tripBody(u, id))
            }
        }
        if (s.size >= 2 && s[0] == "users") {
            if (s[1] != u.id) throw ApiError(403, 1002, "not this user")
            val action = s.getOrNull(2)
            when ("$m ${action ?: ""}") {
                "GET " -> return ok(jo("user" to b.userJson(u)))
                "POST set_firebase_informations" -> return ok()
                "POST add_discount" -> return ok(b.addDiscount(u, body()))
                "POST add_subscription" -> return ok(b.addSubscription(u, body()))
                "GET referral_info" -> return ok(b.referralInfo(u))
                "POST add_favorite_place" -> { b.addFavorite(u, body()); return ok() }
                "POST remove_favorite_place" -> { b.removeFavorite(u, body()); return ok() }
                "POST update_favorite_place" -> { b.updateFavorite(u, body()); return ok() }
                "POST set_birthdate" -> { b.setBirthDate(u, body()); return ok() }
                "POST set_firstname" -> { b.setFirstName(u, body()); return ok() }
                "POST set_sex" -> { b.setSex(u, body()); return ok() }
                "POST update_email" -> { b.updateEmail(u, body()); return ok() }
                "GET customer_info" -> return ok(b.customerBody(u))
                "POST payment_method" -> return ok(b.addPaymentMethod(u, body()))
                "DELETE payment_method" -> return ok(b.deletePaymentMethod(u, s.getOrNull(3) ?: throw ApiError(400, 1002, "payment method id missing")))
                "POST set_default_payment_method" -> return ok(b.setDefaultPaymentMethod(u, body()))
            }
        }
        if (s.size >= 2 && s[0] == "bikes") {
            val bike = b.bike(s[1].toIntOrNull() ?: throw ApiError(400, 4002, "serial number expected"))
            when ("$m ${s.getOrNull(2) ?: ""}") {
                "GET " -> return ok(b.bikeBody(bike))
                "POST pull" -> { b.pull(bike); return ok() }
                "POST set_bike_info" -> {
                    val info = body()
                    bike.info = info
                    info.getAsJsonObject("battery_user")?.int("state_of_charge")?.let { bike.soc = it }
                    return ok()
                }
                "POST set_location" -> { lngLatOf(body().get("feature"))?.let { b.bikeMoved(bike, it) }; return ok() }
                "POST set_maintenance_state" -> { bike.maintenanceState = body().int("maintenance_state"); return ok() }
                "POST set_out_of_order" -> { bike.outOfOrder = body().bool("out_of_order") ?: false; return ok() }
                "POST set_state" -> return ok()
                "GET crypt_ble_key" -> {
                    val iv = url.queryParameter("iv")?.takeIf { it.length % 2 == 0 && it.isNotEmpty() }
                        ?.chunked(2)?.map { it.toInt(16).toByte() }?.toByteArray() ?: throw ApiError(400, 4002, "iv (hex) expected")
                    return ok(jo("cipher" to b.cryptBleKey(bike, iv).joinToString("") { "%02x".format(it) }))
                }
                "GET firmware" -> return ok(b.firmwareBody(baseUrl))
            }
        }
        throw ApiError(404, 4002, "no route for $m /$p")
    }

    // ------------------------------------------------------------ signed uploads

    private val uploadSecret = backend.newId()

    private fun signature(bucket: Int, file: String, contentType: String, expires: Long) =
        Jwt(uploadSecret).hmac("PUT\n$contentType\n$expires\n$bucket/$file")

    private fun signUrl(body: JsonObject): JsonObject {
        if ((body.str("method") ?: "PUT").uppercase() != "PUT") throw ApiError(400, 4002, "only PUT uploads are signed")
        val file = body.str("filename")?.trimStart('/') ?: throw ApiError(400, 4002, "filename missing")
        val contentType = body.str("content_type") ?: "application/octet-stream"
        val bucket = body.int("bucket_type") ?: 0
        val expires = backend.now() / 1000 + 900
        val url = HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.port)
            .addPathSegment("gcs").addPathSegment(bucket.toString()).addPathSegments(file)
            .addQueryParameter("X-Goog-Expires", expires.toString())
            .addQueryParameter("X-Goog-Signature", signature(bucket, file, contentType, expires)).build()
        return jo("filename" to file, "signed_url" to url.toString())
    }

    private fun gcsPut(s: List<String>, url: HttpUrl, request: RecordedRequest, bytes: ByteArray): MockResponse {
        val bucket = s.getOrNull(1)?.toIntOrNull() ?: throw ApiError(403, 4027, "bad bucket")
        val file = s.drop(2).joinToString("/")
        val expires = url.queryParameter("X-Goog-Expires")?.toLongOrNull() ?: throw ApiError(403, 4027, "unsigned")
        val contentType = request.getHeader("Content-Type")?.substringBefore(";")?.trim() ?: ""
        if (url.queryParameter("X-Goog-Signature") != signature(bucket, file, contentType, expires)) throw ApiError(403, 4027, "signature mismatch")
        if (expires * 1000 < backend.now()) throw ApiError(403, 4027, "signed url expired")
        backend.uploads[file] = bytes
        log("stored upload $file (${bytes.size} bytes)")
        return MockResponse().setResponseCode(200)
    }

    // ------------------------------------------------------------ Google Directions stand-in

    private fun directions(url: HttpUrl): JsonObject {
        fun pt(text: String?): LngLat? = text?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
            ?.takeIf { it.size == 2 }?.let { LngLat(it[1], it[0]) }
        val origin = pt(url.queryParameter("origin")); val destination = pt(url.queryParameter("destination"))
        if (origin == null || destination == null) return jo("routes" to emptyList<Any>(), "status" to "INVALID_REQUEST")
        val stops = listOf(origin) + destination
        val line = polylineThrough(stops, 40.0)
        val speed = 4.2
        val legs = stops.zipWithNext().map { (a, c) ->
            val d = distanceM(a, c).toInt(); val t = (d / speed).toInt()
            jo("distance" to jo("text" to if (d >= 1000) String.format(java.util.Locale.ROOT, "%.1f km", d / 1000.0) else "$d m", "value" to d),
                "duration" to jo("text" to "${(t + 59) / 60} mins", "value" to t),
                "start_location" to jo("lat" to a.lat, "lng" to a.lng), "end_location" to jo("lat" to c.lat, "lng" to c.lng))
        }
        val bounds = jo("northeast" to jo("lat" to line.maxOf { it.lat }, "lng" to line.maxOf { it.lng }),
            "southwest" to jo("lat" to line.minOf { it.lat }, "lng" to line.minOf { it.lng }))
        return jo("geocoded_waypoints" to stops.map { jo("geocoder_status" to "OK", "place_id" to "ll_${it.latLngText()}", "types" to listOf("street_address")) },
            "routes" to listOf(jo("bounds" to bounds, "legs" to legs, "overview_polyline" to jo("points" to encodePolyline(line)), "summary" to "")),
            "status" to "OK")
    }

    // ------------------------------------------------------------ trip websocket

    /** One per connection; frames are {"type": ..., "data": {...}}. */
    private inner class TripSocket(private val userId: String) : WebSocketListener() {
        private fun send(ws: WebSocket, type: String, data: JsonObject) {
            val text = jo("type" to type, "data" to data).toString()
            log("ws -> $text")
            ws.send(text)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) = log("ws open for $userId")

        override fun onMessage(webSocket: WebSocket, text: String) {
            log("ws <- $text")
            val frame = runCatching { parseJson(text).asJsonObject }.getOrNull()
            val type = frame?.str("type")
            val data = frame?.get("data").obj() ?: JsonObject()
            try {
                synchronized(lock) {
                    backend.sweep()
                    val u = backend.users[userId] ?: throw ApiError(401, 3003, "unknown user")
                    when (type) {
                        "start_request" -> backend.start(u, data).let { (t, d) -> send(webSocket, t, d) }
                        "end_request" -> {
                            val tripId = u.tripId ?: throw ApiError(400, 4004, "no trip in progress")
                            send(webSocket, "end_response", backend.end(u, tripId, data, false))
                        }
                        "bike_unlock", "bike_lock" -> send(webSocket, type, JsonObject())
                        else -> throw ApiError(400, 4002, "unknown message type $type")
                    }
                }
            } catch (e: ApiError) {
                send(webSocket, "error", e.body())
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    companion object {
        /** seed.json from the source folder. */
        fun defaultSeed(): String {
            val candidates = listOf(File("stubs/server/seed.json"), File(System.getProperty("user.dir"), "stubs/server/seed.json"))
            return candidates.firstOrNull { it.isFile }?.readText() ?: error("stubs/server/seed.json not found")
        }
    }
}
