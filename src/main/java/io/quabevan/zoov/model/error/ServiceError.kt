/*
 * Models the error bodies returned by the backend and parses them out of a Retrofit response.
 * ServiceError is an Exception whose message and status come from the JSON keys "message" and
 * "status". Each subclass adds a "code" typed to one ErrorCode enum, whose Gson adapter turns the
 * number into an entry. Callers choose the concrete subclass to pass to parseErrorFromResponse.
 */
package io.quabevan.zoov.model.error

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import retrofit2.Response

abstract class ServiceError(
    @SerializedName("message") val infoMessage: String,
    @SerializedName("status") val status: Int = 0) : Exception(infoMessage) {

    /**
     * Each subclass narrows this to one enum family, so getUserMessage can read it without knowing
     * which subclass it holds.
     */
    abstract val code: ErrorCode.ZoovErrorCode?

    class UserServiceError(message: String, status: Int, @SerializedName(value = "code") override val code: ErrorCode.UserErrorCode) :
        ServiceError(
            message,
            status
        ) {

        override fun toString(): String {
            // Yields text like UserServiceError{status=404, message='x', code=USER_NOT_FOUND} with
            // a trailing space; the char literal supplies the closing quote.
            return "UserServiceError{" +
                    "status=" + status +
                    ", message='" + infoMessage + '\''.toString() +
                    ", code=" + code +
                    "} "
        }
    }

    class AuthServiceError(
        message: String,
        status: Int,
        @SerializedName(value = "code") override val code: ErrorCode.AuthErrorCode? = null
    ) :
        ServiceError(message, status) {

        override fun toString(): String {
            return "AuthServiceError{" +
                    "status=" + status +
                    ", message='" + infoMessage + '\''.toString() +
                    ", code=" + code +
                    "} "
        }
    }

    class TripServiceError(
        message: String,
        status: Int,
        @SerializedName(value = "code") override val code: ErrorCode.TripErrorCode? = null
    ) :
        ServiceError(message, status) {

        override fun toString(): String {
            return ("TripServiceError{"
                    + "status=" + status
                    + ", message='" + infoMessage + '\''.toString()
                    + ", code=" + code
                    + "} ")
        }
    }

    class StackServiceError(
        message: String,
        status: Int,
        @SerializedName(value = "code") override val code: ErrorCode.StackErrorCode? = null
    ) :
        ServiceError(message, status) {

        override fun toString(): String {
            return ("StackServiceError{"
                    + "status=" + status
                    + ", message='" + infoMessage + '\''.toString()
                    + ", code=" + code
                    + "} ")
        }
    }

    companion object {

        /**
         * Parses the error body of a response into a ServiceError.
         *
         * @param response http response
         * @param target the ServiceError class to parse into
         * @return the parsed error, or null if there is no response or no error body
         */
        fun <T : ServiceError> parseErrorFromResponse(response: Response<*>?, target: Class<T>): T? {
            return if (response != null && response.errorBody() != null) {
                val responseBodyString =
                    response.errorBody()!!.source().buffer.clone().readUtf8()
                // Gson fills target's annotated fields from the JSON keys; malformed JSON throws
                // instead of returning null.
                Gson().fromJson(responseBodyString, target)
            } else {
                null
            }
        }
    }

}
