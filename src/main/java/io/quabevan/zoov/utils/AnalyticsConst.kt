/*
 * Holds the string names that are passed to Analytics as event names and screen names, sorted into
 * three nested objects: Screen, Click and Event. Because these are const vals, Kotlin inlines each
 * string into the code that uses it. Renaming a value therefore changes the name that is logged
 * from then on, and data already recorded under the old name stays under that old name. Every
 * value is lowercase with underscores, and the longest is 39 characters, so each one fits the
 * 40-character @Size limit that Analytics.logEvent declares.
 */
package io.quabevan.zoov.utils

object AnalyticsConst {
    /**
     * Screen values all begin with "screen_". They are meant for Analytics.setCurrentScreen, which
     * also logs the same string as an event.
     */
    object Screen {
        /**
         * The ACCOUNT_ group shares the "screen_account_" prefix, so its screens can be filtered
         * together by that prefix.
         */
        const val ACCOUNT_HOME = "screen_account_home"
        const val ACCOUNT_LIST_FAVORITE_PLACES = "screen_account_list_favorite_places"
        const val ACCOUNT_UPDATE_BIRTHDATE_SEX = "screen_account_update_birthdate_sex"
        const val ACCOUNT_UPDATE_EMAIL = "screen_account_update_email"
        const val ACCOUNT_UPDATE_FAVORITE_PLACE = "screen_account_update_favorite_place"
        const val ACCOUNT_UPDATE_FIRSTNAME = "screen_account_update_firstname"
        /**
         * The AUTH_ screens are listed in alphabetical order, like the rest of this object, and
         * are not in the order the screens are shown.
         */
        const val AUTH_EMAIL = "screen_auth_email"
        const val AUTH_PHONE = "screen_auth_phone"
        const val AUTH_VERIFY_CODE = "screen_auth_verify_code"
        const val FORCE_UPDATE = "screen_force_update"
        /**
         * The four onboarding screens differ only in their trailing number, 1 to 4.
         */
        const val ONBOARDING_1 = "screen_onboarding_1"
        const val ONBOARDING_2 = "screen_onboarding_2"
        const val ONBOARDING_3 = "screen_onboarding_3"
        const val ONBOARDING_4 = "screen_onboarding_4"
        /**
         * SPLASH_ERROR extends SPLASH's string with "_error", so a prefix match on "screen_splash"
         * catches both screens.
         */
        const val SPLASH = "screen_splash"
        const val SPLASH_ERROR = "screen_splash_error"
        const val SUPPORT_FAQ = "screen_support_faq"
        const val SUPPORT_MENU = "screen_support_menu"
        const val SUPPORT_MESSAGE = "screen_support_message"
        const val SUPPORT_REPORT_DAMAGE = "screen_support_report_damage"
        const val SUPPORT_REPORT_PARKING = "screen_support_report_parking"
        const val TRIP_BOOKED = "screen_trip_booked"
        const val TRIP_ESTIMATE = "screen_trip_estimate"
        const val TRIP_HOME = "screen_trip_home"
        /**
         * The four TRIP_LOADER_ values share one prefix and end in end, pause, resume or start.
         */
        const val TRIP_LOADER_END = "screen_trip_loader_end"
        const val TRIP_LOADER_PAUSE = "screen_trip_loader_pause"
        const val TRIP_LOADER_RESUME = "screen_trip_loader_resume"
        const val TRIP_LOADER_START = "screen_trip_loader_start"
        const val TRIP_NAVIGATION = "screen_trip_navigation"
        const val TRIP_NAVIGATION_LOW_POWER = "screen_trip_navigation_low_power"
        const val TRIP_PAUSE = "screen_trip_pause"
        /**
         * The two QR code screen names differ only in their last word, manual or scan.
         */
        const val TRIP_QR_CODE_MANUAL = "screen_trip_qr_code_manual"
        const val TRIP_QR_CODE_SCAN = "screen_trip_qr_code_scan"
        const val TRIP_RATING = "screen_trip_rating"
        const val TRIP_REROUTE = "screen_trip_reroute"
        /**
         * In the search group, departure and destination each have a text name and a pin-on-map
         * name. The strings do not follow one pattern for the pin names, so match on the exact
         * value and not on the constant's name.
         */
        const val TRIP_SEARCH_DEPARTURE_PIN_ON_MAP = "screen_trip_search_departure_pin_on_map"
        const val TRIP_SEARCH_DEPARTURE_TEXT = "screen_trip_search_departure_text"
        const val TRIP_SEARCH_DESTINATION_PIN_ON_MAP = "screen_trip_search_destination_pin_map"
        const val TRIP_SEARCH_DESTINATION_TEXT = "screen_trip_search_destination_text"
        const val TRIP_SUMMARY = "screen_trip_summary"
    }

