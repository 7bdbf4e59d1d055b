/*
 * Fetches one filter option by id through the view model's repository. Any exception is printed
 * and turned into a null result rather than thrown.
 */
package com.brivinix.app.discovery.viewmodel

import com.brivinix.app.discovery.bean.FilterOptionResponse
import com.brivinix.app.framework.api.response.ApiResponse

class FilterOptionFetchAction(private val model: DiscoveryViewModel, private val optionId: Long) {
    suspend operator fun invoke(): ApiResponse<FilterOptionResponse>? = try {
        model.repository.getFilterOption(optionId)
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }
}
