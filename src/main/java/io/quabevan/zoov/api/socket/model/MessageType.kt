/*
 * Pairs each socket message kind with its wire string and offers a lookup from that string back to
 * the constant.
 */
package io.quabevan.zoov.api.socket.model

enum class MessageType(
    val type: String
) {
    START_REQUEST("start_request"),
    START_RESPONSE("start_response"),
    END_REQUEST("end_request"),
    END_RESPONSE("end_response"),
    PAYMENT_INFO("payment_info"),
    ERROR("error"),
    BIKE_UNLOCK("bike_unlock"),
    BIKE_LOCK("bike_lock");

    companion object {
        private val typesByType = values().associateBy { it.type }

        /**
         * Exact, case-sensitive match against the wire strings; any other text yields null.
         */
        fun fromType(type: String): MessageType? {
            return typesByType[type]
        }
    }
}
