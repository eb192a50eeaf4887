/*
 * Gson model of support availability: weekly opening windows per day, plus forced closing periods
 * with an optional comment. Every field is nullable and defaults to null, so missing JSON keys
 * leave it null.
 */
package io.quabevan.zoov.view.support

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SupportOpeningHours(
    @SerializedName("opening_hours")
    val openingHours: List<OpeningHours>? = null,

    @SerializedName("force_closing")
    val forceClosing: List<ForceClosing>? = null
) {
    data class OpeningHours(
        @SerializedName("end_of_day")
        val endOfDay: Int? = null,

        @SerializedName("start_of_day")
        val startOfDay: Int? = null,

        @SerializedName("day_of_week")
        val dayOfWeek: Day? = null
    )

    data class ForceClosing(
        @SerializedName("start")
        val start: Date? = null,

        @SerializedName("end")
        val end: Date? = null,

        @SerializedName("comment")
        val comment: String? = null
    )

    /**
     * The numbers follow java.util.Calendar's DAY_OF_WEEK values, starting at SUNDAY = 1, so
     * MONDAY is 2 and SATURDAY is 7.
     */
    enum class Day(val dayOfWeek: Int) {
        @SerializedName("monday")
        MONDAY(2),

        @SerializedName("tuesday")
        TUESDAY(3),

        @SerializedName("wednesday")
        WEDNESDAY(4),

        @SerializedName("thursday")
        THURSDAY(5),

        @SerializedName("friday")
        FRIDAY(6),

        @SerializedName("saturday")
        SATURDAY(7),

        @SerializedName("sunday")
        SUNDAY(1);
    }
}
