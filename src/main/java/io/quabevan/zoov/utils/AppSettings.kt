package io.quabevan.zoov.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.utils.firebase.model.ClusterUrl

/**
 * Settings of the app kept on the device: the backend it talks to and the debug toggles.
 */
object AppSettings {

    private const val PREFERENCES = "app_settings"

    fun getSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    object BaseUrl {
        private const val KEY_ENDPOINT = "base_url_endpoint"
        private const val KEY_STRIPE_ENV = "base_url_stripe_env"
        private const val KEY_ENV_NAME = "base_url_env_name"
        private const val KEY_CLIENT_ID = "base_url_client_id"

        /**
         * The endpoint set on this device, else the build's; always ending with "/".
         */
        fun getComputedBaseUrl(context: Context): String {
            val url = getEndpoint(context).takeUnless { it.isNullOrBlank() } ?: BuildConfig.BASE_URL
            return if (url.endsWith("/")) url else "$url/"
        }

        fun getEndpoint(context: Context): String? =
            getSharedPreferences(context).getString(KEY_ENDPOINT, null)

        fun setEndpoint(context: Context, endpoint: String?) =
            getSharedPreferences(context).edit { putString(KEY_ENDPOINT, endpoint) }

        fun setStripeEnv(context: Context, type: ClusterUrl.TokenStripeType?) =
            getSharedPreferences(context).edit { putString(KEY_STRIPE_ENV, type?.name) }

        fun setEnvName(context: Context, name: String) =
            getSharedPreferences(context).edit { putString(KEY_ENV_NAME, name) }

        fun getClientId(context: Context): String? =
            getSharedPreferences(context).getString(KEY_CLIENT_ID, null)

        fun setClientId(context: Context, clientId: String?) =
            getSharedPreferences(context).edit { putString(KEY_CLIENT_ID, clientId) }
    }

    /**
     * Where the Google Directions calls go: Google's host unless an endpoint is set on this device
     * (a local stand-in, as the base URL's endpoint points the backend calls).
     */
    object Directions {
        private const val KEY_ENDPOINT = "directions_endpoint"

        fun getEndpoint(context: Context): String? =
            getSharedPreferences(context).getString(KEY_ENDPOINT, null)

        fun setEndpoint(context: Context, endpoint: String?) =
            getSharedPreferences(context).edit { putString(KEY_ENDPOINT, endpoint) }
    }

    /**
     * Toggles of the debug settings screen (R.xml.preferences_debug), off by default.
     */
    object Debug {
        fun debugOptionCanBeEnabled(): Boolean = BuildConfig.RELEASE_TYPE != BuildType.PROD

        fun getBikeDataEnabled(context: Context) = isEnabled(context, "debug_bike_data_enabled")
        fun getSpeedEnabled(context: Context) = isEnabled(context, "debug_speed_enabled")
        fun getBatteryEnabled(context: Context) = isEnabled(context, "debug_battery_enabled")
        fun getDebugMenuEnabled(context: Context) = isEnabled(context, "debug_menu_enabled")
        fun getMapInsetsEnabled(context: Context) = isEnabled(context, "debug_map_insets_enabled")

        private fun isEnabled(context: Context, key: String): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false)
    }
}
