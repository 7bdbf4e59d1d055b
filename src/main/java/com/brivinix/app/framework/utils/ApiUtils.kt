/*
 * Turns ApiResponse values into a sealed HandleResult of Success, SuccessEmpty or Failed.
 * handleResult classifies a response the caller already holds. call first runs the request on
 * Dispatchers.IO and maps a thrown exception or a null response to Failed, then classifies the
 * same way. Both are inline with reified T, so T can be checked at runtime.
 */
package com.brivinix.app.framework.utils

import app.framework.extension.getStringRes
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ApiUtils {

    inline fun <reified T : Any> handleResult(
        result: ApiResponse<T>,
        supportEmpty: Boolean = false
    ): HandleResult<T> {
        // supportEmpty is accepted only when T is String; any other type throws
        // SupportEmptyException before the response is examined.
        if (supportEmpty && T::class.java != String::class.java) {
            throw SupportEmptyException()
        }

        return if (ApiResponse.isSuccess(result, supportEmpty)) {
            // A success with null data becomes SuccessEmpty only if supportEmpty is set. Otherwise
            // it becomes Failed with code -1 and the unknown-error message.
            when {
                result.data != null -> HandleResult.Success(result.data!!)
                supportEmpty -> HandleResult.SuccessEmpty()
                else -> HandleResult.Failed(
                    -1,
                    Errors.ServerErrors.getErrorMessage(getStringRes(R.string.error_unknown))
                )
            }
        } else {
            HandleResult.Failed(result.code, result.errorMsg)
        }
    }

    suspend inline fun <reified T : Any> call(
        crossinline call: suspend () -> ApiResponse<T>?,
        supportEmpty: Boolean = false
    ): HandleResult<T> {
        val response = withContext(Dispatchers.IO) {
            try {
                call.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return if (response != null) {
            // Here the type check comes after the request has already run, so misuse still
            // performs the call before throwing.
            if (supportEmpty && T::class.java != String::class.java) {
                throw SupportEmptyException()
            }
            if (ApiResponse.isSuccess(response, supportEmpty)) {
                when {
                    response.data != null -> HandleResult.Success(response.data!!)
                    supportEmpty -> HandleResult.SuccessEmpty()
                    else -> HandleResult.Failed(
                        -1,
                        Errors.ServerErrors.getErrorMessage(getStringRes(R.string.error_unknown))
                    )
                }
            } else {
                HandleResult.Failed(response.code, response.errorMsg)
            }
        } else {
            // An exception or a null response yields -1 with the plain unknown-error string, not
            // passed through Errors.ServerErrors.
            HandleResult.Failed(-1, getStringRes(R.string.error_unknown))
        }
    }


    sealed class HandleResult<out T : Any> {
        data class Success<out T : Any>(val data: T) : HandleResult<T>()
        data class SuccessEmpty<out T : Any>(val data: String = "") :
            HandleResult<T>()

        data class Failed<out T : Any>(val code: Int, val message: String) :
            HandleResult<T>()
    }

    class SupportEmptyException : Exception("supportEmpty only support String")


}
