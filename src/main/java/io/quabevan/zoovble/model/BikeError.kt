package io.quabevan.zoovble.model

/**
 * Error reported by the bike, or by the library when a reply is not the one asked for. The
 * message is also the Throwable's message.
 */
class BikeError(
    errorMessage: String,
    errorCode: BikeErrorCode
) : Exception(errorMessage) {
    val code: BikeErrorCode = errorCode
}
