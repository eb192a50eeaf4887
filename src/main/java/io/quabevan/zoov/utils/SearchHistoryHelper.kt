/*
 * Keeps a capped history of searched places in private shared preferences, each entry stored as a
 * JSON string together with the time it was searched.
 */
package io.quabevan.zoov.utils

import android.content.Context
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.view.search_address.SearchAddressHistory
import java.util.Date
import kotlin.math.min

object SearchHistoryHelper {
    /**
     * This value is read once from remote config, when the object is first used.
     */
    private val maxHistorySize = RemoteConfigHelper.get().getLong("max_history_places").toInt()

    private fun getPreferences(context: Context) =
        context.getSharedPreferences("history.xml", Context.MODE_PRIVATE)

    fun add(context: Context, item: Place) {
        val gson = RetrofitClientFactory.gson
        val previousItems = get(context)?.toMutableList() ?: mutableListOf()
        previousItems.add(0, SearchAddressHistory(item, Date()))

        val uniqueItems = mutableSetOf<String>()
        // The new entry sits first, so a repeated place keeps only its newest search. The key is
        // placeId joined with addressFull.
        val result = previousItems.filter { uniqueItems.add(it.placeId + it.addressFull) }
        val finalList = result.subList(0, min(maxHistorySize, result.size)).map { gson.toJson(it) }

        with(getPreferences(context).edit()) {
            // A string set keeps no order, which is why get sorts by searchedOn.
            putStringSet("search_address", finalList.toSet())
            apply()
        }
    }

    fun get(context: Context): List<SearchAddressHistory>? {
        val storedPlaces =
            getPreferences(context).getStringSet("search_address", null)?.mapNotNull {
                RetrofitClientFactory.gson.fromJson(it,
                    SearchAddressHistory::class.java).takeIf { searchPlace ->
                    searchPlace.isValid()
                }
            }
        return storedPlaces?.sortedByDescending { it.searchedOn.time }
    }
}
