// Stand-in for the app's backend (state and rules of StubServer.kt): users, sign-in codes, tokens,
// customers and cards, discounts and subscriptions, referral, stations, bikes, the service area,
// estimates, bookings, trips and their history, computed from the requests and the seed data
// (seed.json beside this file). Everything lives in memory.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.SecureRandom
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** An answer the server refuses with: HTTP status plus the error body {"message","status","code"}. */
internal class ApiError(val status: Int, val code: Int, message: String) : Exception(message) {
    fun body(): JsonObject = jo("message" to message, "status" to status, "code" to code)
}

internal class Station(val id: String, val label: String, val at: LngLat, val capacity: Int, val virtual: Boolean)

internal class Bike(val serial: Int, var stationId: String?, var at: LngLat, var soc: Int) {
    var info: JsonElement? = null
    var maintenanceState: Int? = null
    var outOfOrder = false
}

internal class Customer(val id: String, val methods: MutableList<JsonObject>, var defaultMethod: String?) {
    fun json(): JsonObject = jo("id" to id, "payment_methods" to JsonArray().also { a -> methods.forEach { a.add(it.deepCopy()) } },
        "default_payment_method" to defaultMethod)
}

internal class UserRec(
    val id: String,
    val phone: String,
    var email: String?,
    var firstname: String?,
    var birthdate: Long?,
    var sex: Int?,
    var roles: List<String>,
    val permissions: JsonArray,
    val referralCode: String,
    val favorites: MutableList<JsonObject>,
    val customer: Customer
) {
    var status = 1
    val discounts = mutableListOf<JsonObject>()
    var referredBy: String? = null
    var referredCount = 0
    var mileage = 0.0
    var carbon = 0.0
    var bookingId: String? = null
    var tripId: String? = null
    var refreshToken: String? = null
}

internal class Estimation(val id: String, val userId: String, val json: JsonObject, val pickup: JsonObject,
                          val deposit: Station, val departure: LngLat, val arrival: LngLat)

internal class BookingRec(val id: String, val userId: String, val estimationId: String, val bikeSerial: Int,
                          val bookedAt: Long, val expiresAt: Long, val pickup: JsonObject) {
    var status = 2 // 2 booked, 3 started (turned into a trip), 5 canceled, 6 expired
    fun json(): JsonObject = jo("id" to id, "expires_at" to iso(expiresAt), "user_id" to userId, "booked_at" to iso(bookedAt),
        "_created" to iso(bookedAt), "pickup" to pickup.deepCopy(), "estimation_id" to estimationId, "booking" to status)
}

internal class TripRec(val id: String, val userId: String, val estimationId: String, val bookingId: String?, val bikeSerial: Int,
                       val departure: LngLat?, val pickup: JsonObject?, val deposit: JsonObject, val arrival: LngLat?,
                       val startedAt: Long, val areaId: String?) {
    var status = 3
    val path = mutableListOf<LngLat>()
    var ended: JsonObject? = null   // route, duration, distance, calories_burned, carbon_footprint, pricing, payment_method_id, finished_at
    var rate: Int? = null
    var errors: JsonElement? = null
    var paymentInfo: JsonObject? = null

    fun json(): JsonObject {
        val o = jo("id" to id, "status" to status, "type" to 1, "user_id" to userId, "estimation_id" to estimationId,
            "booking_id" to bookingId, "bike_serial_number" to bikeSerial, "departure" to departure?.point(),
            "pickup" to pickup?.deepCopy(), "deposit" to deposit.deepCopy(), "arrival" to arrival?.point(),
            "started_at" to iso(startedAt), "area_id" to areaId, "_created" to iso(startedAt))
        ended?.entrySet()?.forEach { (k, v) -> o.add(k, v.deepCopy()) }
        return o
    }
}

/** Role of the riders subscribed to the premium plan. */
private const val PREMIUM_ROLE = "zoov.subscriber.premium"

