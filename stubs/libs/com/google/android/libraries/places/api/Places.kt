// Stand-in for the Google Places SDK (it calls Google's Places web service): autocomplete and place
// fetch answer from a small address file, addresses.json beside this file (a run from the project
// folder reads it from stubs/libs/...).
// A query matches a place when every word of it starts a word of the place's name or address
// (case and accents ignored); results are limited to the requested country and sorted by distance to
// the centre of the location bias.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.gson.JsonParser
import com.google.android.libraries.places.api.net.PlacesClient
import java.io.File

object Places {

    @JvmStatic
    fun createClient(context: Context): PlacesClient = PlacesClient(addresses)

    /** One entry of the address file. */
    class Entry(
        val id: String,
        val name: String,
        val address: String,
        val country: String,
        val lat: Double,
        val lng: Double
    )

    private val addresses: List<Entry> by lazy {
        val path = "stubs/libs/com/google/android/libraries/places/api/addresses.json"
        val file = listOf(File(path), File(System.getProperty("user.dir"), path)).firstOrNull { it.isFile }
            ?: return@lazy emptyList()
        JsonParser.parseString(file.readText()).asJsonObject.getAsJsonArray("places").map {
            val o = it.asJsonObject
            Entry(
                o["id"].asString, o["name"].asString, o["address"].asString,
                o["country"].asString, o["lat"].asDouble, o["lng"].asDouble
            )
        }
    }
}
