/*
 * Models a finished trip as Gson maps it from the API, with each property bound to its JSON key by
 * @SerializedName. @Parcelize makes it Parcelable, so a value can be put into Android bundles and
 * intents. The companion has two ways to get an instance without a network call. The first copies
 * the shared fields of a Trip and leaves the trip result fields unset. The second parses a fixed
 * JSON sample with the app's shared Gson instance.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.quabevan.zoov.api.RetrofitClientFactory
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Only bikeSerialNumber and status are var, so they are the only fields that can change after
 * construction. The result fields have null defaults, but departure, pickup, arrival, bookingId,
 * startedAt, areaId and _created are nullable without defaults, so every constructor call must
 * pass them. deposit must never be null.
 */
@Parcelize
data class TripEnded(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: Trip.Type,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("bike_serial_number")
    var bikeSerialNumber: Int,

    @SerializedName("departure")
    val departure: Point?,

    @SerializedName("pickup")
    val pickup: Pickup?,

    @SerializedName("deposit")
    val deposit: Pickup,

    @SerializedName("arrival")
    val arrival: Point?,

    @SerializedName("route")
    val route: RoutePart? = null,

    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("distance")
    val distance: Double? = null,

    @SerializedName("calories_burned")
    val calories: Double? = null,

    @SerializedName("carbon_footprint")
    val carbon: Double? = null,

    @SerializedName("pricing")
    val pricing: Estimate.Pricing? = null,

    @SerializedName("status")
    var status: Trip.Status,

    @SerializedName("estimation_id")
    val estimationId: String,

    @SerializedName("payment_method_id")
    val paymentMethodId: String? = null,

    @SerializedName("booking_id")
    val bookingId: String?,

    @SerializedName("started_at")
    val startedAt: Date?,

    @SerializedName("finished_at")
    val finishedAt: Date? = null,

    @SerializedName("area_id")
    val areaId: String?,

    @Suppress("SpellCheckingInspection", "PropertyName")
    @SerializedName("_created")
    val _created: Date?

):Parcelable {

    /**
     * Holds the factory and the sample instance; neither needs an existing TripEnded.
     */
    companion object {

        /**
         * Builds a [TripEnded] from the given [Trip], leaving the trip result fields empty
         */
        fun from(t: Trip): TripEnded {
            // The named arguments leave route, duration, distance, calories, carbon, pricing,
            // paymentMethodId and finishedAt at their null defaults. Code that reads them must
            // handle a TripEnded built here before the result values are known.
            return TripEnded(
                id = t.id,
                type = t.type,
                userId = t.userId,
                bikeSerialNumber = t.bikeSerialNumber,
                departure = t.departure,
                pickup = t.pickup,
                deposit = t.deposit,
                arrival = t.arrival,
                status = t.status,
                estimationId = t.estimationId,
                bookingId = t.bookingId,
                startedAt = t.startedAt,
                areaId = t.areaId,
                _created = t._created
            )
        }

        /**
         * Being a getter, fake parses the JSON again on each access and returns a new instance, so
         * changing its var fields never affects later reads. It goes through
         * RetrofitClientFactory.gson, so the Point, Date and enum fields use that instance's
         * parsing setup. The JSON has no payment_method_id, booking_id, finished_at, area_id or
         * _created keys. Its pricing total of 100 matches the single Unlock expense.
         */
        val fake: TripEnded get() = RetrofitClientFactory.gson.fromJson(
            /* language=json */
            """{
      "id": "bqvc2tprhrqufbh5brlg",
      "type": 2,
      "user_id": "bhpvk1barf92ulqkr0q0",
      "bike_serial_number": 101162,
      "departure": {
        "type": "Point",
        "coordinates": [
          5.7236274,
          44.565969
        ]
      },
      "pickup": {
        "id": "101162",
        "type": 1,
        "info": null,
        "location": {
          "type": "Point",
          "coordinates": [
            5.7236275,
            44.5659692
          ]
        }
      },
      "deposit": {
        "id": "0",
        "type": 1,
        "info": null,
        "location": {
          "type": "Point",
          "coordinates": [
            5.722750633739452,
            44.56528044872516
          ]
        }
      },
      "arrival": {
        "type": "Point",
        "coordinates": [
          5.722736741908477,
          44.5652994306995
        ]
      },
      "route": {
        "id": "route",
        "profile": "mapbox/cycling",
        "geometry": "kh_oGy{|a@??LaAGoCNBLRF\\ANz@nEn@hB",
        "distance": 263.7,
        "duration": 314924,
        "from": {
          "type": "Point",
          "coordinates": [
            5.7236275,
            44.5659692
          ]
        },
        "to": {
          "type": "Point",
          "coordinates": [
            5.7236275,
            44.5659692
          ]
        }
      },
      "distance": 103.31633527070996,
      "duration": 314924,
      "calories_burned": 31492.477054882904,
      "carbon_footprint": 25.725767482406777,
      "pricing": {
        "pricing_id": "bm0gfo0ed6gblokm3i4g",
        "expenses": [
          {
            "name": "Unlock",
            "amount": 100,
            "currency": "EUR"
          }
        ],
        "total": {
          "amount": 100,
          "currency": "EUR"
        },
        "pricing": {
          "id": "bm0gfo0ed6gblokm3i4g",
          "name": "Example Starter",
          "status": 0,
          "rules": [
            {
              "type": 1,
              "price": {
                "name": "Unlock",
                "amount": 100,
                "currency": "EUR"
              },
              "quantity": 1,
              "title": "Unlock"
            },
            {
              "type": 1,
              "price": {
                "name": "Trip",
                "amount": 15,
                "currency": "EUR"
              },
              "duration": 1,
              "quantity": 0,
              "title": "Per minute price"
            }
          ]
        }
      },
      "status": 4,
      "estimation_id": "bqvc2qhrhrqufbh5brig",
      "started_at": "2020-05-15T16:21:11.661Z"
    }""",
            TripEnded::class.java)
    }

}
