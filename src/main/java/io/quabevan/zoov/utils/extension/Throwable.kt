/*
 * Turns a failure into a user-facing message. A ServiceError of the requested type goes through
 * ErrorCode with the bike id, network I/O errors give the no-internet text, and anything else
 * gives a generic error text. The nullable variant lets a callback take over the service error and
 * suppress the message by returning true.
 */
package io.quabevan.zoov.utils.extension

import io.quabevan.zoov.R
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

/**
 * reified T lets the when test the caller's own ServiceError subtype at run time.
 */
inline fun <reified T : ServiceError> Throwable?.handleError(
    bikeId: Int = 0, function: (T) -> Boolean = { false }
): String? {
    return when (this) {
        is T -> {
            // Returns null only when the callback reports it handled the error; a null receiver
            // falls through to the generic message.
            if (function(this)) null else ErrorCode.getUserMessage(appCtx, this, bikeId)
        }

        is UnknownHostException, is IOException, is SocketTimeoutException -> {
            // UnknownHostException and SocketTimeoutException both extend IOException, so every
            // IOException ends up with this message.
            appCtx.getString(R.string.error_no_internet)
        }

        else -> {
            appCtx.getString(R.string.error_message_error_occurred)
        }
    }
}

inline fun <reified T : ServiceError> Throwable.handleError(bikeId: Int = 0): String {
    return when (this) {
        is T -> {
            ErrorCode.getUserMessage(appCtx, this, bikeId)
        }

        is UnknownHostException, is IOException, is SocketTimeoutException -> {
            appCtx.getString(R.string.error_no_internet)
        }

        else -> {
            appCtx.getString(R.string.error_message_error_occurred)
        }
    }
}
