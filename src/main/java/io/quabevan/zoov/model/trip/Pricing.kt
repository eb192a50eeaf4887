/*
 * Models a trip pricing offer that Gson reads from JSON and Android passes between components as a
 * Parcelable. The status Kind is sent as an integer and decides which derived property returns a
 * value. DEFAULT pricing gives a per-minute price and an unlock price taken from its rules.
 * USER_SUBSCRIPTION pricing gives included minutes from its rules and a capped tier and an
 * uncapped tier from its plan. Each derived getter scans its list in order and returns the first
 * match, or null for any other status or when the list is null.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.view._recycler_adapter.pricing.BasePricingItem
import java.lang.reflect.Type
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Pricing(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("status") val status: Kind,
    @SerializedName("rules") val rules: List<Rules>? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("starting_at") val startingAt: Date? = null,
    @SerializedName("ending_at") val endingAt: Date? = null,
    @SerializedName("plan") val plan: Plan? = null
) : Parcelable {

    /**
     * A rule with a duration counts as the per-minute charge. For example, rules [no duration,
     * duration 60] give the second rule's price. Only the first timed rule is considered.
     */
    val starterMinutePrice: MoneyAmount?
        get() {
            if (status == Kind.DEFAULT) {
                rules?.let {
                    for (rule in it) {
                        if (rule.duration != null) {
                            return rule.price
                        }
                    }
                }
            }
            return null
        }

    /**
     * This is the counterpart of starterMinutePrice: the first rule with no duration is read as
     * the unlock price.
     */
    val starterUnlockPrice: MoneyAmount?
        get() {
            if (status == Kind.DEFAULT) {
                rules?.let {
                    for (rule in it) {
                        if (rule.duration == null) {
                            return rule.price
                        }
                    }
                }
            }
            return null
        }

    /**
     * Returns the quantity of the first timed rule, and that quantity can still be null even when
     * such a rule exists.
     */
    val premiumMinutes: Long?
        get() {
            if (status == Kind.USER_SUBSCRIPTION) {
                rules?.let {
                    for (rule in it) {
                        if (rule.duration != null) {
                            return rule.quantity
                        }
                    }
                }
            }
            return null
        }

    /**
     * Returns the first tier that has an upTo limit, while premiumPriceBeyond returns the first
     * tier without one.
     */
    val premiumPrice: Plan.Tier?
        get() {
            if (status == Kind.USER_SUBSCRIPTION) {
                plan?.let {
                    for (tier in it.tiers) {
                        if (tier.upTo != null) {
                            return tier
                        }
                    }
                }
            }
            return null
        }

    val premiumPriceBeyond: Plan.Tier?
        get() {
            if (status == Kind.USER_SUBSCRIPTION) {
                plan?.let {
                    for (tier in it.tiers) {
                        if (tier.upTo == null) {
                            return tier
                        }
                    }
                }
            }
            return null
        }

    /**
     * Also implements BasePricingItem, so a rule can be used wherever a BasePricingItem is
     * expected.
     */
    @Parcelize
    data class Rules(
        @SerializedName("duration") val duration: Int? = null,
        @SerializedName("quantity") val quantity: Long? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("type") val type: Int? = null,
        @SerializedName("price") val price: MoneyAmount? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("summary") val summary: String? = null
    ) : Parcelable, BasePricingItem

    @JsonAdapter(Kind.StateSerializer::class)
    enum class Kind(val value: Int) {
        DEFAULT(0),
        USER_DISCOUNT(1),
        USER_PREPAID_PACK(2),
        ROLE_PREPAID_PACK(3),
        USER_SUBSCRIPTION(4),
        ROLE_SUBSCRIPTION(5),
        DISABLED(6);

        companion object {
            /**
             * Does a linear search over all constants, so an unmatched key such as 7 returns null
             * instead of throwing.
             */
            fun fromValue(key: Int): Kind? {
                for (kind in values()) {
                    if (kind.value == key) {
                        return kind
                    }
                }
                return null
            }
        }

        class StateSerializer : JsonSerializer<Kind>, JsonDeserializer<Kind> {
            override fun serialize(
                src: Kind,
                typeOfSrc: Type,
                context: JsonSerializationContext
            ): JsonElement {
                return JsonPrimitive(src.value)
            }

            @Throws(JsonParseException::class)
            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
            ): Kind? {
                // asInt throws for a non-numeric element such as a JSON object. A number like 4 is
                // then resolved through fromValue to USER_SUBSCRIPTION.
                val value = json.asInt
                return fromValue(value)
            }
        }
    }

    @Parcelize
    data class Plan(
        @SerializedName("interval") val interval: String,
        @SerializedName("tiers") val tiers: List<Tier>
    ) : Parcelable {

        /**
         * A null upTo marks the tier that premiumPriceBeyond treats as applying past every limit.
         */
        @Parcelize
        data class Tier(
            @SerializedName("price") val price: MoneyAmount,
            @SerializedName("up_to") val upTo: Int? = null
        ) : Parcelable
    }
}
