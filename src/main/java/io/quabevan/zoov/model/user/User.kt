/*
 * Models a signed-in user as the server's JSON describes it, deserialized by Gson and passed
 * between Android components as a Parcelable. Role names arrive as plain strings and are turned
 * into Role values lazily through the shared Gson instance, then cached on the object; every role
 * check reads through that cache. Favorite places can be read as stored, reordered with home and
 * office first, or searched for the first home or office entry.
 */
package io.quabevan.zoov.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.auth.Privilege
import io.quabevan.zoov.model.location.FavoritePlace
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class User(

    @SerializedName("id") val id: String,

    @SerializedName("email") val email: String? = null,

    @SerializedName("phone") val phone: String,

    @SerializedName("refresh_token") val refreshToken: String?,

    @SerializedName("status") val status: Status?,

    @SerializedName("firstname") val firstName: String?,

    @SerializedName("birthdate") val birthday: Date?,

    @SerializedName("sex") val sex: Sex?,

    @SerializedName("favorite_places") val favoritePlaces: List<FavoritePlace>?,

    @SerializedName("mileage") val mileage: Double,

    @SerializedName("carbon_footprint") val carbonFootprint: Double,

    @SerializedName("roles") val rolesStrings: List<String>? = null,

    @SerializedName("discounts") val discount: List<Discount>? = null,

    @SerializedName("referral_code") val referralCode: String? = null,

    @SerializedName("permissions") var permissions: List<Privilege>? = null

) : Parcelable {

    /**
     * Lives in the class body rather than the constructor, so it is not part of the parcel or of
     * equals, and Gson skips it as a transient field.
     */
    @Transient
    var cachedRoles: List<Role>? = null

    /**
     * Each entry of rolesStrings is parsed by the shared Gson into a Role and kept in cachedRoles
     * for later calls; when rolesStrings is null nothing is cached and every call returns null.
     */
    fun getRoles(): List<Role>? {

        if(cachedRoles == null) {
            val gson = RetrofitClientFactory.gson
            cachedRoles = rolesStrings?.map {
                gson.fromJson(it, Role::class.java)
            }
        }
        return cachedRoles
    }

    // Home first, then office, then the remaining places
    fun getFavoritePLacesSorted(): List<FavoritePlace>? {
        var home : FavoritePlace? = null
        var office : FavoritePlace? = null
        val favPlaces = favoritePlaces?.toMutableList()

        // The home check runs first, so a place that counts as both is treated as home; if several
        // places count as home, all are removed and only the last one is put back.
        favPlaces?.removeAll { fav ->
            if (fav.isHomeAddress()) {
                home = fav
                true
            } else if (fav.isOfficeAddress()) {
                office = fav
                true
            } else {
                false
            }
        }
        office?.let { o -> favPlaces?.add(0, o)}
        // Office is inserted at 0 before home is, so home ends up ahead of office.
        home?.let { h -> favPlaces?.add(0, h)}

        return favPlaces
    }

    fun getHome() : FavoritePlace? {
        // Takes the first match, whereas the sorted list keeps the last match.
        return favoritePlaces?.firstOrNull {
            it.isHomeAddress()
        }
    }

    fun getOffice() : FavoritePlace? {
        return favoritePlaces?.firstOrNull {
            it.isOfficeAddress()
        }
    }

    fun hasRole(role: Role) : Boolean {
        return getRoles()?.contains(role) ?: false
    }

    /**
     * Returns true at the first of the user's roles found in oneOf; a null role list or an empty
     * oneOf gives false.
     */
    fun hasRoleOneOf(oneOf: List<Role>) : Boolean {
        return getRoles()?.let {
            for (role in it) {
                if (oneOf.contains(role))
                    return true
            }
            false
        } ?: false
    }

    fun hasRoles() : Boolean {
        return getRoles()?.isNotEmpty() ?: false
    }


    /**
     * Gson maps the string codes 1 to 6 onto these constants.
     */
    @Parcelize
    enum class Status : Parcelable {

        @SerializedName("1") INACTIVE,

        @SerializedName("2") HAS_BOOKING,

        @SerializedName("3") IN_TRIP,

        @SerializedName("4") IN_PAUSE,

        @SerializedName("5") SUSPENDED,

        @SerializedName("6") NEEDS_PAYMENT

    }

    /**
     * The SerializedName values are what getRoles matches the raw role strings against.
     */
    enum class Role(val value: String) {

        @SerializedName("zoov.undefined") UNDEFINED("zoov.undefined"),

        @SerializedName("zoov.developer") ZOOV_DEVELOPER("zoov.developer"),

        @SerializedName("zoov.developer.admin") ZOOV_DEVELOPER_ADMIN("zoov.developer.admin"),

        @SerializedName("zoov.maintenance") ZOOV_MAINTENANCE("zoov.maintenance"),

        @SerializedName("zoov.maintenance.admin") ZOOV_MAINTENANCE_ADMIN("zoov.maintenance.admin"),

        @SerializedName("zoov.support") ZOOV_SUPPORT("zoov.support"),

        @SerializedName("zoov.support.admin") ZOOV_SUPPORT_ADMIN("zoov.support.admin"),

        @SerializedName("zoov.team") ZOOV_TEAM("zoov.team"),

        @SerializedName("zoov.test") ZOOV_TEST("zoov.test"),

        @SerializedName("zoov.guest") ZOOV_GUEST("zoov.guest"),

        @SerializedName("zoov.subscriber.premium") ZOOV_SUBSCRIBER_PREMIUM("zoov.subscriber.premium"),

        @SerializedName("unknown") UNKNOWN("unknown"),

        @SerializedName("pony") PONY("pony"),

        @SerializedName("cityscoot") CITYSCOOT("cityscoot"),

        @SerializedName("toyota") TOYOTA("toyota"),

        @SerializedName("zwings") ZWINGS("zwings"),

        @SerializedName("smove") SMOVE("smove")

    }

    /**
     * Gson reads sex as the string codes 0, 1 and 2.
     */
    enum class Sex {

        @SerializedName("0") UNDEFINED,

        @SerializedName("1") MALE,

        @SerializedName("2") FEMALE

    }

    /**
     * Pairs a customer id with its payment methods; defaultPaymentMethod holds a String, not a
     * PaymentMethod.
     */
    @Parcelize
    data class Customer(

        @SerializedName("id") var id: String,

        @SerializedName("payment_methods") var paymentMethods: List<PaymentMethod>? = null,

        @SerializedName("default_payment_method") var defaultPaymentMethod: String? = null,

        ) : Parcelable

}
