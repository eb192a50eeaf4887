/*
 * Maps numeric error codes from the backend onto four enum families (user, auth, trip, stack) and
 * turns a ServiceError into a localized message for display. Each enum carries its wire integer
 * and an optional string resource id, where 0 means none. The Gson adapters write an enum as its
 * bare integer and read an integer back through fromValue. getUserMessage first uses the code's
 * own resource. Only when that is 0 or the code is null does it fall back to a few special-cased
 * trip codes or the generic error text.
 */
package io.quabevan.zoov.model.error

import android.content.Context
import androidx.annotation.StringRes
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import java.lang.reflect.Type

class ErrorCode {

    /**
     * Common view of the four enum families, letting ServiceError.code and getUserMessage treat
     * them alike.
     */
    interface ZoovErrorCode {
        val value: Int

        /**
         * Android string resource id for the user-facing text, or 0 when the code has no dedicated
         * message; getUserMessage treats 0 as that marker.
         */
        @get:StringRes
        val string: Int
    }

    @JsonAdapter(UserErrorCodeSerializer::class)
    enum class UserErrorCode(override val value: Int, @StringRes private val stringResId: Int = 0) : ZoovErrorCode {
        USER_ALREADY_EXISTS(1001),
        MALFORMED_QUERY(1002),
        USER_NOT_FOUND(1004),
        PAYMENT_METHOD_CANNOT_BE_DELETED_WHILE_USED(1009, R.string.error_payment_method_already_used),
        PAYMENT_METHOD_CANNOT_BE_CREATED(1010, R.string.error_payment_method_invalid),
        UNKNOWN_COUPON(1011, R.string.error_payment_coupon_unknown),
        COUPON_ALREADY_USED(1012, R.string.error_payment_coupon_already_used),
        COUPON_EXPIRED(1013, R.string.error_payment_coupon_expired),
        INVALID_COUPON(1014, R.string.error_payment_coupon_invalid),
        EMAIL_ALREADY_ADDED(1015),
        EMAIL_PRIMARY_CANNOT_BE_REMOVED(1016),
        SUBSCRIPTION_ALREADY_ACTIVATED(1017),
        NOTE_NOT_FOUND(1018),
        REFERRAL_REQUIRE_NEW_USER(1019, R.string.error_payment_referral_not_new_user)
        ;

        companion object {
            /**
             * Linear scan returning the first entry whose value equals key, or null for an
             * unlisted number: fromValue(1011) gives UNKNOWN_COUPON, fromValue(1003) gives null.
             * Values must stay unique for the match to be unambiguous.
             */
            fun fromValue(key: Int): UserErrorCode? = values().find { it.value == key }
        }

        override val string: Int
            get() = stringResId
    }

    @JsonAdapter(AuthErrorCodeSerializer::class)
    enum class AuthErrorCode(override val value: Int, @StringRes private val stringResId: Int = 0) : ZoovErrorCode {
        userAlreadyExists(3001),
        invalidVerificationCode(3002, R.string.error_code_confirmation),
        invalidToken(3003),
        invalidRefreshToken(3004),
        invalidPassword(3005),
        userNotFound(3006),
        invalidPhoneFormat(3007, R.string.error_wrong_phone),
        basicAuthNotSupportedForUser(3008),
        ;

        companion object {
            /**
             * Same lookup as UserErrorCode.fromValue: 3005 yields invalidPassword, and any number
             * outside 3001 to 3008 yields null.
             */
            fun fromValue(key: Int): AuthErrorCode? = values().find { it.value == key }
        }

        override val string: Int
            get() = stringResId
    }