    /**
     * Click values all begin with "click_" and are logged with Analytics.logEvent.
     */
    object Click {
        const val AUTH_EMAIL_NEXT = "click_auth_email_next"
        const val AUTH_PHONE_NEXT = "click_auth_phone_next"
        const val AUTH_RESEND_CODE = "click_auth_resend_code"
        const val FORCE_UPDATE_OPEN_STORE = "click_force_update_open_store"
        const val ON_MAP = "click_on_map"
        const val QR_CODE_SWITCH_LIGHT = "click_qr_code_switch_light"
        const val SUPPORT_FAQ = "click_support_faq"
        const val SUPPORT_FORCE_END = "click_support_force_end"
        const val SUPPORT_MESSAGE = "click_support_message"
        const val SUPPORT_PHONE = "click_support_phone"
        const val SUPPORT_REPORT_DAMAGE = "click_support_report_damage"
        const val SUPPORT_REPORT_PARKING = "click_support_report_parking"
        const val TRIP_BOOKED_CANCEL = "click_trip_booked_cancel"
        /**
         * The confirm pairs come in two patterns: booked-cancel and navigation-end end in true or
         * false, while navigation-pause ends in yes or no. Code that matches on these suffixes has
         * to handle both patterns.
         */
        const val TRIP_BOOKED_CANCEL_CONFIRM_FALSE = "click_trip_booked_cancel_confirm_false"
        const val TRIP_BOOKED_CANCEL_CONFIRM_TRUE = "click_trip_booked_cancel_confirm_true"
        const val TRIP_BOOKED_SCAN = "click_trip_booked_scan"
        const val TRIP_ESTIMATE_BOOK = "click_trip_estimate_book"
        const val TRIP_ESTIMATE_CANCEL = "click_trip_estimate_cancel"
        const val TRIP_ESTIMATE_SCAN = "click_trip_estimate_scan"
        const val TRIP_HOME_ADD_FAVORITE_HOME = "click_trip_home_add_favorite_home"
        const val TRIP_HOME_ADD_FAVORITE_OFFICE = "click_trip_home_add_favorite_office"
        const val TRIP_HOME_ADD_FAVORITE_OTHER = "click_trip_home_add_favorite_other"
        const val TRIP_HOME_ENTER_ADDRESS = "click_trip_home_enter_address"
        const val TRIP_HOME_FAVORITE_HOME = "click_trip_home_favorite_home"
        const val TRIP_HOME_FAVORITE_OFFICE = "click_trip_home_favorite_office"
        const val TRIP_HOME_FAVORITE_OTHER = "click_trip_home_favorite_other"
        const val TRIP_NAVIGATION_ACCEPT_REROUTE = "click_trip_navigation_accept_reroute"
        const val TRIP_NAVIGATION_END = "click_trip_navigation_end"
        const val TRIP_NAVIGATION_END_CONFIRM_FALSE = "click_trip_navigation_end_confirm_false"
        const val TRIP_NAVIGATION_END_CONFIRM_TRUE = "click_trip_navigation_end_confirm_true"
        const val TRIP_NAVIGATION_PAUSE = "click_trip_navigation_pause"
        const val TRIP_NAVIGATION_PAUSE_CONFIRM_NO = "click_trip_navigation_pause_confirm_no"
        const val TRIP_NAVIGATION_PAUSE_CONFIRM_YES = "click_trip_navigation_pause_confirm_yes"
        /**
         * Two sets of ratings exist, TRIP_RATE_ and TRIP_SUMMARY_RATE_, each numbered 1 to 3, and
         * they report as separate event names.
         */
        const val TRIP_RATE_1 = "click_trip_rate_1"
        const val TRIP_RATE_2 = "click_trip_rate_2"
        const val TRIP_RATE_3 = "click_trip_rate_3"
        const val TRIP_SEARCH_PICK_RESULT = "click_trip_search_pick_result"
        const val TRIP_SUMMARY_RATE_1 = "click_trip_summary_rate_1"
        const val TRIP_SUMMARY_RATE_2 = "click_trip_summary_rate_2"
        const val TRIP_SUMMARY_RATE_3 = "click_trip_summary_rate_3"
    }

    /**
     * Event values carry no prefix, unlike Screen and Click values.
     */
    object Event {
        /**
         * The three PAYMENT_ values share the "payment_" prefix.
         */
        const val PAYMENT_COULD_NOT_BE_PROCESSED = "payment_could_not_be_processed"
        const val PAYMENT_METHOD_NOT_GIVEN = "payment_method_not_given"
        const val PAYMENT_NEEDS_CONFIRMATION = "payment_needs_confirmation"
        /**
         * Most trip actions appear twice, as a _fail and a _success value under the same stem, for
         * example trip_book_fail and trip_book_success.
         */
        const val TRIP_BOOK_FAIL = "trip_book_fail"
        const val TRIP_BOOK_SUCCESS = "trip_book_success"
        const val TRIP_CANCEL_FAIL = "trip_cancel_fail"
        const val TRIP_CANCEL_SUCCESS = "trip_cancel_success"
        const val TRIP_END_FAIL = "trip_end_fail"
        const val TRIP_END_SUCCESS = "trip_end_success"
        const val TRIP_ESTIMATE_FAIL = "trip_estimate_fail"
        const val TRIP_ESTIMATE_SUCCESS = "trip_estimate_success"
        const val TRIP_PAUSE_FAIL = "trip_pause_fail"
        const val TRIP_PAUSE_SUCCESS = "trip_pause_success"
        /**
         * The five TRIP_REROUTE_ values share the "trip_reroute_" prefix and differ only in the
         * word or words after it.
         */
        const val TRIP_REROUTE_BIKE_NEAR_STACK = "trip_reroute_bike_near_stack"
        const val TRIP_REROUTE_CRITICAL_AREA = "trip_reroute_critical_area"
        const val TRIP_REROUTE_FORBIDDEN_AREA = "trip_reroute_forbidden_area"
        const val TRIP_REROUTE_OUT_OF_SERVICE_AREA = "trip_reroute_out_of_service_area"
        const val TRIP_REROUTE_STACK_FULL = "trip_reroute_stack_full"
        const val TRIP_RESUME_FAIL = "trip_resume_fail"
        const val TRIP_RESUME_SUCCESS = "trip_resume_success"
        const val TRIP_START_FAIL = "trip_start_fail"
        const val TRIP_START_SUCCESS = "trip_start_success"
        /**
         * TRIP_UNAVAILABLE_BIKE is the only trip event here without a _fail or _success partner.
         */
        const val TRIP_UNAVAILABLE_BIKE = "trip_unavailable_bike"
    }
}
