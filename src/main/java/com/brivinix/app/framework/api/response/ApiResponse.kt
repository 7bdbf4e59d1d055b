/*
 * Wraps a request result as a status code, an optional payload, a message and a trace id. A
 * response counts as a success when its code is 0 and, unless ignoreData is set, its data is
 * non-null. Companion factories build success or failure responses from StatusCode values. The
 * payload can also be taken once through getDataIfNotHandled.
 */
package com.brivinix.app.framework.api.response

import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.Errors

data class ApiResponse<T>(
    var code: Int = 0,
    val data: T?,
    val message: String? = null,
    val traceId: String? = null
) {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode and
     * copy; a copy() always starts unhandled.
     */
    private var hasBeenHandled = false

    val isHandled: Boolean
        get() = hasBeenHandled

    /**
     * The first call returns data, which may itself be null, and marks the response handled. Later
     * calls return null, so a null result cannot tell an already-used response from one with no
     * data.
     */
    fun getDataIfNotHandled(): T? = when {
        hasBeenHandled -> null
        else -> {
            hasBeenHandled = true
            this.data
        }
    }

    val errorMsg: String
        get() = when {
            // A server message takes priority. Without one, the text comes from the error_unknown
            // resource. Both paths also receive the code.
            message != null -> Errors.ServerErrors.getErrorMessage(message, code)
            else -> Errors.ClientErrors.getErrorMessageByResId(R.string.error_unknown, code)
        }

    /** Same rule as the companion's isSuccess. */
    fun isSuccess(ignoreData: Boolean = false): Boolean = if (ignoreData) (code == 0) else (code == 0 && data != null)

    companion object {

        // Renamed on the JVM because the @JvmStatic isSuccess below has the same parameter types
        // there.
        @JvmName("isSuccessOf")
        fun <T> ApiResponse<T>.isSuccess(ignoreData: Boolean = false): Boolean =
            if (ignoreData) (code == 0) else (code == 0 && data != null)

        /** isSuccess for a response that may be null (null is a failure). */
        @JvmStatic
        fun isSuccess(response: ApiResponse<*>?, ignoreData: Boolean = false): Boolean =
            response != null && response.isSuccess(ignoreData)

        fun <T> next(code: Int, data: T?, message: String?): ApiResponse<T> =
            ApiResponse(code = code, data = data, message = message)

        fun <T> success(data: T): ApiResponse<T> =
            ApiResponse(StatusCode.REQUEST_SUCCESS, data, null)

        fun <T> fail(message: String?): ApiResponse<T> =
            ApiResponse(code = StatusCode.REQUEST_FAILED, data = null, message = message)

        fun <T> fail(throwable: Throwable): ApiResponse<T> =
            ApiResponse(code = StatusCode.REQUEST_FAILED, data = null, message = throwable.message)

        // The given code is kept, so fail(0, msg) still passes isSuccess(ignoreData = true).
        fun <T> fail(code: Int, message: String): ApiResponse<T> =
            ApiResponse(code = code, data = null, message = message)
    }
}