    @JsonAdapter(TripErrorCodeSerializer::class)
    enum class TripErrorCode(override val value: Int, @StringRes private val stringResId: Int = 0) : ZoovErrorCode {
        /**
         * Entries are not in numeric order and span several ranges, so only fromValue, not a range
         * check, tells whether a number is known.
         */
        OK(0x01),
        BIKE_CRITICAL(30),
        BIKE_NOT_FOUND(2009, R.string.error_bike_not_found),
        UNAVAILABLE_BIKE(2028, R.string.error_trip_bike_unavailable),
        BIKE_UNREACHABLE(2036),
        BIKE_NOT_CONNECTED(2037),
        MALFORMED_QUERY(4002),
        TRIP_ALREADY_EXISTS(4003),
        TRIP_NOT_FOUND(4004),
        USER_CANT_START_TRIP(4005),
        INVALID_TRIP_STATUS(4006),
        WRONG_BIKE(4008),
        NO_BIKE_IN_RANGE(4009, R.string.error_no_bike_available),
        REROUTE_CRITICAL_ZONE(4010, R.string.error_trip_end_critical_zone),
        NEED_REROUTE_STACK_FULL(4011),
        NEED_REROUTE_FORBIDDEN_AREA(4012),
        NO_PATH_AVAILABLE(4013, R.string.error_no_path_available),
        DEPOSIT_STACK_IS_FULL(4014),
        SAME_PICKUP_AS_DEPOSIT(4015, R.string.error_trip_same_pickup_and_deposit),
        /**
         * Several entries share one resource. BIKE_LOW_BATTERY (2031) and BIKE_CRITICAL_BATTERY
         * (2033) both show error_trip_start_bike_critical_battery, so different codes can yield
         * identical text.
         */
        BIKE_LOW_BATTERY(2031, R.string.error_trip_start_bike_critical_battery),
        UNKNOWN_STACK(4017, R.string.error_trip_end_stack_unknown),
        BIKE_OUT_OF_ORDER(2029, R.string.error_bike_out_of_order),
        INVALID_ARRIVAL(4019),
        BIKE_HAS_NO_LOCATION(4020),
        BIKE_NEAR_STACK(4021, R.string.error_trip_end_critical_zone_near_from_stack),
        PICKUP_TOO_FAR(4022, R.string.error_trip_estimate_pickup_too_far),
        ARRIVAL_OUTSIDE_SERVICEABLE_AREA(4023, R.string.error_trip_arrival_outside_serviceable_area),
        ARRIVAL_INSIDE_FORBIDDEN_AREA(4024, R.string.error_trip_arrival_inside_forbidden_area),
        INVALID_USER_STATUS(4025),
        INVALID_BOOKING_STATUS(4026),
        FORBIDDEN(4027),
        PAYMENT_METHOD_NOT_GIVEN(4028),
        BIKE_CRITICAL_BATTERY(2033, R.string.error_trip_start_bike_critical_battery),
        STACKED_BIKE_OUT_OF_ORDER(2030),
        STACKED_BIKE_LOW_BATTERY(2032),
        BIKE_IN_USE(2034, R.string.error_trip_start_bike_in_use),
        BIKE_BOOKED(4033, R.string.error_trip_start_bike_booked),
        PRICING_UNKNOWN(4034),
        PRICING_INCOHERENT(4035),
        PRICING_HAS_INCOHERENT_RULE(4036),
        PAYMENT_NEEDS_CONFIRMATION(4037),
        PAYMENT_COULD_NOT_BE_PROCESSED(4038,R.string.error_payment_could_not_be_processed),
        TRIP_ENVIRONMENT_MISMATCH(4039),
        /**
         * The DEPRECATED_ entries keep their own 40xx values but reuse the resources of their 20xx
         * counterparts, e.g. 4007 and 2028 both map to error_trip_bike_unavailable.
         */
        DEPRECATED_UNAVAILABLE_BIKE(4007, R.string.error_trip_bike_unavailable),
        DEPRECATED_BIKE_LOW_BATTERY(4016,R.string.error_trip_start_bike_critical_battery),
        DEPRECATED_BIKE_OUT_OF_ORDER(4018,R.string.error_bike_out_of_order),
        DEPRECATED_BIKE_CRITICAL_BATTERY(4029,R.string.error_trip_start_bike_critical_battery),
        DEPRECATED_STACKED_BIKE_OUT_OF_ORDER(4030),
        DEPRECATED_STACKED_BIKE_LOW_BATTERY(4031),
        DEPRECATED_BIKE_IN_USE(4032,R.string.error_trip_start_bike_in_use)
        ;

        companion object {
            /**
             * Searches all entries, so 4032 resolves to DEPRECATED_BIKE_IN_USE and still shows the
             * in-use message.
             */
            fun fromValue(key: Int): TripErrorCode? = values().find { it.value == key }
        }

        override val string: Int
            get() = stringResId
    }

