/*
 * Runs the filter option fetch on the IO dispatcher and maps the outcome to a HandleResult. A null
 * response becomes Failed with code -1 and the unknown-error text. A non-success response becomes
 * Failed with the server's code and message. Data on a successful response becomes Success.
 */
package com.brivinix.app.discovery.viewmodel

import appcontext.AppContext
import com.brivinix.app.discovery.bean.FilterOptionResponse
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.ApiUtils
import com.brivinix.app.framework.utils.Errors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterOptionHandleAction(private val model: DiscoveryViewModel, private val optionId: Long) {
    suspend operator fun invoke(): ApiUtils.HandleResult<FilterOptionResponse> {
        // Empty data is not accepted as a success for this request.
        val supportEmpty = false
        val response = withContext(Dispatchers.IO) { FilterOptionFetchAction(model, optionId)() }
            ?: return ApiUtils.HandleResult.Failed(
                -1,
                AppContext.getContext().getString(R.string.error_unknown)
            )
        if (supportEmpty && FilterOptionResponse::class.java as Class<*> != String::class.java) {
            throw ApiUtils.SupportEmptyException()
        }
        return if (ApiResponse.isSuccess(response, supportEmpty)) {
            val data = response.data
            if (data != null) {
                ApiUtils.HandleResult.Success(data)
            } else if (supportEmpty) {
                ApiUtils.HandleResult.SuccessEmpty()
            } else {
                // A success flag without data still counts as a failure here, because this request
                // does not accept empty results.
                ApiUtils.HandleResult.Failed(
                    -1,
                    Errors.ServerErrors.getErrorMessage(
                        AppContext.getContext().getString(R.string.error_unknown)
                    )
                )
            }
        } else {
            // The server's own code and message pass through unchanged, unlike the -1 used for
            // local failures.
            ApiUtils.HandleResult.Failed(response.code, response.errorMsg)
        }
    }
}
