/*
 * Holds a discount read from JSON by Gson and passed between Android components as a Parcelable;
 * its status and rules reuse Pricing types, and it is shown as a BasePricingItem.
 */
package io.quabevan.zoov.model.user

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.view._recycler_adapter.pricing.BasePricingItem
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
class Discount(
  @SerializedName("pricing_id") val pricingId: String? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("status") val status: Pricing.Kind,
  @SerializedName("rules") val rules: List<Pricing.Rules>? = null,
  @SerializedName("code") val code: String? = null,
  @SerializedName("starting_at") val startingAt: Date? = null,
  @SerializedName("ending_at") val endingAt: Date? = null
) : Parcelable, BasePricingItem {

  // Gson skips the constructor, so the field may still be null here
  @Expose(serialize = false, deserialize = false)
  var localUpdateAt: Date = Date()
    get() {
      // For a Gson-built object this fills in the moment of first read, not of creation, and later
      // reads return that same date.
      if (field == null) {
        field = Date()
      }
      return field
    }
    private set

}