internal class Backend(seed: JsonObject, private val log: (String) -> Unit) {
    private val random = SecureRandom()
    private val jwt = Jwt(ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) })

    /** Milliseconds added to the wall clock, so a test can move time (booking expiry, token expiry). */
    var clockOffsetMillis = 0L
    fun now(): Long = System.currentTimeMillis() + clockOffsetMillis

    var accessTokenSeconds = 3600L
    var requirePaymentAction = false

    private val lastCodes = HashMap<String, String>()
    private val pendingRegistrations = HashMap<String, String?>() // phone -> email
    private val refreshTokens = HashMap<String, String>()          // refresh token -> user id

    val users = LinkedHashMap<String, UserRec>()
    val stations = LinkedHashMap<String, Station>()
    val bikes = LinkedHashMap<Int, Bike>()
    val estimations = HashMap<String, Estimation>()
    val bookings = LinkedHashMap<String, BookingRec>()
    val trips = LinkedHashMap<String, TripRec>()
    val uploads = LinkedHashMap<String, ByteArray>()

    val areaId: String
    val areaOuter: List<LngLat>
    val areaUnallowed: List<List<LngLat>>
    private val pricings: List<JsonObject>
    private val coupons: List<JsonObject>
    private val seedUsers: JsonArray = seed.getAsJsonArray("users")
    private val referralMinutes: Int
    private val bookingMinutes: Int

    init {
        val area = seed.getAsJsonObject("area")
        areaId = area.str("id")!!
        fun ring(a: JsonArray) = a.map { lngLatOf(it)!! }
        areaOuter = ring(area.getAsJsonArray("outer"))
        areaUnallowed = area.getAsJsonArray("unallowed")?.map { ring(it.asJsonArray) } ?: emptyList()
        pricings = seed.getAsJsonArray("pricings").map { it.asJsonObject }
        coupons = seed.getAsJsonArray("coupons")?.map { it.asJsonObject } ?: emptyList()
        referralMinutes = seed.getAsJsonObject("referral")?.int("free_minutes") ?: 0
        bookingMinutes = seed.int("booking_minutes") ?: 15
        seed.getAsJsonObject("bike_firmware")?.let { f -> firmware = BikeFirmwareRelease(f.int("major")!!, f.int("minor")!!, f.int("bugfix")!!, f.int("size") ?: 4096) }
        seed.getAsJsonArray("stations").forEach {
            val s = it.asJsonObject
            stations[s.str("id")!!] = Station(s.str("id")!!, s.str("label")!!, lngLatOf(s.get("location"))!!, s.int("capacity")!!, s.bool("virtual") ?: false)
        }
        seed.getAsJsonArray("bikes").forEach {
            val b = it.asJsonObject
            val st = b.str("station")?.let { id -> stations[id] }
            bikes[b.int("serial")!!] = Bike(b.int("serial")!!, st?.id, st?.at ?: lngLatOf(b.get("location"))!!, b.int("soc") ?: 100)
        }
        seed.getAsJsonArray("users").forEach {
            val u = it.asJsonObject
            val c = u.getAsJsonObject("customer")
            val user = UserRec(u.str("id")!!, u.str("phone")!!, u.str("email"), u.str("firstname"), parseDate(u.str("birthdate")), u.int("sex"),
                u.getAsJsonArray("roles")?.map { r -> r.asString } ?: emptyList(), u.getAsJsonArray("permissions") ?: JsonArray(),
                u.str("referral_code") ?: newReferralCode(u.str("firstname")),
                u.getAsJsonArray("favorite_places")?.map { f -> f.asJsonObject }?.toMutableList() ?: mutableListOf(),
                Customer(c?.str("id") ?: "cus_" + newId(), c?.getAsJsonArray("payment_methods")?.map { m -> m.asJsonObject }?.toMutableList() ?: mutableListOf(),
                    c?.str("default_payment_method")))
            users[user.id] = user
            u.getAsJsonArray("trips")?.forEach { t -> seedEndedTrip(user, t.asJsonObject) }
        }
    }

    // ------------------------------------------------------------ ids, codes, tokens

    fun newId(): String {
        val alphabet = "0123456789abcdefghijklmnopqrstuv"
        return (1..20).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
    }

    private fun newReferralCode(name: String?): String =
        ((name ?: "ZOOV").uppercase().filter { it in 'A'..'Z' }.take(6).ifEmpty { "ZOOV" }) + (10 + random.nextInt(90))

    /**
     * No SMS goes out: the four-digit code is only kept for checkCode and lastCode and written to
     * the log, whereas a phone sign-in service delivers it to the phone by SMS.
     */
    private fun sendSms(phone: String): String {
        val code = "%04d".format(random.nextInt(10000))
        lastCodes[phone] = code
        val text = "SMS to $phone: your verification code is $code"
        log(text)
        return code
    }

    fun lastCode(phone: String): String? = lastCodes[phone]

    fun userByPhone(phone: String): UserRec? = users.values.firstOrNull { it.phone == normalizePhone(phone) }

    private fun normalizePhone(phone: String) = phone.filter { it == '+' || it.isDigit() }

    private fun checkPhone(phone: String?): String {
        val p = normalizePhone(phone ?: "")
        if (!Regex("\\+?\\d{8,15}").matches(p)) throw ApiError(400, 3007, "invalid phone number format")
        return p
    }

    /** Access token claims: user_id (also sub), phone, privileges (permission names), roles, iat, exp. */
    fun issueTokens(user: UserRec): Pair<String, String> {
        user.refreshToken?.let { refreshTokens.remove(it) }
        val refresh = "rt_" + newId() + newId()
        refreshTokens[refresh] = user.id
        user.refreshToken = refresh
        return accessToken(user) to refresh
    }

    private fun accessToken(user: UserRec): String {
        val iat = now() / 1000
        val claims = jo("user_id" to user.id, "sub" to user.id, "phone" to user.phone,
            "privileges" to user.permissions.mapNotNull { it.obj()?.str("permission") }, "roles" to user.roles,
            "iat" to iat, "exp" to iat + accessTokenSeconds, "typ" to "access")
        return jwt.issue(claims)
    }

    private fun tokenBody(user: UserRec) = issueTokens(user).let { (a, r) -> jo("token" to a, "refresh_token" to r) }

    /** The user of an "Authorization: Bearer <jwt>" header value, or an ApiError 401. */
    fun authenticate(header: String?): UserRec {
        val token = header?.removePrefix("Bearer ")?.trim() ?: throw ApiError(401, 3003, "missing token")
        val claims = jwt.verify(token) ?: throw ApiError(401, 3003, "invalid token")
        if ((claims.get("exp")?.asLong ?: 0) * 1000 <= now()) throw ApiError(401, 3003, "token expired")
        return users[claims.str("user_id")] ?: throw ApiError(401, 3003, "unknown user")
    }

    // ------------------------------------------------------------ auth endpoints

    fun login(body: JsonObject): JsonObject {
        val phone = checkPhone(body.str("phone"))
        if (userByPhone(phone) == null) throw ApiError(404, 3006, "user not found")
        sendSms(phone)
        return jo("ok" to true)
    }

    fun register(body: JsonObject): JsonObject {
        val phone = checkPhone(body.str("phone"))
        if (userByPhone(phone) != null) throw ApiError(409, 3001, "user already exists")
        pendingRegistrations[phone] = body.str("email")
        sendSms(phone)
        return jo("ok" to true)
    }

    private fun checkCode(phone: String, code: String?) {
        if (code == null || lastCodes[phone] != code) throw ApiError(400, 3002, "invalid verification code")
        lastCodes.remove(phone)
    }

    fun verifyLogin(body: JsonObject): JsonObject {
        val phone = checkPhone(body.str("phone"))
        val user = userByPhone(phone) ?: throw ApiError(404, 3006, "user not found")
        checkCode(phone, body.str("code"))
        return tokenBody(user)
    }

    fun verifyRegister(body: JsonObject): JsonObject {
        val phone = checkPhone(body.str("phone"))
        if (userByPhone(phone) != null) throw ApiError(409, 3001, "user already exists")
        if (!pendingRegistrations.containsKey(phone)) throw ApiError(400, 3002, "no registration pending for this phone")
        checkCode(phone, body.str("code"))
        val firstname = body.str("firstname")
        val user = UserRec(newId(), phone, pendingRegistrations.remove(phone), firstname, parseDate(body.str("birthdate")), null,
            listOf("zoov.guest"), JsonArray(), newReferralCode(firstname), mutableListOf(), Customer("cus_" + newId(), mutableListOf(), null))
        users[user.id] = user
        log("registered user ${user.id} ($phone)")
        return tokenBody(user)
    }

    /** A new access token; the refresh token stays valid until the next sign-in (the app keeps the one it signed in with). */
    fun refresh(body: JsonObject): JsonObject {
        val refresh = body.str("refresh_token")
        val userId = refresh?.let { refreshTokens[it] } ?: throw ApiError(401, 3004, "invalid refresh token")
        return jo("token" to accessToken(users[userId]!!), "refresh_token" to refresh)
    }

    // ------------------------------------------------------------ users

    // The user's phone goes out as country code and number without "+" (33612345678), as the app reads it.
    fun userJson(u: UserRec): JsonObject = jo("id" to u.id, "email" to u.email, "phone" to u.phone.removePrefix("+"), "refresh_token" to null,
        "status" to u.status, "firstname" to u.firstname, "birthdate" to u.birthdate?.let { iso(it) }, "sex" to u.sex,
        "favorite_places" to u.favorites.map { it.deepCopy() }, "mileage" to u.mileage, "carbon_footprint" to u.carbon,
        "roles" to u.roles, "discounts" to u.discounts.map { it.deepCopy() }, "referral_code" to u.referralCode,
        "permissions" to u.permissions.deepCopy())

    fun setFirstName(u: UserRec, body: JsonObject) {
        u.firstname = body.str("firstname")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, 1002, "firstname missing")
    }

    fun setBirthDate(u: UserRec, body: JsonObject) {
        u.birthdate = parseDate(body.str("birthdate")) ?: throw ApiError(400, 1002, "birthdate missing or unreadable")
    }

    fun setSex(u: UserRec, body: JsonObject) {
        val sex = body.int("sex")
        if (sex == null || sex !in 0..2) throw ApiError(400, 1002, "sex must be 0, 1 or 2")
        u.sex = sex
    }

    fun updateEmail(u: UserRec, body: JsonObject) {
        val email = body.str("email")?.trim()
        if (email == null || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(400, 1002, "invalid email")
        if (email.equals(u.email, ignoreCase = true)) throw ApiError(409, 1015, "email already added")
        u.email = email
    }

    private fun samePlace(a: JsonObject, b: JsonObject): Boolean {
        val pa = a.str("place_id"); val pb = b.str("place_id")
        if (pa != null && pb != null) return pa == pb
        val la = lngLatOf(a); val lb = lngLatOf(b)
        return la != null && lb != null && distanceM(la, lb) < 1.0
    }

    private fun checkFavorite(f: JsonObject) {
        if (lngLatOf(f) == null) throw ApiError(400, 1002, "favorite place without coordinates")
    }

    fun addFavorite(u: UserRec, f: JsonObject) {
        checkFavorite(f)
        // a new home or office replaces the previous one
        val icon = f.int("icon")
        if (icon == 1 || icon == 2) u.favorites.removeAll { it.int("icon") == icon }
        u.favorites.removeAll { samePlace(it, f) }
        u.favorites.add(f)
    }

    fun removeFavorite(u: UserRec, f: JsonObject) {
        if (!u.favorites.removeAll { samePlace(it, f) }) throw ApiError(404, 1004, "favorite place not found")
    }

    fun updateFavorite(u: UserRec, f: JsonObject) {
        checkFavorite(f)
        val i = u.favorites.indexOfFirst { samePlace(it, f) }
        if (i < 0) throw ApiError(404, 1004, "favorite place not found")
        u.favorites[i] = f
    }

    fun referralInfo(u: UserRec): JsonObject = jo("code" to 1, "data" to jo("referred_count" to u.referredCount,
        "available_minutes" to u.referredCount * referralMinutes + (if (u.referredBy != null) referralMinutes else 0),
        "referral_code" to u.referralCode))

    private fun discountFrom(p: JsonObject, idKey: String): JsonObject = jo("pricing_id" to p.str(idKey), "name" to p.str("name"),
        "status" to p.int("status"), "rules" to p.get("rules")?.deepCopy(), "code" to p.str("code"),
        "starting_at" to p.str("starting_at"), "ending_at" to p.str("ending_at"))

    fun addDiscount(u: UserRec, body: JsonObject): JsonObject {
        val code = body.str("code")?.trim()?.uppercase() ?: throw ApiError(400, 1014, "coupon missing")
        val coupon = coupons.firstOrNull { it.str("code")?.uppercase() == code }
        val discount: JsonObject
        if (coupon != null) {
            if (u.discounts.any { it.str("code")?.uppercase() == code }) throw ApiError(400, 1012, "coupon already used")
            val start = parseDate(coupon.str("starting_at")); val end = parseDate(coupon.str("ending_at"))
            if ((end != null && end < now()) || (start != null && start > now())) throw ApiError(400, 1013, "coupon expired")
            discount = discountFrom(coupon, "pricing_id")
        } else {
            val referrer = users.values.firstOrNull { it.referralCode.uppercase() == code } ?: throw ApiError(404, 1011, "unknown coupon")
            if (referrer.id == u.id) throw ApiError(400, 1014, "own referral code")
            if (u.referredBy != null || trips.values.any { it.userId == u.id }) throw ApiError(400, 1019, "referral needs a new user")
            u.referredBy = referrer.id
            referrer.referredCount++
            discount = jo("pricing_id" to "referral_${referrer.id}", "name" to "Referral", "status" to 1, "code" to code,
                "rules" to listOf(jo("type" to 2, "name" to "Free minutes", "title" to "$referralMinutes free minutes",
                    "duration" to 1, "quantity" to referralMinutes, "price" to jo("amount" to 0, "currency" to "EUR"))),
                "starting_at" to iso(now()))
        }
        u.discounts.add(discount)
        return jo("code" to 1, "data" to discount)
    }

    /** The plans a rider can be on: the default pricing (Starter, status 0) and the subscriptions (status 4). */
    fun availableSubscriptions(): JsonObject = jo("code" to 1, "data" to pricings.filter { it.int("status") == 0 || it.int("status") == 4 }.map { it.deepCopy() })

    /** Payments waiting for the rider's confirmation: "<user id>:<what is paid>" to the payment info handed out. */
    private val pendingPayments = HashMap<String, JsonObject>()

    /** Whether the billing service (the Stripe stand-in's record of confirmed intents) reports the intent of [info] paid. */
    private fun paid(info: JsonObject?) = info != null && com.stripe.android.Stripe.intentPaid(info.str("secret")!!.substringBefore("_secret"))

    /** Null once the payment asked for [what] is paid (on the call after it); else the payment info of a new intent to confirm. */
    private fun unpaid(u: UserRec, what: String, method: String?): JsonObject? {
        val key = "${u.id}:$what"
        // Whether an intent is paid is read from com.stripe.android.Stripe.intentPaid in this
        // process; the Stripe Android SDK's Stripe class has no such query.
        if (paid(pendingPayments[key])) { pendingPayments.remove(key); return null }
        return paymentInfo(method).also { pendingPayments[key] = it }
    }

    /**
     * A subscription pricing subscribes the rider (role zoov.subscriber.premium) once its payment is paid; the
     * default pricing ends the subscription.
     */
    fun addSubscription(u: UserRec, body: JsonObject): JsonObject {
        val pricing = pricings.firstOrNull { it.str("id") == body.str("pricing_id") && (it.int("status") == 4 || it.int("status") == 0) }
            ?: throw ApiError(404, 4034, "unknown subscription")
        if (pricing.int("status") == 0) {
            if (u.discounts.none { it.int("status") == 4 }) throw ApiError(400, 1017, "no subscription to end")
            u.discounts.removeAll { it.int("status") == 4 }
            u.roles = u.roles - PREMIUM_ROLE
            return jo("code" to 1, "data" to discountFrom(pricing, "id"), "payment_info" to null)
        }
        if (u.discounts.any { it.str("pricing_id") == pricing.str("id") }) throw ApiError(400, 1017, "subscription already activated")
        val method = body.str("payment_method_id") ?: u.customer.defaultMethod
        if (method == null || u.customer.methods.none { it.str("id") == method }) throw ApiError(400, 4028, "payment method not given")
        val discount = discountFrom(pricing, "id").also { it.addProperty("starting_at", iso(now())) }
        unpaid(u, pricing.str("id")!!, method)?.let { return jo("code" to 1, "data" to null, "payment_info" to it) }
        u.discounts.add(discount)
        u.roles = u.roles - PREMIUM_ROLE + PREMIUM_ROLE
        return jo("code" to 1, "data" to discount, "payment_info" to null)
    }

    private fun paymentInfo(method: String?): JsonObject =
        jo("payment_method_id" to method, "secret" to "pi_${newId()}_secret_${newId()}", "status" to 1)

    // ------------------------------------------------------------ customers and cards

    fun customerBody(u: UserRec, secret: String? = null) = jo("customer" to u.customer.json(), "secret" to secret)

    /**
     * A card id made by the billing stand-in reads pm_<brand>_<last4>, optionally followed by _<mm>_<yyyy>; other ids are
     * kept with only what can be read from the id itself.
     */
    fun addPaymentMethod(u: UserRec, body: JsonObject): JsonObject {
        val id = body.str("payment_method_id")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, 1010, "payment method cannot be created")
        if (u.customer.methods.none { it.str("id") == id }) {
            val parts = id.split("_")
            val brand = parts.firstOrNull { it in listOf("visa", "mastercard", "amex") }
            val last4 = parts.firstOrNull { it.length == 4 && it.all(Char::isDigit) } ?: id.filter(Char::isDigit).takeLast(4)
            val nums = parts.filter { it.all(Char::isDigit) && it.isNotEmpty() }.dropWhile { it != last4 }.drop(1)
            u.customer.methods.add(jo("id" to id, "last_4" to last4, "brand" to brand,
                "expiration_month" to nums.getOrNull(0)?.toIntOrNull(), "expiration_year" to nums.getOrNull(1)?.toIntOrNull()))
        }
        if (body.bool("is_default") == true || u.customer.defaultMethod == null) u.customer.defaultMethod = id
        return customerBody(u, if (requirePaymentAction) "seti_${newId()}_secret_${newId()}" else null)
    }

    fun deletePaymentMethod(u: UserRec, id: String): JsonObject {
        if (u.customer.methods.none { it.str("id") == id }) throw ApiError(404, 1004, "payment method not found")
        if (id == u.customer.defaultMethod && (u.status in 2..4 || u.status == 6))
            throw ApiError(400, 1009, "payment method cannot be deleted while used")
        u.customer.methods.removeAll { it.str("id") == id }
        if (u.customer.defaultMethod == id) u.customer.defaultMethod = u.customer.methods.firstOrNull()?.str("id")
        return customerBody(u)
    }

    fun setDefaultPaymentMethod(u: UserRec, body: JsonObject): JsonObject {
        val id = body.str("payment_method_id")
        if (id == null || u.customer.methods.none { it.str("id") == id }) throw ApiError(404, 1004, "payment method not found")
        u.customer.defaultMethod = id
        return customerBody(u)
    }

    // ------------------------------------------------------------ map content

    private fun reservedSerials(exceptUser: String? = null): Set<Int> =
        bookings.values.filter { it.status == 2 && it.userId != exceptUser }.map { it.bikeSerial }.toSet() +
                trips.values.filter { it.status == 3 || it.status == 8 }.map { it.bikeSerial }

    private fun bikeUsable(b: Bike) = b.soc >= 15 && !b.outOfOrder

    private fun availableAt(st: Station, exceptUser: String? = null): List<Bike> {
        val reserved = reservedSerials(exceptUser)
        return bikes.values.filter { it.stationId == st.id && it.serial !in reserved && bikeUsable(it) }.sortedByDescending { it.soc }
    }

    private fun docked(st: Station) = bikes.values.count { it.stationId == st.id }

    fun stationPickup(st: Station, exceptUser: String? = null): JsonObject {
        val avail = availableAt(st, exceptUser)
        val best = avail.firstOrNull()
        return jo("id" to st.id, "info" to jo("bike_autonomy" to best?.let { autonomyKm(it) }, "bike_state_of_charge" to best?.soc,
            "number_of_bikes" to avail.size, "stack_critical_area" to null),
            "product_type" to 2, "entity_type" to if (st.virtual) 1 else 0, "location" to st.at.point(), "label" to st.label)
    }

    private fun autonomyKm(b: Bike) = (b.soc * 0.6).roundToInt()

    private fun bikePickup(b: Bike): JsonObject = jo("id" to b.serial.toString(), "info" to jo("bike_autonomy" to autonomyKm(b),
        "bike_state_of_charge" to b.soc, "number_of_bikes" to 1, "stack_critical_area" to null),
        "product_type" to 1, "entity_type" to 0, "location" to b.at.point(), "label" to null)

    /** Stations and free bikes with a usable bike, nearest first, within radiusM of at. */
    fun pickupsNear(at: LngLat, radiusM: Double = 5000.0, exceptUser: String? = null): List<JsonObject> {
        val reserved = reservedSerials(exceptUser)
        val list = mutableListOf<Pair<Double, JsonObject>>()
        stations.values.forEach { st -> if (availableAt(st, exceptUser).isNotEmpty()) list += distanceM(at, st.at) to stationPickup(st, exceptUser) }
        bikes.values.filter { it.stationId == null && it.serial !in reserved && bikeUsable(it) }.forEach { list += distanceM(at, it.at) to bikePickup(it) }
        return list.filter { it.first <= radiusM }.sortedBy { it.first }.map { it.second }
    }

    fun areasBody(): JsonObject = jo("count" to 1, "total" to 1, "areas" to listOf(jo("id" to areaId,
        "encoded_coordinates" to encodePolyline(areaOuter), "geo_areas_unallowed" to areaUnallowed.map { encodePolyline(it) })))

    // ------------------------------------------------------------ prices

    private val basePricing get() = pricings.first { it.int("status") == 0 }

    /** Estimate.Pricing for a ride of the given seconds: rules of the base pricing less the user's free minutes. */
    fun pricingFor(u: UserRec, seconds: Int): Pair<JsonObject, Int> {
        val minutes = max(1, ceil(seconds / 60.0).toInt())
        val applied = u.discounts.filter { d -> freeMinutes(d) > 0 }
        val free = applied.sumOf { freeMinutes(it) }
        val billed = max(0, minutes - free)
        val base = basePricing
        var currency = "EUR"
        val expenses = base.getAsJsonArray("rules").map { it.asJsonObject }.map { r ->
            val price = r.getAsJsonObject("price")
            currency = price.str("currency") ?: currency
            val amount = r.int("duration")?.let { d -> ceil(billed.toDouble() / max(1, d)).toInt() * price.int("amount")!! }
                ?: (price.int("amount")!! * max(1, r.int("quantity") ?: 1))
            jo("amount" to amount, "currency" to currency, "name" to (r.str("name") ?: r.str("title")))
        }
        val total = expenses.sumOf { it.int("amount")!! }
        return jo("pricing_id" to base.str("id"), "expenses" to expenses, "total" to jo("amount" to total, "currency" to currency),
            "discount_ids" to applied.map { it.str("pricing_id") }, "discounts" to applied.map { it.deepCopy() },
            "pricing" to base.deepCopy()) to min(free, minutes)
    }

    private fun freeMinutes(d: JsonObject): Int = d.getAsJsonArray("rules")?.map { it.asJsonObject }
        ?.filter { it.int("duration") != null }?.sumOf { it.int("quantity") ?: 0 } ?: 0

    /** Coupon minutes are used up by rides (subscriptions are not). */
    private fun consumeFreeMinutes(u: UserRec, used: Int) {
        var left = used
        u.discounts.filter { it.int("status") == 1 && freeMinutes(it) > 0 }.forEach { d ->
            val rule = d.getAsJsonArray("rules").map { it.asJsonObject }.first { it.int("duration") != null }
            val take = min(left, rule.int("quantity") ?: 0)
            rule.addProperty("quantity", (rule.int("quantity") ?: 0) - take)
            left -= take
        }
        u.discounts.removeAll { it.int("status") == 1 && freeMinutes(it) == 0 && it.getAsJsonArray("rules")?.size() ?: 0 > 0 }
    }

    // ------------------------------------------------------------ estimate, book, cancel

    private fun place(e: JsonElement?): Pair<JsonObject, LngLat> {
        val o = e.obj() ?: throw ApiError(400, 4002, "place missing")
        val at = lngLatOf(o.get("location")) ?: throw ApiError(400, 4002, "place without location")
        return o to at
    }

    private fun routePart(id: String, profile: String, from: LngLat, to: LngLat, speed: Double, deposit: JsonObject? = null): JsonObject {
        val d = distanceM(from, to) * 1.25
        return jo("id" to id, "profile" to profile, "geometry" to encodePolyline(polylineThrough(listOf(from, to))),
            "duration" to (d / speed).roundToInt(), "distance" to d, "from" to from.point(), "to" to to.point(), "deposit" to deposit)
    }

    private fun nearestStationWithRoom(at: LngLat, except: String? = null): Station? =
        stations.values.filter { it.id != except && docked(it) < it.capacity }.minByOrNull { distanceM(at, it.at) }

    private fun criticalArea(st: Station) = jo("type" to "Polygon", "coordinates" to listOf(encodePolyline(circle(st.at, 40.0))))

    fun estimate(u: UserRec, body: JsonObject): JsonObject {
        val (depPlace, dep) = place(body.get("departure"))
        val (arrPlace, arr) = place(body.get("arrival"))
        if (!inside(arr, areaOuter)) throw ApiError(400, 4023, "arrival outside serviceable area")
        if (areaUnallowed.any { inside(arr, it) }) throw ApiError(400, 4024, "arrival inside forbidden area")
        val asked = body.get("pickup").obj()
        val pickup: JsonObject = if (asked != null) {
            val id = asked.str("id")
            when (asked.int("type")) {
                2 -> stations[id]?.let { stationPickup(it, u.id) }
                1, 3 -> id?.toIntOrNull()?.let { bikes[it] }?.let { b -> b.stationId?.let { stationPickup(stations[it]!!, u.id) } ?: bikePickup(b) }
                else -> null
            }?.takeIf { (it.obj()?.getAsJsonObject("info")?.int("number_of_bikes") ?: 0) > 0 } ?: throw ApiError(400, 4009, "no bike at this pickup")
        } else {
            val all = pickupsNear(dep, Double.MAX_VALUE, u.id)
            all.firstOrNull() ?: throw ApiError(400, 4009, "no bike available")
        }
        val pickupAt = lngLatOf(pickup.get("location"))!!
        if (distanceM(dep, pickupAt) > 2000) throw ApiError(400, 4022, "pickup too far")
        val deposit = nearestStationWithRoom(arr) ?: throw ApiError(400, 4013, "no path available")
        if (deposit.id == pickup.str("id")) throw ApiError(400, 4015, "same pickup as deposit")
        val walking1 = if (distanceM(dep, pickupAt) > 10) routePart("walking1", "mapbox/walking", dep, pickupAt, 1.3) else null
        val cycling1 = routePart("cycling1", "mapbox/cycling", pickupAt, deposit.at, 4.2, stationPickup(deposit))
        val walking2 = if (distanceM(deposit.at, arr) > 10) routePart("walking2", "mapbox/walking", deposit.at, arr, 1.3) else null
        val cyclingSeconds = cycling1.int("duration")!!
        val total = listOfNotNull(walking1, cycling1, walking2).sumOf { it.int("duration")!! }
        val id = newId()
        val est = jo("id" to id, "departure" to depPlace, "arrival" to arrPlace, "pickup" to pickup, "deposit" to stationPickup(deposit),
            "route" to jo("walking1" to walking1, "cycling1" to cycling1, "walking2" to walking2),
            "pricing" to pricingFor(u, cyclingSeconds).first, "duration" to total, "area_id" to areaId)
        estimations[id] = Estimation(id, u.id, est, pickup, deposit, dep, arr)
        return jo("code" to 1, "data" to jo("estimation" to est, "entities" to pickupsNear(dep, 1000.0, u.id),
            "geometry" to criticalArea(deposit)))
    }

    /** Marks bookings past their end as expired (6) and trips whose payment is paid as ended (4), and frees their users. */
    fun sweep() {
        trips.values.filter { it.status == 9 && paid(it.paymentInfo) }.forEach { t ->
            t.status = 4; t.paymentInfo = null
            users[t.userId]?.let { if (it.status == 6) it.status = 1 }
        }
        bookings.values.filter { it.status == 2 && it.expiresAt <= now() }.forEach { b ->
            b.status = 6
            users[b.userId]?.let { if (it.bookingId == b.id) { it.bookingId = null; if (it.status == 2) it.status = 1 } }
        }
    }

    private fun requireMethod(u: UserRec) {
        if (u.customer.defaultMethod == null) throw ApiError(400, 4028, "payment method not given")
    }

    fun book(u: UserRec, estimationId: String): JsonObject {
        val est = estimations[estimationId]?.takeIf { it.userId == u.id } ?: throw ApiError(404, 4004, "estimation not found")
        if (u.status != 1) throw ApiError(400, 4025, "invalid user status")
        requireMethod(u)
        val pickupId = est.pickup.str("id")!!
        val bike = when (est.pickup.int("product_type")) {
            2 -> stations[pickupId]?.let { availableAt(it, u.id).firstOrNull() }
            else -> bikes[pickupId.toIntOrNull()]?.takeIf { it.serial !in reservedSerials(u.id) && bikeUsable(it) }
        } ?: throw ApiError(400, 2028, "bike unavailable")
        if (requirePaymentAction) unpaid(u, est.id, u.customer.defaultMethod)?.let { return jo("code" to 1, "data" to null, "payment_info" to it) }
        val t = now()
        val b = BookingRec(newId(), u.id, est.id, bike.serial, t, t + bookingMinutes * 60_000L, est.pickup)
        bookings[b.id] = b
        u.bookingId = b.id
        u.status = 2
        return jo("code" to 1, "data" to jo("booking" to b.json(), "estimation" to est.json.deepCopy()), "payment_info" to null)
    }

    fun cancel(u: UserRec, bookingId: String) {
        val b = bookings[bookingId]?.takeIf { it.userId == u.id } ?: throw ApiError(404, 4004, "booking not found")
        if (b.status != 2) throw ApiError(400, 4026, "invalid booking status")
        b.status = 5
        u.bookingId = null
        if (u.status == 2) u.status = 1
    }

    // ------------------------------------------------------------ trips

    /** start_request over the socket: the started trip and its estimation, or payment info to confirm first. */
    fun start(u: UserRec, body: JsonObject): Pair<String, JsonObject> {
        val serial = body.int("serial_number") ?: throw ApiError(400, 4002, "serial_number missing")
        val parent = body.str("parent_id") ?: throw ApiError(400, 4002, "parent_id missing")
        if (u.status !in 1..2) throw ApiError(400, 4005, "user can't start a trip")
        val booking = bookings[parent]?.takeIf { it.userId == u.id }
        if (booking != null && booking.status != 2) throw ApiError(400, 4026, "invalid booking status")
        val est = estimations[booking?.estimationId ?: parent]?.takeIf { it.userId == u.id } ?: throw ApiError(404, 4004, "estimation not found")
        val bike = bikes[serial] ?: throw ApiError(404, 2009, "bike not found")
        if (trips.values.any { it.bikeSerial == serial && (it.status == 3 || it.status == 8) }) throw ApiError(400, 2034, "bike in use")
        if (bookings.values.any { it.status == 2 && it.bikeSerial == serial && it.userId != u.id }) throw ApiError(400, 4033, "bike booked")
        if (est.pickup.int("product_type") == 1 && est.pickup.str("id") != serial.toString()) throw ApiError(400, 4008, "wrong bike")
        if (bike.outOfOrder) throw ApiError(400, if (bike.stationId != null) 2030 else 2029, "bike out of order")
        if (bike.soc < 10) throw ApiError(400, if (bike.stationId != null) 2032 else 2033, "bike battery critical")
        requireMethod(u)
        if (requirePaymentAction) unpaid(u, parent, u.customer.defaultMethod)?.let { return "payment_info" to it }
        val pickup = bike.stationId?.let { stationPickup(stations[it]!!, u.id) } ?: bikePickup(bike)
        val trip = TripRec(newId(), u.id, est.id, booking?.id, serial, lngLatOf(body.get("location")) ?: est.departure, pickup,
            stationPickup(est.deposit), est.arrival, now(), areaId)
        trip.path.add(bike.at)
        trips[trip.id] = trip
        booking?.status = 3
        u.bookingId = null
        u.tripId = trip.id
        u.status = 3
        bike.stationId = null
        log("trip ${trip.id} started by ${u.id} on bike $serial")
        return "start_response" to jo("trip" to trip.json(), "estimation" to est.json.deepCopy())
    }

    private fun ownTrip(u: UserRec, tripId: String) = trips[tripId]?.takeIf { it.userId == u.id } ?: throw ApiError(404, 4004, "trip not found")

    fun pause(u: UserRec, tripId: String) {
        val t = ownTrip(u, tripId)
        if (t.status != 3) throw ApiError(400, 4006, "invalid trip status")
        t.status = 8; u.status = 4
    }

    fun resume(u: UserRec, tripId: String) {
        val t = ownTrip(u, tripId)
        if (t.status != 8) throw ApiError(400, 4006, "invalid trip status")
        t.status = 3; u.status = 3
    }

    fun rate(u: UserRec, tripId: String, body: JsonObject) {
        val t = ownTrip(u, tripId)
        val r = body.int("rate")
        if (r == null || r !in 1..3) throw ApiError(400, 4002, "rate must be 1, 2 or 3")
        if (t.status != 4 && t.status != 9) throw ApiError(400, 4006, "invalid trip status")
        t.rate = r
    }

    fun bikeMoved(b: Bike, at: LngLat) {
        b.at = at
        trips.values.firstOrNull { it.bikeSerial == b.serial && (it.status == 3 || it.status == 8) }?.path?.add(at)
    }

    private fun reroute(from: LngLat, to: Station) = routePart("route", "mapbox/cycling", from, to.at, 4.2, stationPickup(to))

    /** trips/{id}/end: check=true only verifies the place; check=false ends the trip when the place is right. */
    fun end(u: UserRec, tripId: String, body: JsonObject, check: Boolean): JsonObject {
        val t = ownTrip(u, tripId)
        if (t.status != 3 && t.status != 8) return jo("code" to 4006)
        // An end sent before the phone had any location fix is placed at the bike's last known place.
        val at = lngLatOf(body.get("location")) ?: t.path.lastOrNull() ?: throw ApiError(400, 4002, "location missing")
        val stacked = body.bool("stacked") ?: false
        val errors = body.get("errors")?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 }
        val station = stations.values.minByOrNull { distanceM(at, it.at) }!!
        val near = distanceM(at, station.at)
        if (errors == null) {
            val refusal: Pair<Int, Station?>? = when {
                stacked && near > 40 -> 4017 to null
                near <= 40 && docked(station) >= station.capacity -> 4011 to nearestStationWithRoom(at, station.id)
                near <= 40 -> null
                areaUnallowed.any { inside(at, it) } -> 4012 to nearestStationWithRoom(at)
                near <= 150 -> 4021 to null
                else -> 4010 to nearestStationWithRoom(at)
            }
            if (refusal != null) {
                val (code, to) = refusal
                return jo("code" to code, "trip" to null, "reroute" to to?.let { reroute(at, it) }, "geometry" to to?.let { criticalArea(it) })
            }
        }
        if (check) return jo("code" to 1, "trip" to t.json())
        finish(u, t, at, station.takeIf { near <= 40 && errors == null }, errors)
        return jo("code" to 1, "trip" to t.json(), "payment_info" to t.paymentInfo)
    }

    private fun finish(u: UserRec, t: TripRec, at: LngLat, station: Station?, errors: JsonElement?) {
        val finishedAt = now()
        t.path.add(at)
        val bike = bikes[t.bikeSerial]!!
        bike.at = station?.at ?: at
        bike.stationId = station?.id
        val seconds = ((finishedAt - t.startedAt) / 1000).toInt()
        val distance = pathLengthM(t.path)
        val (pricing, freeUsed) = if (errors == null) pricingFor(u, seconds) else pricingFor(u, 0).let { (p, _) ->
            p.add("expenses", JsonArray()); p.add("total", jo("amount" to 0, "currency" to "EUR")); p to 0 }
        consumeFreeMinutes(u, freeUsed)
        val km = distance / 1000
        t.errors = errors
        t.ended = jo("route" to jo("id" to "route", "profile" to "mapbox/cycling", "geometry" to encodePolyline(t.path), "duration" to seconds,
            "distance" to distance, "from" to t.path.first().point(), "to" to at.point(), "deposit" to null),
            "duration" to seconds, "distance" to distance, "calories_burned" to km * 30, "carbon_footprint" to km * 110,
            "pricing" to pricing, "payment_method_id" to u.customer.defaultMethod, "finished_at" to iso(finishedAt))
        u.mileage += km
        u.carbon += km * 110
        u.tripId = null
        val amount = pricing.getAsJsonObject("total").int("amount") ?: 0
        if (amount > 0) {
            t.status = 9; u.status = 6
            t.paymentInfo = paymentInfo(u.customer.defaultMethod)
        } else {
            t.status = 4; u.status = 1
        }
        log("trip ${t.id} ended (${t.status}) at ${station?.id ?: at.latLngText()}, ${seconds}s, ${distance.roundToInt()} m, $amount cents")
    }

    /** Test hook: the user's open and unpaid trips are closed and bookings dropped, their bikes back at the station they left. */
    fun abandonTrips(u: UserRec) {
        trips.values.filter { it.userId == u.id && it.status in listOf(3, 8, 9) }.forEach { t ->
            t.status = 4
            val station = t.pickup?.str("id")?.let { stations[it] }
            bikes[t.bikeSerial]?.let { b -> station?.let { b.stationId = it.id; b.at = it.at } }
        }
        bookings.values.filter { it.userId == u.id && it.status == 2 }.forEach { it.status = 5 }
        u.tripId = null
        u.bookingId = null
        if (u.status in 2..4 || u.status == 6) u.status = 1
    }

    /** Test hook: a ride that just ended and waits for its payment (trip status 9, user status 6); returns the trip id. */
    fun addUnpaidTrip(u: UserRec): String {
        seedEndedTrip(u, jo("bike" to 101170, "from" to "st_gare", "to" to "st_victor_hugo", "started_at" to iso(now() - 20 * 60_000L), "minutes" to 12))
        val t = trips.values.last { it.userId == u.id }
        t.status = 9; t.rate = null; u.status = 6
        t.paymentInfo = paymentInfo(u.customer.defaultMethod)
        unpaidTestTrips.add(t.id)
        return t.id
    }
    private val unpaidTestTrips = mutableListOf<String>()

    /** Test hook: the user's cards, discounts and roles as seeded, without the rides of [addUnpaidTrip]. */
    fun resetPayments(u: UserRec) {
        unpaidTestTrips.removeAll { id -> trips[id]?.userId == u.id && trips.remove(id) != null }
        if (u.status == 6) u.status = 1
        val seeded = seedUsers.map { it.asJsonObject }.first { it.str("id") == u.id }
        val c = seeded.getAsJsonObject("customer")
        u.customer.methods.clear()
        c?.getAsJsonArray("payment_methods")?.forEach { u.customer.methods.add(it.asJsonObject.deepCopy()) }
        u.customer.defaultMethod = c?.str("default_payment_method")
        u.discounts.clear()
        u.roles = seeded.getAsJsonArray("roles")?.map { it.asString } ?: emptyList()
        pendingPayments.keys.removeAll { it.startsWith("${u.id}:") }
    }

    fun seedEndedTrip(u: UserRec, s: JsonObject) {
        val from = stations[s.str("from")]!!; val to = stations[s.str("to")]!!
        val started = parseDate(s.str("started_at"))!!
        val seconds = (s.int("minutes") ?: 10) * 60
        val t = TripRec(newId(), u.id, newId(), null, s.int("bike")!!, from.at, stationPickup(from), stationPickup(to), to.at, started, areaId)
        t.path.addAll(polylineThrough(listOf(from.at, LngLat((from.at.lng + to.at.lng) / 2, from.at.lat), to.at), 200.0))
        val distance = pathLengthM(t.path)
        t.ended = jo("route" to jo("id" to "route", "profile" to "mapbox/cycling", "geometry" to encodePolyline(t.path), "duration" to seconds,
            "distance" to distance, "from" to from.at.point(), "to" to to.at.point(), "deposit" to null),
            "duration" to seconds, "distance" to distance, "calories_burned" to distance / 1000 * 30, "carbon_footprint" to distance / 1000 * 110,
            "pricing" to pricingFor(u, seconds).first, "payment_method_id" to u.customer.defaultMethod, "finished_at" to iso(started + seconds * 1000L))
        t.status = 4
        t.rate = 3
        trips[t.id] = t
        u.mileage += distance / 1000
        u.carbon += distance / 1000 * 110
    }

    /** GET trips: query {user_id: "...", status: {"$in": [..]}}, fields, sort, page (from 1), limit. */
    fun tripPage(u: UserRec, query: String?, fields: String?, sort: String?, page: Int, limit: Int): JsonObject {
        val userId = query?.let { Regex("user_id\"?\\s*:\\s*\"([^\"]*)\"").find(it)?.groupValues?.get(1) } ?: u.id
        if (userId != u.id) throw ApiError(403, 4027, "forbidden")
        val statuses = query?.let { Regex("\"?\\\$in\"?\\s*:\\s*\\[([^\\]]*)]").find(it)?.groupValues?.get(1) }
            ?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.toSet()
        var list = trips.values.filter { it.userId == userId && (statuses == null || it.status in statuses) }.map { it.json() }
        val key = sort?.removePrefix("-")
        if (key != null) {
            list = list.sortedBy { it.str(key) ?: "" }
            if (sort.startsWith("-")) list = list.reversed()
        }
        val size = max(1, limit)
        val from = (max(1, page) - 1) * size
        val pageItems = list.drop(from).take(size)
        val wanted = fields?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
        val projected = if (wanted == null) pageItems else pageItems.map { o ->
            JsonObject().also { p -> o.entrySet().filter { it.key in wanted || it.key == "id" }.forEach { (k, v) -> p.add(k, v) } }
        }
        return jo("code" to 1, "trips" to projected, "has_more" to (from + size < list.size))
    }

    fun tripBody(u: UserRec, tripId: String): JsonObject = jo("trip" to ownTrip(u, tripId).json())

    fun recovery(u: UserRec): JsonObject {
        val data = jo("user" to userJson(u), "customer" to u.customer.json())
        u.bookingId?.let { bookings[it] }?.let { b ->
            data.add("booking", b.json()); data.add("estimation", estimations[b.estimationId]!!.json.deepCopy())
        }
        val trip = u.tripId?.let { trips[it] } ?: trips.values.lastOrNull { it.userId == u.id && it.status == 9 }
        trip?.let { t ->
            data.add("trip", t.json())
            estimations[t.estimationId]?.let { data.add("estimation", it.json.deepCopy()) }
            t.paymentInfo?.let { data.add("payment_info", it.deepCopy()) }
        }
        return jo("code" to 1, "data" to data)
    }

    // ------------------------------------------------------------ bikes, stacks

    fun bike(serial: Int): Bike = bikes[serial] ?: throw ApiError(404, 2009, "bike not found")

    fun bikeBody(b: Bike) = jo("bike" to jo("serial_number" to b.serial, "stack_id" to b.stationId?.takeIf { !stations[it]!!.virtual },
        "station_id" to b.stationId, "location" to b.at.point(), "state_of_charge" to b.soc, "out_of_order" to b.outOfOrder,
        "maintenance_state" to b.maintenanceState, "info" to b.info))

    fun pull(b: Bike) {
        if (b.stationId == null) throw ApiError(400, 5004, "bike not in a stack")
        b.stationId = null
    }

    fun stacksBody(): JsonObject {
        val list = stations.values.filter { !it.virtual }.map { st ->
            jo("id" to st.id, "capacity" to st.capacity, "bikes" to bikes.values.filter { it.stationId == st.id }.map { it.serial },
                "location" to st.at.point(), "has_electrical_link" to true, "is_critical_area" to false)
        }
        return jo("count" to list.size, "total" to list.size, "has_more" to false, "stacks" to list)
    }

    fun pullFromStack(u: UserRec, stackId: String, body: JsonObject) {
        val st = stations[stackId] ?: throw ApiError(404, 5004, "stack not found")
        val b = bikes[body.int("serial_number")]?.takeIf { it.stationId == st.id } ?: throw ApiError(400, 5006, "no such bike in the stack")
        b.stationId = null
    }

    // ------------------------------------------------------------ bike link keys, firmware

    private val fleetKey = ByteArray(32).also { random.nextBytes(it) }

    /** Secret each bike is provisioned with; the bike and this server alone know it. */
    fun bleSecret(serial: Int): ByteArray = hmacSha256(fleetKey, "ble:$serial".toByteArray())

    /** Key of an encrypted link for the iv the bike gave: HMAC-SHA256(bike secret, iv), first 16 bytes (AES-128). */
    fun cryptBleKey(b: Bike, iv: ByteArray): ByteArray = hmacSha256(bleSecret(b.serial), iv).copyOf(16)

    /** Firmware the bikes should run (seed "bike_firmware"). */
    var firmware = BikeFirmwareRelease(1, 22, 2, 4096)

    fun firmwareBody(baseUrl: String) = jo("major" to firmware.major, "minor" to firmware.minor, "bugfix" to firmware.bugfix,
        "url" to "${baseUrl}firmware/${firmware.fileName}")
}

internal data class BikeFirmwareRelease(val major: Int, val minor: Int, val bugfix: Int, val size: Int) {
    val fileName get() = "zoov_$major.$minor.$bugfix.bin"

    /** The image: bytes drawn from SHA-256 in counter mode over the version, the same on every run. */
    val image: ByteArray by lazy {
        val out = java.io.ByteArrayOutputStream()
        var block = 0
        // The image is filler of the asked size made from SHA-256 blocks of the file name and a
        // counter, not a firmware build that a bike could run.
        while (out.size() < size) out.write(java.security.MessageDigest.getInstance("SHA-256").digest("$fileName#${block++}".toByteArray()))
        out.toByteArray().copyOf(size)
    }
}

internal fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray =
    javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