    @JsonAdapter(StackErrorCodeSerializer::class)
    enum class StackErrorCode(override val value: Int, @StringRes private val stringResId: Int = 0) : ZoovErrorCode {
        /**
         * No stack entry passes a resource id, so every stack code falls through to the generic
         * message in getUserMessage.
         */
        stackAlreadyExists(5001),
        malformedQuery(5002),
        stackNotFound(5004),
        stackIsFull(5005),
        noBikeAvailable(5006);

        companion object {
            fun fromValue(key: Int): StackErrorCode? = values().find { it.value == key }
        }

        override val string: Int
            get() = stringResId
    }

    inner class UserErrorCodeSerializer : JsonSerializer<UserErrorCode>, JsonDeserializer<UserErrorCode> {
        override fun serialize(
            src: UserErrorCode,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // Writes only the number, e.g. COUPON_EXPIRED becomes 1013.
            return JsonPrimitive(src.value)
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): UserErrorCode? {
            // asInt accepts a JSON number or numeric string and throws for anything else. An
            // integer with no matching entry becomes null rather than an error.
            val value = json.asInt
            return UserErrorCode.fromValue(value)
        }
    }

    /**
     * Same integer encoding for AuthErrorCode.
     */
    inner class AuthErrorCodeSerializer : JsonSerializer<AuthErrorCode>, JsonDeserializer<AuthErrorCode> {
        override fun serialize(
            src: AuthErrorCode,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            return JsonPrimitive(src.value)
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): AuthErrorCode? {
            val value = json.asInt
            // An unlisted number such as 3999 yields null, which AuthServiceError's nullable code
            // accepts.
            return AuthErrorCode.fromValue(value)
        }
    }

    /**
     * Same integer encoding for TripErrorCode; reading 4008 gives WRONG_BIKE.
     */
    inner class TripErrorCodeSerializer : JsonSerializer<TripErrorCode>, JsonDeserializer<TripErrorCode> {
        override fun serialize(
            src: TripErrorCode,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            return JsonPrimitive(src.value)
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): TripErrorCode? {
            val value = json.asInt
            return TripErrorCode.fromValue(value)
        }
    }

    /**
     * Same integer encoding for StackErrorCode; an unlisted number such as 5003 reads as null.
     */
    inner class StackErrorCodeSerializer : JsonSerializer<StackErrorCode>, JsonDeserializer<StackErrorCode> {
        override fun serialize(
            src: StackErrorCode,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            return JsonPrimitive(src.value)
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): StackErrorCode? {
            val value = json.asInt
            return StackErrorCode.fromValue(value)
        }
    }

    companion object {
        /**
         * Chooses text in three steps: the code's own resource, else a per-trip-code case, else
         * error_message_error_occurred. bikeId is read only for WRONG_BIKE.
         */
        fun getUserMessage(c: Context, error: ServiceError, bikeId: Int): String {
            // Null when error.code is null or its resource id is 0, which sends control into the
            // fallback below.
            var message = error.code?.let { code ->
                if (code.string != 0) {
                    c.getString(code.string)
                } else {
                    null
                }
            }

            // Codes without their own string resource get a specific or a generic message
            if (message == null) {
                message = when (error.code) {
                    TripErrorCode.WRONG_BIKE -> {
                        // A bikeId of 0 counts as unknown and gets the generic text. Otherwise,
                        // bikeId 42 is formatted into error_trip_wrong_bike_free_floating as "42".
                        if (bikeId != 0) {
                            c.getString(R.string.error_trip_wrong_bike_free_floating, bikeId.toString())
                        } else {
                            c.getString(R.string.error_message_error_occurred)
                        }
                    }
                    TripErrorCode.BIKE_HAS_NO_LOCATION -> {
                        // The setup-specific text appears only when Session grants
                        // apps.bike.setup_errors; other users see the generic message.
                        if (Session.hasPrivilege("apps.bike.setup_errors")) {
                            c.getString(R.string.error_bike_needs_coordinates)
                        } else {
                            c.getString(R.string.error_message_error_occurred)
                        }
                    }
                    TripErrorCode.TRIP_ENVIRONMENT_MISMATCH -> {
                        if (Session.hasPrivilege("apps.bike.setup_errors")) {
                            c.getString(R.string.error_environment_mismatch)
                        } else {
                            c.getString(R.string.error_message_error_occurred)
                        }
                    }
                    else -> c.getString(R.string.error_message_error_occurred)
                }
            }

            // Each branch of the when above returns a getString result, so message is non-null
            // here and !! does not throw.
            return message!!
        }
    }
}
