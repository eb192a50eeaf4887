/*
 * Reads app settings from Firebase Remote Config and parses the JSON-valued ones into model
 * objects with the shared Gson. init sets a 30-minute minimum fetch interval and the in-app
 * defaults, so it should run before the getters. The getters do not fetch. They read whatever
 * values are currently active, or else the defaults.
 */
package io.quabevan.zoov.utils.firebase

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.reflect.TypeToken
import io.quabevan.zoov.R
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.firebase.model.ClusterUrl
import io.quabevan.zoov.utils.firebase.model.FirmwareInfo
import io.quabevan.zoov.utils.firebase.model.ReferralData

object RemoteConfigHelper {
    const val REFERRAL_DATA =
        "referral_data"
    const val SUPPORT_OPENING_HOURS = "support_opening_hours"
    const val MAX_HISTORY_PLACES = "max_history_places"

    /**
     * Looks the singleton up on each access instead of holding a reference.
     */
    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    fun init() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1800) //(30 minutes)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * - Roles (depend on `user` logged)
     * - Dev specify BaseURL
     * If those conditions above not suffice, it returns null.
     */
    fun getAvailableClusterUrl(user: User?, context: Context): List<ClusterUrl>? {
        val jsonString =
            remoteConfig.getString("cluster_url")

        // A non-blank custom endpoint skips the user and role checks below, so parsing goes ahead
        // even when there is no user.
        val isDevSpecifiedURL = !AppSettings.BaseUrl.getEndpoint(context).isNullOrBlank()

        val result: MutableList<ClusterUrl> = ArrayList()

        if (!isDevSpecifiedURL) {
            //User hasn't specified BASE_URL (custom URL)
            if (user == null) return null

            if (user.rolesStrings.isNullOrEmpty() || jsonString.isBlank()) {
                return null
            }
        }

        // The JSON maps each role name to its list of cluster URLs.
        val type = object : TypeToken<Map<String, List<ClusterUrl>>>() {}.type
        val map: Map<String, List<ClusterUrl>> = RetrofitClientFactory.gson.fromJson(jsonString, type)

        // Example: roles ["admin","ops"] with admin→[A,B] and ops→[C] gives [A,B,C]. Roles absent
        // from the map add nothing, and entries shared by two roles appear twice.
        user?.rolesStrings?.let { roles ->
            roles.forEach {
                map[it]?.let { mapData -> result.addAll(mapData) }
            }
        }

        // The default item, whose url is null, is put at index 0 only when some role matched,
        // giving [default,A,B,C].
        return if (result.isEmpty()) {
            null
        } else {
            //add default BASE_URL to 1st index
            result.add(
                0,
                ClusterUrl(name = context.getString(R.string.change_domain_default_item), null)
            )
            result
        }
    }

    /**
     * Returns the first entry whose major, minor and bugfix all equal the arguments, or null when
     * none match.
     */
    fun getFirmwareInfo(major: Int, minor: Int, bugfix: Int): FirmwareInfo? {
        val jsonString = remoteConfig.getString("firmwares")
        val list: Array<FirmwareInfo>? =
            RetrofitClientFactory.gson.fromJson(jsonString, Array<FirmwareInfo>::class.java)
        if (list != null) {
            for (item in list) {
                if (major == item.major &&
                    minor == item.minor &&
                    bugfix == item.bugfix
                ) {
                    return item
                }
            }
        }
        return null
    }

    fun getReferralData(): ReferralData {
        val jsonString = remoteConfig.getString(REFERRAL_DATA)
        return RetrofitClientFactory.gson.fromJson(jsonString, ReferralData::class.java)
    }

    fun getTermConditionURL(): String {
        return remoteConfig.getString("term_condition")
    }

    fun get(): FirebaseRemoteConfig {
        return remoteConfig
    }
}
