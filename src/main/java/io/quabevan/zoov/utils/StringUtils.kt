package io.quabevan.zoov.utils

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import android.util.Patterns
import io.quabevan.zoov.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Some kotlin usefull functions
 */
object StringUtils {

    /**
     * Format the [Date] with an ISO pattern and parse it back.
     *
     * @param frenchDate The date to convert
     * @return Date or null if it can't be parsed
     */
    @Deprecated(
        message = "Use better date formatting",
        level = DeprecationLevel.WARNING)
    fun convertFrenchDateToIsoDate(frenchDate: Date): Date? {
        return try {
            // The format and parse both use the default time zone, so this gives back the same
            // instant without the milliseconds.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").run {
                parse(format(frenchDate))
            }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Return an error message if a String is not a valid email, else null
     *
     * @param context The [Context] needed for strings resources
     * @param target The string to test
     */
    fun emailHaveError(context: Context, target: String?): String? {
        return when {
            // Whitespace-only input counts as empty and is checked before the pattern, so it gets
            // the empty-email message.
            target == null || target.isBlank() -> context.getString(R.string.error_empty_email)
            !Patterns.EMAIL_ADDRESS.matcher(target).matches() -> context.getString(R.string.error_wrong_email)

            else -> null
        }
    }

    /**
     * Return an error message if a String is not a valid FirstName, else null
     *
     * @param context The [Context] needed for strings resources
     * @param target The string to test
     */
    fun firstNameHaveError(context: Context, target: String?): String? {
        return when {
            target == null || target.isBlank() -> context.getString(R.string.error_empty_first_name)

            else -> null
        }
    }

    /**
     * Return the [Date] parsed from a String following french format.
     *
     * Method does not raise [ParseException]. Return null if String cant be parsed.
     *
     * @param dateString String with proper french date format (ie: 01/01/2019)
     * @return Date or null if String cant be parsed
     */
    @Deprecated(
        message = "Use better date formatting",
        level = DeprecationLevel.WARNING)
    fun getFrenchFormatDate(dateString: String): Date? {
        return try {
            with(SimpleDateFormat("dd/MM/yyyy")) {
                // Non-lenient parsing rejects "32/01/2019" instead of rolling it into February.
                isLenient = false
                parse(dateString)
            }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Return the [Date] in french format
     *
     * @return String formatted date
     */
    fun getFrenchFormatDatePretty(date: Date): String {
        // Fixed day/month/year order whatever the locale, unlike the Context-based formatters
        // below.
        return DateFormat.format("dd/MM/yyyy", date) as String
    }

    fun getShortFormatDatePretty(context: Context, date: Date): String {
        return DateFormat.getDateFormat(context).format(date)
    }

    fun getLongFormatDatePretty(context: Context, date: Date): String {
        return DateFormat.getLongDateFormat(context).format(date)
    }

    fun getFormatTimePretty(context: Context, date: Date): String {
        return DateFormat.getTimeFormat(context).format(date)
    }

    fun isInteger(s: String): Boolean {
        return try {
            // Any failure, including overflow such as "3000000000", returns false.
            s.toInt()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun getDurationValueInMinutes(seconds: Double): Int {
        // Anything under 60 seconds, zero included, reports 1 minute; above that it truncates, so
        // 119.9 gives 1.
        if (seconds < 60) {
            return 1
        } else {
            return seconds.toInt() / 60
        }
    }

    fun isPastDate(date: Date?): Boolean {
        return if (date != null) {
            date.before(Date())
        } else {
            // A null date counts as past.
            true
        }
    }

    fun isValidPastDate(s: String?): Boolean {
        if (s != null) {
            val regex =
                "^([0-2][0-9]||3[0-1])/(0[0-9]||1[0-2])/([0-9][0-9])?[0-9][0-9]$".toRegex()

            if (regex.matches(s)) {
                // The regex also accepts two-digit years; only four-digit years such as
                // "01/01/2019" reach the parser, so "01/01/19" gives false.
                if (s.length >= 10) {
                    try {
                        val sdf = SimpleDateFormat("dd/MM/yyyy").apply {
                            isLenient = false
                        }
                        return sdf.parse(s).before(Date())
                    } catch (e: ParseException) {
                        return false
                    }
                }
            }
        }
        return false
    }

    /**
     * Return the log priority String representation
     *
     * @return String Log priority string
     */
    fun getLogPriority(priority: Int): String {
        return when(priority) {
            Log.ASSERT -> "ASSERT"
            Log.DEBUG -> "DEBUG"
            Log.ERROR -> "ERROR"
            Log.INFO -> "INFO"
            Log.VERBOSE -> "VERBOSE"
            // WARN maps to "WARNING"; unknown priorities give an empty string.
            Log.WARN -> "WARNING"
            else -> {
                ""
            }
        }
    }
}
