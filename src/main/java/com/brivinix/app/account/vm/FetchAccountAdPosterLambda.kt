/*
 * Fetches the login banner through the view model's accountRepository and returns its ApiResponse
 * unchanged.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.LoginBanner
import com.brivinix.app.framework.api.response.ApiResponse

suspend fun fetchAccountAdPosterLambda(model: AccountViewModel): ApiResponse<LoginBanner> {
    return model.accountRepository.fetchLoginBanner()
}
