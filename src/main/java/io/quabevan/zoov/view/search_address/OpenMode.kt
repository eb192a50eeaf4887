package io.quabevan.zoov.view.search_address

/**
 * Which address field of the search page is being edited:
 * - [OpenMode.NULL] means neither field
 * - [OpenMode.MODIFY_DEPARTURE] means the departure address field
 * - [OpenMode.MODIFY_DESTINATION] means the destination address field
 */
enum class OpenMode { NULL, MODIFY_DEPARTURE, MODIFY_DESTINATION }
