/*
 * Keeps the signed-in rider's tokens and phone in the private "session" preferences, and the user,
 * customer and discounts in memory only, so the in-memory values are lost when the process ends.
 * Token reads go to the preferences on every access, so a write from any caller is seen at once.
 * disconnect wipes both stores.
 */
package io.quabevan.zoov.app

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import io.quabevan.zoov.model.user.Discount
import io.quabevan.zoov.model.user.User
import org.json.JSONObject
import splitties.init.appCtx

/**
 * The signed-in rider: tokens (kept across launches) and the data the API returned for them.
 */
object Session {

    private const val PREFERENCES = "session"
    private const val KEY_ACCESS_TOKEN = "access_token"
    private const val KEY_REFRESH_TOKEN = "refresh_token"
    private const val KEY_PHONE = "phone"

    /**
     * Fetched again through appCtx on each access, so splitties' appCtx must be set before any
     * token is read or written.
     */
    private val preferences: SharedPreferences
        get() = appCtx.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    var user: User? = null
    var customer: User.Customer? = null
    var discounts: List<Discount>? = null

    /**
     * Complete value of the Authorization header: "Bearer <token>".
     */
    var accessToken: String?
        get() = preferences.getString(KEY_ACCESS_TOKEN, null)
        set(value) = preferences.edit { putString(KEY_ACCESS_TOKEN, value) }

    val refreshToken: String?
        get() = preferences.getString(KEY_REFRESH_TOKEN, null)

    /**
     * The "user_id" claim of the access token (a JWT), or null without a readable token.
     */
    val userIdFromToken: String?
        get() {
            // For "Bearer h.p.s" this takes "p", the middle segment; a missing token or one with
            // fewer than two segments gives null.
            val payload = accessToken?.removePrefix("Bearer ")?.split('.')?.getOrNull(1) ?: return null
            return try {
                val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
                // optString gives an empty string for a missing claim, which is mapped to null;
                // bad Base64 or bad JSON ends in the catch, which also gives null.
                JSONObject(json).optString("user_id").takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                null
            }
        }

    fun requireUser(): User = user ?: throw IllegalStateException("No user in session")

    /**
     * False when there is no user or no permission list, because a null result of the chain is not
     * equal to true.
     */
    fun hasPrivilege(permission: String): Boolean =
        user?.permissions?.any { it.permission == permission } == true

    fun saveCredentials(phone: String, refreshToken: String) {
        preferences.edit {
            putString(KEY_PHONE, phone)
            putString(KEY_REFRESH_TOKEN, refreshToken)
        }
    }

    fun disconnect() {
        user = null
        customer = null
        discounts = null
        preferences.edit { clear() }
    }
}
